/*
 * Holds shared photo-picker state: the pick settings and three media lists. reset must run first,
 * since the lists are null until then and the other methods would throw. saveSelection snapshots
 * savedMedia into tempMedia, and restoreSelection copies that snapshot back.
 */
package app.core;

import com.df.module.cms.views.photo.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelection {

    public int pickType;

    public int maxCount;

    public int gridSpan;

    public int gridColumns;

    public List<LocalMedia> savedMedia;

    public List<LocalMedia> tempMedia;

    public List<LocalMedia> previewMedia;

    private PhotoSelection() {
    }

    private static class PhotoSelectionHolder {
        private final static PhotoSelection instance = new PhotoSelection();

        public static PhotoSelection getInstance() {
            return instance;
        }
    }

    public static PhotoSelection getInstance() {
        return PhotoSelectionHolder.getInstance();
    }

    public void clearPreview() {
        previewMedia.clear();
    }

    public void restoreSelection() {
        savedMedia.clear();
        savedMedia.addAll(tempMedia);
    }

    public void saveSelection() {
        tempMedia.clear();
        tempMedia.addAll(savedMedia);
    }

    /**
     * Defaults are pick type 1, up to 9 items, span 4 and 3 columns. Fresh lists drop every
     * earlier selection and snapshot.
     */
    public void reset() {
        pickType = 1;
        maxCount = 9;
        gridSpan = 4;
        gridColumns = 3;
        savedMedia = new ArrayList<>();
        tempMedia = new ArrayList<>();
        previewMedia = new ArrayList<>();
    }
}
