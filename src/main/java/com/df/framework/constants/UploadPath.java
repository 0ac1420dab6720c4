package com.df.framework.constants;

/**
 * The server folder an uploaded file goes to: the "path" form field sent with an upload.
 */
public final class UploadPath {

    /** Pictures attached to feedback (feedback page and H5 upload). */
    public static final String FEEDBACK_SNAPSHOOT = "feedbackSnapshot";
    /** Pictures attached to an after-sale request. */
    public static final String AFTER_SALE = "afterSale";
    /** The user's avatar. */
    public static final String USER_ICON = "userIcon";

    private UploadPath() {
    }
}
