/*
 * Renders one unavailable cart item, the first ware of a RespCartItem, as a row. The row holds a
 * picture, name, spec, promotion tag, pre-order pickup label and a sold-out or store-closed
 * notice. setData must run before any click: it fills item, ware, editable and listener, binds
 * every section, switches between edit and normal mode, and attaches the click handlers last. In
 * edit mode the row is selectable through selectLayout and the delete and find-similar actions are
 * hidden; otherwise the checkbox is disabled and those actions show. Every tap goes to the
 * CartActionListener and is ignored while no listener is set.
 */
package com.df.module.trade.view.cart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.module.bean.trade.PerformanceType;
import com.df.framework.module.bean.trade.cart.resp.RespCartItem;
import com.df.framework.module.bean.trade.cart.resp.RespCartPromotion;
import com.df.framework.module.bean.trade.cart.resp.RespCartWare;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.framework.views.garvovo.ComboWareView;
import com.df.module.trade.R;

import app.util.DensityUtils;

import cart.CartActionListener;

public class CartSoldOutWareView extends FrameLayout {

    public static final String TAG = "CartSoldOutWareView";

    public RespCartItem item;
    public RespCartWare ware;
    public boolean editable;

    /**
     * Picture load size in pixels: 80dp converted once when the layout is inflated.
     */
    public int imageSize;

    public CartActionListener listener;

    public View rootLayout;
    public View commonLayout;
    public View selectLayout;
    public CheckBox selectCheckBox;
    public TagsImageView pictureView;
    public View invalidCover;
    public TextView invalidTextView;
    public TextView nameTextView;
    public TextView promotionTextView;
    public Button findSimilarButton;

    public View actionLayout;
    public ImageView deleteImageView;

    public View wideDivider;

    public TextView weightTextView;
    public LinearLayout timeLabelLayout;
    public TextView timeLabelText;
    public ComboWareView comboView;

    public CartSoldOutWareView(Context context) {
        super(context);
        initView(context);

    }

