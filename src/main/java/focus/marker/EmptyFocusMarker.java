/*
 * Supplies a focus marker that ignores focus start and end events and contributes only a blank
 * view, so a marker slot can be filled without anything visible.
 */
package focus.marker;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.cms.views.photo.markers.AutoFocusTrigger;

import marker.FocusMarker;

/**
 * Implementation for {@link FocusMarker} that doesn't show
 * anything.
 */
public class EmptyFocusMarker implements FocusMarker {

    @Override
    public void onFocusStart(@NonNull AutoFocusTrigger trigger, @NonNull PointF point) {
    }

    @Override
    public void onFocusEnd(@NonNull AutoFocusTrigger trigger, boolean success, @NonNull PointF point) {
    }

    @Nullable
    @Override
    public View createView(@NonNull Context context, @NonNull ViewGroup parent) {
        // Returns a new, empty View on every call rather than null, even though the method allows
        // null.
        return new View(context);
    }
}
