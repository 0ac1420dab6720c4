package focus.marker;

import androidx.annotation.Nullable;

import marker.FocusMarker;

/**
 * Provides a {@link FocusMarker}.
 */
 public class FocusMarkerProvider {
    /**
     * Public and reassignable, so getFocusMarker returns whatever was last stored, including null.
     */
    public FocusMarker focusMarker = null;


    /**
     * Default constructor that setups the {@link FocusMarker} to
     * {@link FocusMarkerAnimator}.
     */
    public FocusMarkerProvider() {
        focusMarker = new FocusMarkerAnimator();
    }

    @Nullable
    public FocusMarker getFocusMarker() {
        return focusMarker;
    }

}
