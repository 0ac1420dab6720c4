/*
 * Callback receiving a View with a flag for whether it is visible.
 */
package callback;

import android.view.View;

public interface ViewVisibilityListener {
    void onViewVisibilityChanged(View view, boolean isVisibility);
}
