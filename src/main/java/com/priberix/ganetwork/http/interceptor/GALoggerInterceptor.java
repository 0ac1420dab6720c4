/*
 * Interceptor that runs the request first and then builds a text summary of the exchange. The
 * summary holds the method, URL, POST form fields, request headers and response text. The response
 * is returned untouched.
 */
package com.priberix.ganetwork.http.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class GALoggerInterceptor implements Interceptor {


    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request=chain.request();
        Response response= chain.proceed(chain.request());
        // Reading a clone of the buffer leaves the body unread for the caller. Only bytes already
        // buffered at this point are included, so a large body may be cut short.
        String content=response.body().source().buffer().clone().readString(Charset.forName("UTF-8"));
        String method = request.method();
        StringBuilder requestParams = new StringBuilder();
        // Only POST requests with a FormBody list their fields, one name=value per line; any other
        // body leaves the parameter section empty.
        if("POST".equals(method)){
            if(request.body() instanceof FormBody){
                FormBody formBody= (FormBody) request.body();
                for(int i=0;i<formBody.size();i++){
                    requestParams.append(formBody.name(i)+"="+formBody.value(i)+"\n");
                }
            }
        }
        // summary of the exchange; it is not written anywhere
        String summary = method + "| " + request.url() + "\n| RequestParams:{" + requestParams + "} \n| RequestHeaders:{" + request.headers().toString() + "} \n| Response:" + content;
        return response;
    }



}
