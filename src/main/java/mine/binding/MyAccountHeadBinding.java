/*
 * Collects the views of the account header layout R.layout.myaccount_head under one RelativeLayout
 * root: buttons, ConstraintLayout groups, text views, a QR-code container and a custom action bar.
 * Inflation always goes through bind, which looks up the sixteen required children one at a time
 * in a fixed order. At the first missing child it stops and throws with that id's resource name,
 * so the binding is built only when all sixteen are found.
 */
package mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.df.framework.views.CustomActionBar;
import com.df.module.mine.R;

public final class MyAccountHeadBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final Button btnLinkYuu;

	@NonNull
	public final Button btnLinkYuuHk;

	@NonNull
	public final ConstraintLayout clUnlinkYuuHeaderHk;

	/**
	 * A ConstraintLayout Group holds no children of its own; it applies its visibility to the
	 * views it references, so each of these three fields switches a set of views together.
	 */
	@NonNull
	public final Group groupLinkedYuuHk;

	@NonNull
	public final Group groupLinkedYuuSg;

	@NonNull
	public final Group groupUnlinkYuuHeaderSg;

	@NonNull
	public final ImageView ivYuu;

	@NonNull
	public final TextView linkYuuTitle;

	@NonNull
	public final LinearLayout llLinkedYuuHk;

	@NonNull
	public final LinearLayout llQrCodeRoot;

	@NonNull
	public final CustomActionBar mCustomActionBar;

	@NonNull
	public final LinearLayout top;

	@NonNull
	public final TextView tvLinkYuuHeaderTips;

	@NonNull
	public final TextView tvLinkYuuText1;

	@NonNull
	public final TextView tvLinkYuuText2;

	@NonNull
	public final TextView tvPersonalinfoTitle;

	/**
	 * Children arrive in the same order that bind looks them up. Many arguments share a type (five
	 * TextViews, three LinearLayouts, three Groups), so a swapped argument compiles but binds the
	 * wrong view.
	 */
	public MyAccountHeadBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLinkYuu,
			@NonNull Button btnLinkYuuHk, @NonNull ConstraintLayout clUnlinkYuuHeaderHk, @NonNull Group groupLinkedYuuHk,
			@NonNull Group groupLinkedYuuSg, @NonNull Group groupUnlinkYuuHeaderSg, @NonNull ImageView ivYuu,
			@NonNull TextView linkYuuTitle, @NonNull LinearLayout llLinkedYuuHk, @NonNull LinearLayout llQrCodeRoot,
			@NonNull CustomActionBar mCustomActionBar, @NonNull LinearLayout top, @NonNull TextView tvLinkYuuHeaderTips,
			@NonNull TextView tvLinkYuuText1, @NonNull TextView tvLinkYuuText2, @NonNull TextView tvPersonalinfoTitle) {
		this.rootView = rootView;
		this.btnLinkYuu = btnLinkYuu;
		this.btnLinkYuuHk = btnLinkYuuHk;
		this.clUnlinkYuuHeaderHk = clUnlinkYuuHeaderHk;
		this.groupLinkedYuuHk = groupLinkedYuuHk;
		this.groupLinkedYuuSg = groupLinkedYuuSg;
		this.groupUnlinkYuuHeaderSg = groupUnlinkYuuHeaderSg;
		this.ivYuu = ivYuu;
		this.linkYuuTitle = linkYuuTitle;
		this.llLinkedYuuHk = llLinkedYuuHk;
		this.llQrCodeRoot = llQrCodeRoot;
		this.mCustomActionBar = mCustomActionBar;
		this.top = top;
		this.tvLinkYuuHeaderTips = tvLinkYuuHeaderTips;
		this.tvLinkYuuText1 = tvLinkYuuText1;
		this.tvLinkYuuText2 = tvLinkYuuText2;
		this.tvPersonalinfoTitle = tvPersonalinfoTitle;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MyAccountHeadBinding inflate(@NonNull LayoutInflater inflater) {
		// Returns a detached header; the caller is expected to add getRoot() to a hierarchy.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MyAccountHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflated with attachToRoot false so that bind receives the layout's own root; a non-null
		// parent still supplies its layout params before the optional manual attach.
		View root = inflater.inflate(R.layout.myaccount_head, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MyAccountHeadBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so the thrown message can name the failed lookup. For
      // example, if iv_yuu and top are both missing, only iv_yuu is reported, because it is
      // searched first and the search stops there.
      int id;
      missingId: {
        id = R.id.btn_link_yuu;
        Button btnLinkYuu = ViewBindings.findChildViewById(rootView, id);
        if (btnLinkYuu == null) {
          break missingId;
        }

        id = R.id.btn_link_yuu_hk;
        Button btnLinkYuuHk = ViewBindings.findChildViewById(rootView, id);
        if (btnLinkYuuHk == null) {
          break missingId;
        }

        id = R.id.cl_unlink_yuu_header_hk;
        ConstraintLayout clUnlinkYuuHeaderHk = ViewBindings.findChildViewById(rootView, id);
        if (clUnlinkYuuHeaderHk == null) {
          break missingId;
        }

        // findChildViewById searches the views below the root by id, so non-drawing Group helpers
        // are found the same way as visible views.
        id = R.id.group_linked_yuu_hk;
        Group groupLinkedYuuHk = ViewBindings.findChildViewById(rootView, id);
        if (groupLinkedYuuHk == null) {
          break missingId;
        }

        id = R.id.group_linked_yuu_sg;
        Group groupLinkedYuuSg = ViewBindings.findChildViewById(rootView, id);
        if (groupLinkedYuuSg == null) {
          break missingId;
        }

        id = R.id.group_unlink_yuu_header_sg;
        Group groupUnlinkYuuHeaderSg = ViewBindings.findChildViewById(rootView, id);
        if (groupUnlinkYuuHeaderSg == null) {
          break missingId;
        }

        id = R.id.iv_yuu;
        ImageView ivYuu = ViewBindings.findChildViewById(rootView, id);
        if (ivYuu == null) {
          break missingId;
        }

        id = R.id.link_yuu_title;
        TextView linkYuuTitle = ViewBindings.findChildViewById(rootView, id);
        if (linkYuuTitle == null) {
          break missingId;
        }

        id = R.id.ll_linked_yuu_hk;
        LinearLayout llLinkedYuuHk = ViewBindings.findChildViewById(rootView, id);
        if (llLinkedYuuHk == null) {
          break missingId;
        }

        id = R.id.llQrCodeRoot;
        LinearLayout llQrCodeRoot = ViewBindings.findChildViewById(rootView, id);
        if (llQrCodeRoot == null) {
          break missingId;
        }

        id = R.id.mCustomActionBar;
        CustomActionBar mCustomActionBar = ViewBindings.findChildViewById(rootView, id);
        if (mCustomActionBar == null) {
          break missingId;
        }

        id = R.id.top;
        LinearLayout top = ViewBindings.findChildViewById(rootView, id);
        if (top == null) {
          break missingId;
        }

        id = R.id.tv_link_yuu_header_tips;
        TextView tvLinkYuuHeaderTips = ViewBindings.findChildViewById(rootView, id);
        if (tvLinkYuuHeaderTips == null) {
          break missingId;
        }

        id = R.id.tv_link_yuu_text1;
        TextView tvLinkYuuText1 = ViewBindings.findChildViewById(rootView, id);
        if (tvLinkYuuText1 == null) {
          break missingId;
        }

        id = R.id.tv_link_yuu_text2;
        TextView tvLinkYuuText2 = ViewBindings.findChildViewById(rootView, id);
        if (tvLinkYuuText2 == null) {
          break missingId;
        }

        id = R.id.tv_personalinfo_title;
        TextView tvPersonalinfoTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvPersonalinfoTitle == null) {
          break missingId;
        }

        // The root passed in must be a RelativeLayout, or this cast throws ClassCastException.
        return new MyAccountHeadBinding((RelativeLayout) rootView, btnLinkYuu, btnLinkYuuHk,
            clUnlinkYuuHeaderHk, groupLinkedYuuHk, groupLinkedYuuSg, groupUnlinkYuuHeaderSg, ivYuu,
            linkYuuTitle, llLinkedYuuHk, llQrCodeRoot, mCustomActionBar, top, tvLinkYuuHeaderTips,
            tvLinkYuuText1, tvLinkYuuText2, tvPersonalinfoTitle);
      }
      // getResourceName returns the package:type/entry form, so the message reads like "Missing
      // required view with ID: <package>:id/top".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
