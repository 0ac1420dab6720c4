// Stand-in for the ZBar scanner views (not served by any registry): the base of the views shown on the
// scan page, told when the page starts and stops scanning and when the view is shown or hidden.
package com.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view of the scan page; subclasses override what they need: start and stop scanning, and
 * being shown or hidden.
 */
public class BaseScanView extends FrameLayout {

    public BaseScanView(Context context) {
        super(context);
    }

    public BaseScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
    }

    public void stop() {
    }

    public void onShow() {
    }

    public void onHide() {
    }
}
