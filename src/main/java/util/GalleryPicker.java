package util;

import android.content.Context;

import com.priberix.media.picker.image.extend.ImagePickExtendKt;
import com.priberix.media.picker.model.GAMediaModel;

import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;

/**
 * Opens the app's image picker for several pictures (as many as the picker's configuration
 * allows) and hands what was picked to a callback.
 */
public class GalleryPicker {

    private final Context mContext;

    public GalleryPicker(Context context) {
        mContext = context;
    }

    public void pick(Consumer<List<? extends GAMediaModel>> callback) {
        ImagePickExtendKt.imagePick(mContext, list -> {
            callback.accept(list);
            return Unit.INSTANCE;
        });
    }
}
