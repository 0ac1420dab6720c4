/*
 * OkHttp cookie jar whose cookies live in one static list that all instances share. Every URL is
 * sent the same list, and saveFromResponse adds nothing to it.
 */
package com.priberix.ganetwork.http.cookie;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

public class GACookieHandler implements CookieJar {

    private static List<Cookie> cookieList=new ArrayList<>();



    @NotNull
    @Override
    public List<Cookie> loadForRequest(@NotNull HttpUrl url) {
        // The whole list is returned for every URL, with no filtering by host, path or expiry.
        return cookieList;
    }

    @Override
    public void saveFromResponse(@NotNull HttpUrl url, @NotNull List<Cookie> cookies) {

    }
}
