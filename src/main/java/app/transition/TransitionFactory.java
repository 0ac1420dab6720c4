package app.transition;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Decides how a loaded resource reaches the view. The boolean result tells the caller whether it
 * still has to display the resource.
 */
public interface TransitionFactory<R> {

    /**
     * Returns true if the implementation has handled displaying the resource itself, and false if
     * the caller should automatically display the resource.
     *
     * @param current The resource being transitioned.
     * @param adapter An adapter API for interacting with the view.
     */
    boolean transition(R current, ViewAdapter adapter);

    /** An adapter API that allows access to the view and its drawable. */
    interface ViewAdapter {
        /**
         * Returns the view containing the resource.
         */
        View getView();

        /** Returns the resource in the view, or null if no resource has been set. */
        @Nullable
        Drawable getDrawable();

        /** Sets the drawable in the view to the given {@link Drawable}. */
        void setDrawable(Drawable drawable);
    }
}
