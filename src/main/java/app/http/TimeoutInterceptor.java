/*
 * Applies one timeout in milliseconds to the connect, read and write phases of each call it
 * intercepts. Zero leaves the client's own timeouts in place.
 */
package app.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public class TimeoutInterceptor implements Interceptor {

    public int timeoutMillis;

    public TimeoutInterceptor(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Zero means no override. A value of 5000, for example, gives each phase a five-second
        // limit on this chain only.
        if (timeoutMillis == 0) {
            return chain.proceed(request);
        }
        return chain.withConnectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .withReadTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .withWriteTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}
