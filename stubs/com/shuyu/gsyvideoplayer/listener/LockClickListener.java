// Stand-in for GSYVideoPlayer (not served by any registry): told when the fullscreen lock button is tapped.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * Told when the lock button of a fullscreen player is tapped; lock is the new state.
 */
public interface LockClickListener {

    void onClick(View view, boolean lock);
}
