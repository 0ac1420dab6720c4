/*
 * Transition that runs no animation but hands the target view to a callback when one is present.
 * It then returns false so the caller still sets the resource on the view itself.
 */
package app.transition;

import android.view.View;

/**
 * 类的用途：用于在transition方法中对View进行一些处理.
 *
 */

public class ViewTransition<R> implements TransitionFactory<R> {
    public final ViewCallback callback;

    public ViewTransition(ViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        if (adapter.getView() != null){
            callback.onViewReady(adapter.getView());
        }
        return false;
    }


    public interface ViewCallback{
        void onViewReady(View view);
    }
}
