// Stand-in for GSYVideoPlayer (not served by any registry): the player manager's window-fullscreen exit.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Access to the player shared by an activity.
 */
public class GSYVideoManager {

    private GSYVideoManager() {
    }

    /**
     * Leaves window fullscreen when a player of this context is in it; true means the back press
     * was used for that.
     */
    public static boolean backFromWindowFull(Context context) {
        return GSYBaseVideoPlayer.backFromWindowFull(context);
    }
}
