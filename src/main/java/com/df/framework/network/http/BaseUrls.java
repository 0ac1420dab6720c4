package com.df.framework.network.http;

/**
 * Base URL of the app server, read from {@link ApiUrls.Host}.
 */
public class BaseUrls {
    public static final String BASE_URL = ApiUrls.Host.BASE_URL;
}
