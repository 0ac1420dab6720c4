/*
 * Wraps a nullable, mutable list of PhoneAreaBean entries as a BasePo.
 */
package com.df.framework.module.bean

import com.df.framework.network.http.BasePo

public data class PhoneAreaVo (val data:MutableList<PhoneAreaBean>?):BasePo()
