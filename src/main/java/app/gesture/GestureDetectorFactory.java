/*
 * Builds a DefaultGestureDetector for the context and attaches the listener before returning it,
 * so it is ready for touch events.
 */
package app.gesture;

import android.content.Context;

public final class GestureDetectorFactory {

   public static GestureDetector2 createGestureDetector(Context context, OnGestureListener listener) {
        final GestureDetector2 mGestureDetector;

        mGestureDetector = new DefaultGestureDetector(context);

        mGestureDetector.setOnGestureListener(listener);
        return mGestureDetector;
    }

}
