package app.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

/**
 * Passes files through unchanged: every File is accepted and wrapped as is, with no decoding or
 * sizing.
 */
public class FileLoaderFactory implements ResourceDecoder<File, File> {

    /**
     * 将文件包装为资源
     *
     * @param model   传入的文件
     * @param width   宽度, 未使用
     * @param height  高度, 未使用
     * @param options 加载选项, 未使用
     * @return 包含该文件的 FileResource
     */
    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
        return new FileResource(model);
    }

    /**
     * 是否能处理该文件
     *
     * @param model   传入的文件
     * @param options 加载选项, 未使用
     * @return 始终为 true
     */
    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        return true;
    }
}
