package util;

import android.content.Context;

import com.priberix.media.picker.GAMediaPick;
import com.priberix.media.picker.image.extend.ImagePickExtendKt;
import com.priberix.media.picker.model.GAMediaModel;

import java.util.List;
import java.util.function.Consumer;

import kotlin.Unit;

/**
 * Opens the app's image picker for one picture and hands what was picked to a callback.
 */
public class ImagePicker {

    private final Context mContext;

    public ImagePicker(Context context) {
        mContext = context;
    }

    public void pickImage(Consumer<List<? extends GAMediaModel>> callback) {
        ImagePickExtendKt.imagePick(mContext, 1, GAMediaPick.getInstance().getThemeConfig(), list -> {
            callback.accept(list);
            return Unit.INSTANCE;
        });
    }
}
