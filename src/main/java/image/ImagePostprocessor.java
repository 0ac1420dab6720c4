package image;

import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * The post-processing step for logo images loaded at a fixed size: the image pipeline's plain
 * step, which hands on a copy of the decoded bitmap.
 */
public class ImagePostprocessor extends BasePostprocessor {
}
