package app.http;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import np.b0_2;
import np.d0_2;
import np.w_2;

public class TimeoutInterceptor implements w_2 {

    public int timeoutMillis;

    public TimeoutInterceptor(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public d0_2 intercept(@NonNull w_2.a_2 chain) throws IOException {
        b0_2 request = chain.d();
        // Only exactly zero leaves the chain's timeouts untouched. A negative value still takes
        // the second path.
        if (timeoutMillis == 0) {
            return chain.a(request);
        }
        // The same millisecond value goes to all three chain calls. For example, 5000 sets each to
        // 5 s.
        return chain.c(timeoutMillis, TimeUnit.MILLISECONDS)
                .e(timeoutMillis, TimeUnit.MILLISECONDS)
                .h(timeoutMillis, TimeUnit.MILLISECONDS)
                .a(request);
    }
}
