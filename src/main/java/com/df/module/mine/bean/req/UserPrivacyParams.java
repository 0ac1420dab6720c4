package com.df.module.mine.bean.req;

import com.df.framework.network.http.ApiParam;

/**
 * Asks for the privacy-agreement settings.
 */
public class UserPrivacyParams extends ApiParam {
}
