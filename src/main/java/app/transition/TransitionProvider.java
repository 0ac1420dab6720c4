package app.transition;

import com.bumptech.glide.load.DataSource;

/**
 * Gives the transition for a loaded resource, by where it came from and whether it is the first
 * resource of the request.
 */
public interface TransitionProvider<R> {

    TransitionFactory<R> getTransition(DataSource dataSource, boolean isFirstResource);
}
