package app.http;

import com.priberix.ganetwork.http.interceptor.GAInterceptor;

import java.io.IOException;

import np.d0_2;
import np.w_2;

import org.jetbrains.annotations.NotNull;

public class DefaultInterceptor extends GAInterceptor {

    @NotNull
    @Override
    public d0_2 intercept(@NotNull w_2.a_2 chain) throws IOException {
        // Passes the chain straight to GAInterceptor, so it behaves exactly like the base class.
        return super.intercept(chain);
    }
}
