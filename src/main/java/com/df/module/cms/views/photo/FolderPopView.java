/*
 * Presents a pop-up folder list over a clickable backdrop, so the user can pick a media folder.
 * The RecyclerView is backed by a FolderAdapter and capped at 60% of the screen height. show and
 * hide switch the visibility and report the new state to an optional SwitchVisibleListener, and a
 * tap on the root layout hides the pop-up. updateCheckedCounts recomputes each folder's checked
 * count from the current selection and hands the folders back to the adapter.
 */
package com.df.module.cms.views.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.module.cms.R;

import app.util.DensityUtils;
import picker.FolderAdapter;

import java.util.List;

public class FolderPopView extends FrameLayout implements View.OnClickListener {

    public Context context;
    public RelativeLayout rootLayout;
    public RecyclerView folderList;
    public FolderAdapter folderAdapter;
    public SwitchVisibleListener switchVisibleListener;

    public FolderPopView(@NonNull Context context) {
        super(context);
        this.initView(context);
    }

    public FolderPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public FolderPopView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context);
    }

    public void setFolders(List<LocalMediaFolder> folders) {
        folderAdapter.setFolders(folders);
    }

    public void hide() {
        setVisibility(View.GONE);
        if (switchVisibleListener != null) {
            switchVisibleListener.onSwitchVisible(false);
        }
    }

    public void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.picture_view_folder_pop, this);
        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        folderList = (RecyclerView) findViewById(R.id.rv_folder);
        folderAdapter = new FolderAdapter(context);
        // The list height is set to 60% of the screen height and truncated to an int, so a 1920 px
        // screen gives 1152 px.
        folderList.getLayoutParams().height = (int) (DensityUtils.getScreenHeight(context) * 0.6);
        folderList.setLayoutManager(new LinearLayoutManager(context));
        folderList.setAdapter(folderAdapter);

        // A click on the backdrop goes to onClick, which hides the pop-up.
        rootLayout.setOnClickListener(this);
    }

    public void updateCheckedCounts(List<LocalMedia> checkedPhotos) {
        try {
            List<LocalMediaFolder> folders = folderAdapter.getFolderListOrEmpty();
            // Counts are reset first, so a folder with no checked photo shows 0, and so does every
            // folder when the selection is empty.
            for (LocalMediaFolder folder : folders) {
                folder.checkedNum = 0;
            }
            if (checkedPhotos.size() > 0) {
                for (LocalMediaFolder folder : folders) {
                    int i = 0;
                    // Each photo is compared by path with every checked item, and each match
                    // raises the folder's count. A path listed twice in checkedPhotos therefore
                    // counts twice. For example, a folder holding a, b and c with a selection of a
                    // and c ends with checkedNum 2.
                    for (LocalMedia photo : folder.images) {
                        String path = photo.path;
                        for (LocalMedia media : checkedPhotos) {
                            String eachPath = media.path;
                            if (path.equals(eachPath)) {
                                folder.checkedNum = ++i;
                            }
                        }
                    }
                }
            }

            // Setting the folders again lets the adapter redraw with the new counts.
            folderAdapter.setFolders(folders);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void show() {
        setVisibility(View.VISIBLE);
        if (switchVisibleListener != null) {
            switchVisibleListener.onSwitchVisible(true);
        }
    }

    @Override
    public void onClick(View v) {
        hide();
    }

    public void setContentMarginTop(int marginTop) {
        // The cast requires folderList's parent in the inflated layout to be a RelativeLayout;
        // otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) folderList.getLayoutParams();
        layoutParams.topMargin = marginTop;
        folderList.setLayoutParams(layoutParams);
    }

    public void setOnItemClickListener(FolderAdapter.OnFolderClickListener clickListener) {
        folderAdapter.setFolderListener(clickListener);
    }

    public void setSwitchVisibleListener(SwitchVisibleListener visibleListener) {
        switchVisibleListener = visibleListener;
    }

    public interface SwitchVisibleListener {
        void onSwitchVisible(boolean isVisible);
    }
}
