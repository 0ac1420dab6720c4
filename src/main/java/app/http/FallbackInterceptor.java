/*
 * Subclasses GAInterceptor and delegates intercept unchanged to the parent, adding no behaviour of
 * its own to requests or responses.
 */
package app.http;

import com.priberix.ganetwork.http.interceptor.GAInterceptor;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;

import org.jetbrains.annotations.NotNull;

public class FallbackInterceptor extends GAInterceptor {

    @NotNull
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        return super.intercept(chain);
    }
}
