package app.transition;

/**
 * The transition that does nothing: the resource is set at once.
 */
public class NoTransition<R> implements TransitionFactory<R> {

    private static final NoTransition<?> NO_TRANSITION = new NoTransition<>();

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> get() {
        return (TransitionFactory<R>) NO_TRANSITION;
    }

    /** Returns false, so the caller sets the resource itself. */
    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        return false;
    }
}