    public CartSoldOutWareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.item_cart_sold_out_ware, this);
        imageSize = DensityUtils.dpToPx(context, 80);

        rootLayout = view.findViewById(R.id.sold_out_ware_root_layout);

        commonLayout = view.findViewById(R.id.sold_out_ware_common_layout);
        selectLayout = view.findViewById(R.id.sold_out_ware_select_layout);
        selectCheckBox = view.findViewById(R.id.sold_out_ware_select_cb);
        pictureView = view.findViewById(R.id.sold_out_ware_picture_iv);
        invalidCover = view.findViewById(R.id.sold_out_ware_invalid_cover);
        invalidTextView = view.findViewById(R.id.sold_out_ware_invalid_tv);
        nameTextView = view.findViewById(R.id.sold_out_ware_name_tv);
        findSimilarButton = view.findViewById(R.id.sold_out_find_similar);
        actionLayout = view.findViewById(R.id.sold_out_ware_action_layout);
        deleteImageView = view.findViewById(R.id.sold_out_ware_delete_iv);
        wideDivider = view.findViewById(R.id.sold_out_ware_wide_divider);
        weightTextView = view.findViewById(R.id.sold_out_ware_weight_tv);
        promotionTextView = view.findViewById(R.id.sold_out_ware_tv_promotion);
        comboView = view.findViewById(R.id.sold_out_combo_items_container);
        timeLabelLayout = view.findViewById(R.id.sold_out_ware_time_label);
        timeLabelText = view.findViewById(R.id.sold_out_ware_time_label_text);

        // Keeps the select area inert until setData turns on edit mode.
        selectLayout.setClickable(false);
    }

    /********************** BIND VIEWS **********************/

    public final void bindClickListeners() {
        nameTextView.setOnClickListener(v -> onNameClick(v));
        comboView.setOnClickListener(v -> onComboClick(v));
        pictureView.setOnClickListener(v -> onPictureClick(v));
        deleteImageView.setOnClickListener(v -> onDeleteClick(v));
        findSimilarButton.setOnClickListener(v -> onFindSimilarClick(v));
        selectLayout.setOnClickListener(v -> onSelectLayoutClick(v));
    }

    /********************** CLICKS **********************/

    public final void onNameClick(View v) {
        // Name, combo and picture taps all reach onWareImageClick with the same arguments: the
        // picture and name views, and null as the last argument.
        if(listener != null) {
            listener.onWareImageClick(ware, editable, pictureView, nameTextView, null);
        }
    }

    public final void onComboClick(View v) {
        if(listener != null) {
            listener.onWareImageClick(ware, editable, pictureView, nameTextView, null);
        }
    }

    public final void onPictureClick(View v) {
        if(listener != null) {
            listener.onWareImageClick(ware, editable, pictureView, nameTextView, null);
        }
    }

    public final void onDeleteClick(View v) {
        if(listener != null) {
            // Passes both the cart item and its ware, unlike the find-similar action, which passes
            // only the ware.
            listener.onItemRemoved(item, ware);
        }
    }

    public final void onFindSimilarClick(View v) {
        if(listener != null) {
            // The find-similar button reports through onWareDeleted with the ware alone.
            listener.onWareDeleted(ware);
        }
    }

    public final void onSelectLayoutClick(View v) {
        // In normal mode the row cannot be toggled even if selectLayout is clickable; in edit mode
        // the listener receives the checkbox and true.
        if(!editable) return;
        if(listener != null) {
            listener.onItemChecked(item, selectCheckBox, true);
        }
    }

    /********************** CORNER MARKS **********************/

    public final void setCornerMarks() {
        pictureView.setCornerMark(ware.wareCornerList);
    }

    public final void setPromotion(){
        String proTag = "";
        // Only the first promotion's proTag is shown. A missing list, a null entry or a null
        // display leaves the tag empty, and the text view is hidden.
        if(item != null && item.promotionList != null && item.promotionList.size()>0) {
            RespCartPromotion promotion = item.promotionList.get(0);
            if(promotion != null && promotion.promotionDisplay != null){
                proTag = promotion.promotionDisplay.proTag;
            }
        }
        promotionTextView.setText(proTag);
        promotionTextView.setVisibility(TextUtils.isEmpty(proTag)?GONE:VISIBLE);
    }

    /********************** DATA **********************/

    public final void bindWareInfo() {

        // A null or non-combo ware hides the combo list; a combo ware passes its sub items and its
        // count.
        if(ware == null || !ware.isCombo()){
            comboView.setVisibility(GONE);
        }else{
            comboView.setData(ware.comboSunItemResponseList, ware.count);
        }

        nameTextView.setText(ware.wareName);

        // INVISIBLE rather than GONE keeps the spec line's space in the layout when the spec is
        // missing.
        if(ware.wareInfo == null || TextUtils.isEmpty(ware.wareInfo.packingSpecification)){
            weightTextView.setVisibility(View.INVISIBLE);
        }else{
            weightTextView.setText(ware.wareInfo.packingSpecification);
            weightTextView.setVisibility(View.VISIBLE);
        }

        // The pickup time label needs both a pre-order sale type and a non-empty
        // performancePickStr; if either is missing, the label is hidden.
        if(ware != null && ware.wareInfo != null && ware.wareInfo.saleType == PerformanceType.PRE_ORDER.getType()
                && !TextUtils.isEmpty(ware.performancePickStr)){
            timeLabelLayout.setVisibility(View.VISIBLE);
            timeLabelText.setText(ware.performancePickStr);
        }else {
            timeLabelLayout.setVisibility(View.GONE);
        }
    }

    public final void loadPicture() {

        // A null ware.wareInfo clears the image, as in bindWareInfo it shows no weight.
        pictureView.setImageUrl(ware.wareInfo != null ? ware.wareInfo.imgUrlPath : null, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_300);
    }

    /********************** API **********************/

    public void setData(RespCartItem item, boolean editable, CartActionListener listener) {
        this.item = item;
        // Only the first ware is shown, so wareList must hold at least one entry.
        this.ware = item.wareList.get(0);
        this.editable = editable;
        this.listener = listener;

        // bind picture
        loadPicture();

        // bind info
        bindWareInfo();

        // bind promotion
        setPromotion();

        // bind corner marks
        setCornerMarks();

        // name
        nameTextView.setText(ware.wareName);

        // invalid
        boolean closed = ware.wareStatus != null &&
                (ware.wareStatus.abnormalState == 6 || ware.wareStatus.abnormalState == 7);
        // abnormalState 6 or 7 shows the store-closed notice; any other state, or no wareStatus,
        // shows the sold-out notice.
        invalidTextView.setText(closed ? R.string.cart_store_closed : R.string.cart_sold_out);

        // Measures the common layout with 0 specs, which MeasureSpec reads as UNSPECIFIED with
        // size 0, so the layout takes its natural size.
        commonLayout.measure(0, 0);

        // Edit mode: the checkbox is enabled with the delivery selector and mirrors
        // isEditSelected, and the actions are hidden. Normal mode: the checkbox is disabled,
        // unchecked and shows the invalid icon, and the delete and find-similar actions are shown.
        if(editable) {
            selectCheckBox.setEnabled(true);
            actionLayout.setVisibility(GONE);
            selectLayout.setClickable(true);
            selectCheckBox.setButtonDrawable(R.drawable.selector_cart_delivery_check);
            selectCheckBox.setChecked(this.item.isEditSelected);

        } else {
            selectCheckBox.setEnabled(false);
            actionLayout.setVisibility(VISIBLE);
            selectLayout.setClickable(false);
            selectCheckBox.setButtonDrawable(R.drawable.ic_cart_check_invalid);
            selectCheckBox.setChecked(false);
        }

        // Bound last so every handler sees the new item, ware, editable and listener.
        bindClickListeners();
    }

}
