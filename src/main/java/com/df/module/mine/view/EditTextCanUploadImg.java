/*
 * Combines a text field with a photo grid so the user can type content and attach pictures from
 * the camera or the gallery. showPickDialog starts the camera with request code 0 or the gallery
 * picker with code 1 on the hosting AppCompatActivity. That activity must pass its result to
 * onPickResult, which decodes the image, writes a compressed copy to the external cache and
 * uploads it. A photo is appended to photoList, which the grid adapter shows and getImgUrls reads
 * back, only after a successful upload. cameraFile is shared state: it is set when the camera is
 * launched and read when the camera result arrives.
 */
package com.df.module.mine.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.callback2.LoadingCallback;
import app.ui.toast.CommonToast;
import app.util.ClickUtils;
import app.util.PermissionHelper;

import com.df.framework.constants.UploadPath;
import com.df.framework.module.bean.mine.PhotoUploadBean;
import com.df.framework.views.SelfGridView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.ApplyOrderDetailVO;

import mine.adapter.PhotoGridAdapter;
import mine.binding.EditTextUploadImgBinding;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EditTextCanUploadImg extends FrameLayout {

    public Context context;

    public EditTextUploadImgBinding binding;

    public EditText contentEdit;
    public SelfGridView gridView;
    public PhotoGridAdapter adapter;

    /**
     * Backing list shared with the grid adapter; every change must be followed by
     * notifyDataSetChanged so the grid redraws.
     */
    public List<PhotoUploadBean> photoList = new ArrayList<>();

    /**
     * File the camera writes to; it is null until the camera option has been chosen, and it keeps
     * the same name for every capture.
     */
    public File cameraFile;
    public static final String IMAGE_SUFFIX = ".png";
    public static final String FILE_PREFIX = "photo";

    public int maxUploadPic;//最大上传图片数
    public View.OnFocusChangeListener focusChangeListener;


    public EditTextCanUploadImg(Context context) {
        this(context, null);
    }

    public EditTextCanUploadImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attaches the inflated layout to this view (attachToRoot is true), so no separate addView
        // call is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_edit_text_can_upload_img, this, true);
        contentEdit = binding.etContent;
        gridView = binding.gridImages;
        adapter = new PhotoGridAdapter(photoList);
        gridView.setAdapter(adapter);
        // Tapping the adapter's add cell opens the source chooser.
        adapter.setAddListener(new PhotoGridAdapter.AddPhotoListener() {
            @Override
            public void onClick() {
                showPickDialog();
            }
        });

        if (focusChangeListener != null) {
            contentEdit.setOnFocusChangeListener(focusChangeListener);
        }
    }

    public EditText getContentEditText() {
        return contentEdit;
    }

    /**
     * Stores the listener and applies it to the text field at once.
     */
    public void setListener(View.OnFocusChangeListener focusChangeListener) {
        this.focusChangeListener = focusChangeListener;
        contentEdit.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Appends a bean holding the preview bitmap and the path returned by the upload, then
     * refreshes the grid.
     */
    public void addPhoto(Bitmap bmp, File file, String imgUrl) {
        PhotoUploadBean photoBean = new PhotoUploadBean();
        photoBean.bmp = bmp;
        photoBean.imagePath = imgUrl;
        photoList.add(photoBean);
        adapter.notifyDataSetChanged();
    }

    /**
     * Writes the bitmap into file and uploads that file to the after-sale path. The photo is added
     * to the grid only in onResult; a failure shows a toast and adds nothing. If writing the file
     * throws, the upload is never started.
     */
    public final void uploadBitmap(Bitmap bitmap, File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 20 out of 100 gives up image detail for a much smaller upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, out);
            out.close();
            ClickUtils.uploadImage(UploadPath.AFTER_SALE, file, new LoadingCallback() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onResult(String imagePath, String imageUrl) {
                    addPhoto(bitmap, file, imagePath);
                }

                @Override
                public void onFailure(int code, String msg) {
                    CommonToast.showAlert(context, "网络异常，上传失败，请重试", Toast.LENGTH_LONG);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the full-size gallery image through the content resolver and names the upload file
     * with the current milliseconds, so successive picks get distinct cache files.
     */
    public final void uploadFromUri(Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), uri);
            File file = new File(getContext().getExternalCacheDir().getPath() + File.separator + FILE_PREFIX + "_" + System.currentTimeMillis() + IMAGE_SUFFIX);
            uploadBitmap(bitmap, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void uploadFromCameraFile() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Asks the decoder for a reduced image; BitmapFactory rounds a sample size down to a
            // power of two, so 5 acts as 4 and a 4000x3000 capture decodes to about 1000x750.
            options.inSampleSize = 5;
            Bitmap bitmap = BitmapFactory.decodeFile(cameraFile.getAbsolutePath(), options);
            File file = new File(getContext().getExternalCacheDir().getPath() + File.separator + FILE_PREFIX + "_" + System.currentTimeMillis() + IMAGE_SUFFIX);
            uploadBitmap(bitmap, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the server path of each non-null entry in display order, including entries restored
     * by setData; the capacity of 6 is only an initial size, not a limit.
     */
    public List<String> getImgUrls() {
        List<String> urlList = new ArrayList<>(6);
        for (PhotoUploadBean bean : photoList) {
            if (bean != null) {
                urlList.add(bean.imagePath);
            }
        }

        return urlList;
    }

    /**
     * Ignores cancelled or failed results. Request codes must match those used in showPickDialog
     * (0 camera, 1 gallery); any other code is dropped.
     */
    public void onPickResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    uploadFromCameraFile();
                    break;
                case 1:
                    uploadFromUri(data.getData());
                    break;
            }
        }
    }

    /**
     * The title shows the configured maximum. Item 0 requests the CAMERA permission first, and
     * item 1 opens the gallery directly. Both cast the context to AppCompatActivity, so this view
     * must live in such an activity.
     */
    public void showPickDialog() {
        new AlertDialog.Builder(context)
                .setTitle(String.format(getContext()
                        .getString(R.string.format_max_uplaod_pic), maxUploadPic + ""))
                .setItems(getResources().getStringArray(R.array.pic_from), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                PermissionHelper.requestPermissions(new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onPermissionSuccess(List<String> granted) {
                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        try {
                                            // The capture file has a fixed name, so each new photo
                                            // overwrites the previous one; getFileUri supplies the
                                            // URI handed to the camera app.
                                            cameraFile = new File(getContext().getExternalCacheDir().getPath()
                                                    + File.separator + FILE_PREFIX);
                                            intent.putExtra(MediaStore.EXTRA_OUTPUT, PermissionHelper.getFileUri(getContext(), cameraFile));
                                            ((AppCompatActivity) getContext()).startActivityForResult(intent, 0);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onPermissionFail(List<String> denied) {

                                    }
                                }, Manifest.permission.CAMERA);
                                break;
                            case 1:
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                ((AppCompatActivity) getContext()).startActivityForResult(intent, 1);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Restores content and existing image paths. The list is replaced rather than merged, and
     * restored entries carry a path but no bitmap. A null argument changes nothing.
     */
    public void setData(ApplyOrderDetailVO orderDetailVO) {
        if (orderDetailVO != null) {
            contentEdit.setText(orderDetailVO.content);
            if (photoList.size() > 0) {
                photoList.clear();
            }
            List<String> urlList = orderDetailVO.imgUrls;
            if (urlList != null && urlList.size() > 0) {
                for (String url : urlList) {
                    PhotoUploadBean bean = new PhotoUploadBean();
                    bean.imagePath = url;
                    photoList.add(bean);
                }
            }
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Replaces any filters already on the field with a single limit of max characters.
     */
    public void setMaxLength(int max) {
        InputFilter[] filters = {
                new InputFilter.LengthFilter(max)
        };
        contentEdit.setFilters(filters);
    }

    /**
     * Keeps the limit for the dialog title and in the adapter, then redraws the grid so the new
     * count takes effect.
     */
    public void setMaxUploadPic(int count) {
        this.maxUploadPic = count;
        adapter.setMaxCount(count);
        adapter.notifyDataSetChanged();
    }
}
