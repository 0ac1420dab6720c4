/*
 * Renders one gift product row and reports quantity taps to an AddCartListener. setData stores the
 * item, its position and the editable flag, then shows an add button, a number stepper or a
 * read-only count. A sold-out look then overrides that when the item is flagged invalid or has no
 * SKU id. The tap handlers read the fields stored by the last setData call, so the listener gets
 * the item and position on screen. The shown price is unitOriginPrice divided by 100 and passed to
 * a string resource.
 */
package com.df.framework.views.promotion;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.R;
import com.df.framework.views.NetImageView;

import app.databinding.GiftItemChildViewBinding;
import app.text.PriceUtils;
import app.util.ClickUtils;

public class GiftListItemView extends FrameLayout {
    public NetImageView imageView;
    public Button addButton;
    public PromotionNumberAddButton numberAddButton;
    public TextView countText;
    public TextView priceText;
    public TextView invalidText;
    public TextView specificationText;
    public TextView nameText;
    public View soldOutMask;
    public TextView labelText;
    public View centerAction;
    public View leftAction;
    public View rightAction;
    /**
     * Set by setData. When false, a tap within 1000 ms of an earlier one is dropped; when true,
     * every tap goes through.
     */
    public boolean editable;

    public DialogInfo.WareItem wareItem;
    public int position;
    public Context context;

    /**
     * Callback for quantity actions. The action is 1 for increase (stepper plus or add button), 2
     * for decrease and 3 for a tap on the count.
     */
    public interface AddCartListener {
        void onNumberChange(int action, DialogInfo.WareItem wareItem, int position);
    }

    public AddCartListener addCartAction;

    public GiftListItemView(@NonNull Context context) {
        this(context, null);
    }

    public GiftListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        GiftItemChildViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gift_item_child_view, this, true);
        imageView = binding.imageView;
        addButton = binding.btnSelect;
        numberAddButton = binding.btnNumber;
        countText = binding.tvCount;
        priceText = binding.tvPrice;
        invalidText = binding.tvPrice2;
        labelText = binding.tvOriginPrice;
        specificationText = binding.tvProductSpec;
        nameText = binding.tvProductName;
        soldOutMask = binding.tvWareStatus;
        leftAction = binding.topView;
        centerAction = binding.bottomView;
        rightAction = binding.leftView;
        // Each stepper event is forwarded with the wareItem and position from the latest setData.
        // Nothing is sent while no listener is set.
        numberAddButton.setNumberChangeListener(new PromotionNumberAddButton.NumberChangeListener() {
            @Override
            public void onIncrease() {
                if (!editable && ClickUtils.isFastClick(1000L)) {
                    return;
                }
                if (addCartAction != null) {
                    addCartAction.onNumberChange(1, wareItem, position);
                }
            }

            @Override
            public void onDecrease() {
                if (!editable && ClickUtils.isFastClick(1000L)) {
                    return;
                }
                if (addCartAction != null) {
                    addCartAction.onNumberChange(2, wareItem, position);
                }
            }

            @Override
            public void onCountClick() {
                if (!editable && ClickUtils.isFastClick(1000L)) {
                    return;
                }
                if (addCartAction != null) {
                    addCartAction.onNumberChange(3, wareItem, position);
                }
            }
        });
        // The add button sends the same action 1 as the stepper's plus, so the listener cannot
        // tell the two apart.
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editable && ClickUtils.isFastClick(1000L)) {
                    return;
                }
                if (addCartAction != null) {
                    addCartAction.onNumberChange(1, wareItem, position);
                }
            }
        });
        leftAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        centerAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rightAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * A null item returns at once, leaving the previous item's display and stored fields in place.
     */
    public void setData(DialogInfo.WareItem wareItem, int position, boolean addEnabled, boolean editable, boolean showSoldOut) {
        if (wareItem == null) {
            return;
        }
        this.wareItem = wareItem;
        this.position = position;
        this.editable = editable;
        // A positive count shows the stepper at that count, and zero or less shows the single add
        // button. addEnabled goes to whichever one is visible.
        if (wareItem.showAddToCart) {
            countText.setVisibility(GONE);
            labelText.setVisibility(VISIBLE);
            leftAction.setVisibility(VISIBLE);
            centerAction.setVisibility(VISIBLE);
            rightAction.setVisibility(VISIBLE);
            int count = wareItem.count;
            if (count > 0) {
                addButton.setVisibility(GONE);
                numberAddButton.setVisibility(VISIBLE);
                numberAddButton.setNumber(count);
                numberAddButton.setAddEnabled(addEnabled);
            } else {
                addButton.setVisibility(VISIBLE);
                numberAddButton.setVisibility(GONE);
                addButton.setEnabled(addEnabled);
            }
        } else {
            labelText.setVisibility(GONE);
            addButton.setVisibility(GONE);
            numberAddButton.setVisibility(GONE);
            leftAction.setVisibility(GONE);
            centerAction.setVisibility(GONE);
            rightAction.setVisibility(GONE);
            int count = wareItem.count;
            if (count > 0) {
                countText.setVisibility(VISIBLE);
                countText.setText("x" + count);
            } else {
                countText.setVisibility(GONE);
            }
        }
        if (wareItem.emptyData) {
            imageView.setImageResource(R.drawable.promotion_add);
        } else {
            imageView.setImageUrl(wareItem.imgUrl);
        }
        specificationText.setText(wareItem.packingSpecification);
        nameText.setText(wareItem.wareName);
        // The sold-out look applies when the item is flagged invalid and either showSoldOut is set
        // or the count is below 1. It also applies when the SKU id is null or empty. Flag 1 with
        // count 2 and showSoldOut false keeps the normal look. This hides both controls even if
        // the branch above showed one.
        if ((wareItem.invalidWareFlag == 1 && (showSoldOut || wareItem.count < 1)) || TextUtils.isEmpty(wareItem.skuId)) {
            addButton.setVisibility(GONE);
            numberAddButton.setVisibility(GONE);
            // Alpha 77 of 255 is about 30 percent opacity. The other branch sets 255 again, so a
            // reused row does not stay dimmed.
            imageView.setImageAlpha(77);
            soldOutMask.setVisibility(VISIBLE);
            priceText.setText("");
            labelText.setVisibility(GONE);
            invalidText.setVisibility(VISIBLE);
        } else {
            imageView.setImageAlpha(255);
            soldOutMask.setVisibility(GONE);
            // formatPrice turns 1250 into 12.5 before the currency_unit string formats it.
            PriceUtils.setPriceText(priceText, formatPrice(wareItem.unitOriginPrice), 12, 9);
            priceText.setVisibility(VISIBLE);
            invalidText.setVisibility(GONE);
            // Zero stock disables adding only when adding was otherwise allowed. With addEnabled
            // false, the visible control was already disabled above.
            if (addEnabled && wareItem.remainingStock < 1) {
                numberAddButton.setAddEnabled(false);
                addButton.setEnabled(false);
            }
        }
    }

    /**
     * The division is done as a double so fractions are kept: 1999 gives 19.99.
     */
    public String formatPrice(long price) {
        return context.getResources().getString(R.string.currency_unit, (double) price / 100);
    }

    public void setAddCartAction(AddCartListener addCartAction) {
        this.addCartAction = addCartAction;
    }
}
