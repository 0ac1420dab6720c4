package app.request.tracking;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

/**
 * A collection that holds and delegates lifecycle events to arbitrary number of {@link
 * LifecycleListener}s.
 */
public final class LifecycleListenerSet implements LifecycleListener {

    /**
     * Held weakly: a target that nothing else references disappears without removeListener. Adding
     * the same target twice keeps one entry.
     */
    public final Set<Target<?>> listeners =
            Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    /** Removes all listeners. */
    public void clearListeners() {
        listeners.clear();
    }

    /** Returns a snapshot of currently added listeners. */
    @NonNull
    public List<Target<?>> getListeners() {
        return Util.getSnapshot(listeners);
    }

    /** Adds the given listener to the list. */
    public void addListener(@NonNull Target<?> listener) {
        listeners.add(listener);
    }

    /** Removes the given listener from the list. */
    public void removeListener(@NonNull Target<?> listener) {
        listeners.remove(listener);
    }

    @Override
    public void onDestroy() {
        // Iterates a snapshot so a listener can add or remove listeners during its callback
        // without breaking this fail-fast iteration.
        for (Target<?> listener : Util.getSnapshot(listeners)) {
            listener.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (Target<?> listener : Util.getSnapshot(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target<?> listener : Util.getSnapshot(listeners)) {
            listener.onStop();
        }
    }
}
