package marker;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.df.module.cms.views.photo.markers.AutoFocusTrigger;

/**
 * A marker the camera preview shows while it focuses on a point: it builds its view once, then is
 * told when focusing at a point starts and how it ended.
 */
public interface FocusMarker {

    /**
     * The marker's view, added to parent; null for a marker that shows nothing.
     */
    @Nullable
    View createView(@NonNull Context context, @NonNull ViewGroup parent);

    void onFocusStart(@NonNull AutoFocusTrigger trigger, @NonNull PointF point);

    void onFocusEnd(@NonNull AutoFocusTrigger trigger, boolean success, @NonNull PointF point);
}
