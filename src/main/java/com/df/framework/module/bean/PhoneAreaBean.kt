/*
 * Holds one phone-area entry with all six fields nullable; equals, hashCode and copy cover every
 * field.
 */
package com.df.framework.module.bean

import com.df.framework.other.INoConfuse

public data class PhoneAreaBean (val id:String?, val countryFullName:String?, val countryTelCode:String?,
                                 val countryAbbreviation:String?,
                                 val phoneRegex: String?, val pingYin:String?):INoConfuse
