package picture;

import android.content.Context;

import com.df.module.cms.R;
import com.df.module.cms.views.photo.LocalMedia;

/**
 * Helpers of the picture picker: whether an image is a long image (shown with the subsampling
 * view and labelled in the grid) and the tip shown when a picked file is gone.
 */
public class TypefaceSpanFactory {

    /**
     * A long image is more than three times as tall as it is wide.
     */
    public static boolean isLongImage(LocalMedia media) {
        return media.width > 0 && media.height > media.width * 3;
    }

    public static String getNotFoundTip(Context context) {
        return context.getString(R.string.picture_not_found);
    }
}
