/*
 * Decides per load whether a view callback runs. A first load not served from the Glide memory
 * cache gets a ViewTransition that is created once and then reused. Every other load gets a no-op
 * transition.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

public class LazyTransitionFactory<R> implements TransitionProvider<R>{

    public final ViewTransition.ViewCallback callback;

    public ViewTransition<R> transition;

    public LazyTransitionFactory(ViewTransition.ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public TransitionFactory<R> getTransition(DataSource dataSource, boolean first) {
        // Memory-cache hits and repeat loads skip the callback entirely.
        if (dataSource != DataSource.MEMORY_CACHE && first){
            if (transition == null){
                transition = new ViewTransition<>(callback);
            }
            return transition;
        }
        return NoTransition.get();
    }
}
