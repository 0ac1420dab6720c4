/*
 * Uses the parent's OverScroller unchanged; its computeScrollOffset makes the same call, so it
 * behaves exactly like GingerbreadScroller.
 */
package app.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class IceCreamSandwichScroller extends GingerbreadScroller {

    public IceCreamSandwichScroller(Context context) {
        super(context);
    }

    @Override
    public boolean computeScrollOffset() {
        return scroller.computeScrollOffset();
    }

}
