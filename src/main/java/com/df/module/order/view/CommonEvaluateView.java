/*
 * A star-rating card used for both delivery and cashier evaluations. A data setter picks the
 * score-keyed tag sets from the response, and resetRating clears the stars and shows the score-5
 * tag set as the default chips. Changing the rating looks up the tag set whose score equals the
 * whole-star value and rebuilds the chip group from it. Tapping a chip toggles its view tag
 * between "0" and its own text, and the selected texts are later joined with "|" into a
 * RespDeliveryInfoVO with the integer score. setDeliveryData or setCashierData must run before a
 * rating can show tags, because evaluateList stays null until then.
 */
package com.df.module.order.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.DensityUtil;

import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.module.order.R;
import com.df.module.order.bean.resp.RespDeliveryInfoVO;
import com.df.module.order.bean.resp.RespEvaluateVO;
import com.df.module.order.bean.resp.RespWareNormVOList;
import com.df.module.order.bean.resp.RespWaresEvaluateInfo;

import java.util.ArrayList;
import java.util.List;

import order.binding.CommonEvaluateItemBinding;

public class CommonEvaluateView extends FrameLayout {


    /**
     * Notified with the truncated whole-star value after each rating change that gets past the
     * null-list check.
     */
    public RatingListener ratingListener;
    /**
     * Tag sets keyed by score. While this is null, rating changes only reveal lowScoreLayout and
     * showDefaultNormTags does nothing.
     */
    public List<RespWareNormVOList> evaluateList;
    /**
     * Created in code by initLabelGroup and appended to lowScoreLayout. Its children are the chip
     * TextViews, whose tags hold their selection state.
     */
    public AutoChangeLineViewGroup labelGroup;
    /**
     * One caption per star count, indexed by rating minus one, so 1 star reads element 0 and 5
     * stars reads element 4.
     */
    public String[] ratingTexts;
    public CommonEvaluateItemBinding binding;

    public CommonEvaluateView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CommonEvaluateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Read by each chip's click handler. It defaults to false, so selecting a chip can reveal
     * contentEdit until a non-VISIBLE value is passed in.
     */
    public boolean editTextViewVisible;

    /** A visibility other than VISIBLE keeps the comment box hidden when chips are clicked. */
    public void setEditTextViewVisibility(int visible) {
        editTextViewVisible = visible != VISIBLE;
    }

    public void setListener(RatingListener listener) {
        this.ratingListener = listener;
    }

    public interface OnLabelClickListener {
        public void onLabelSelected(boolean isSelected);
    }

    public OnLabelClickListener labelClickListener;

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    /**
     * Inflates the layout into this view and attaches the rating handler. Both constructors call
     * it, so binding and labelGroup exist before any setter runs; the score layout and the comment
     * box start hidden.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_common_evalute_view, this, true);
        ratingTexts = context.getResources().getStringArray(R.array.evaluate_rating_text);

        binding.lowScoreLayout.setVisibility(GONE);
        initLabelGroup();

        binding.contentEdit.setVisibility(GONE);
        binding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                //点击星星，显示评价内容
                binding.lowScoreLayout.setVisibility(VISIBLE);
                //是否有规范标签集合数据
                if (evaluateList == null) {
                    return;
                }
                // Truncated to whole stars; for example 3.5 becomes 3, which is both the score
                // searched in evaluateList and the value passed to ratingListener.
                int ratingValue = (int) rating;
                binding.lowScoreLayout.setVisibility(VISIBLE);
                //标签评级与标签集合中的规范评级对应
                int index = indexOfScore(ratingValue);
                if (rating >= 1 && rating <= 5) {
                    //有对应评级，展示对应的标签
                    if (index >= 0) {
                        // rating - 1 maps 1..5 stars to ratingTexts[0..4]; for 2.5 stars the cast
                        // gives index 1.
                        binding.labelText.setText(ratingTexts[(int) (rating - 1)]);
                        if (evaluateList.get(index).normVOs != null) {
                            showNormTags(evaluateList.get(index).normVOs);
                        } else {
                            labelGroup.removeAllViews();
                        }
                    } else {
                        labelGroup.removeAllViews();
                    }
                } else if (rating < 1) {
                    // A rating below 1 snaps the bar back to a minimum of one star.
                    binding.ratingBar.setRating(1);
                } else {
                    // Reached only for ratings above 5, which leave no chips.
                    labelGroup.removeAllViews();
                }
                // Runs after every branch, so a sub-1 rating is reported here as 0 even though the
                // bar is set to 1.
                if (ratingListener != null) {
                    ratingListener.onClick(ratingValue);
                }
            }
        });
        labelGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Called once from initView. A second call would add another group to lowScoreLayout, and the
     * helpers below would then see only the new group's chips.
     */
    public final void initLabelGroup() {
        labelGroup = new AutoChangeLineViewGroup(getContext());
        binding.lowScoreLayout.addView(labelGroup);
    }

    /**
     * Linear scan that returns the first entry whose score equals the argument, so with duplicate
     * scores the earliest one wins; it returns -1 when none match. It needs evaluateList to be
     * non-null, which the rating handler checks first.
     */
    public final int indexOfScore(int score) {
        int index = -1;
        for (int i = 0; i < evaluateList.size(); i++) {
            if (score == evaluateList.get(i).score) {
                index = i;
                break;
            }
        }
        return index;
    }

    @NonNull
    private String getLabelListStringByConcat() {
        List<String> selectedLabels = new ArrayList<>();
        for (int i = 0; i < labelGroup.getChildCount(); i++) {
            View labelView = labelGroup.getChildAt(i);
            String tag = labelView.getTag().toString();
            if (!tag.equalsIgnoreCase("0")) {
                selectedLabels.add(tag);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedLabels.size(); i++) {
            if (i >= 1) {
                sb.append("|").append(selectedLabels.get(i));
            } else {
                sb.append(selectedLabels.get(i));
            }
        }
        return sb.toString();
    }

    /**
     * Makes the bar editable, clears it to zero stars, resets the caption and shows the default
     * chips. Both data setters call it after swapping evaluateList.
     */
    public final void resetRating() {
        binding.ratingBar.setIsIndicator(false);
        binding.labelText.setText("\u8bf7\u6253\u5206");
        binding.ratingBar.setRating(0);
        showDefaultNormTags();
    }

    /**
     * True for 0, 1 or 2 whole stars with no chip selected; for example, 2.5 stars and no chips
     * yields true because getRating truncates to 2.
     */
    public boolean isLowRatingWithoutTags() {
        return getRating() <= 2 && TextUtils.isEmpty(getLabelListStringByConcat());
    }

    /**
     * Replaces all chips with one unselected TextView per entry, in list order. The 12dp
     * horizontal and 5dp vertical padding is converted to pixels once per call.
     */
    public final void showNormTags(List<RespEvaluateVO> normList) {
        labelGroup.removeAllViews();
        final int paddingV = (int) DensityUtil.dpToPx(getContext(), 5);
        final int paddingH = (int) DensityUtil.dpToPx(getContext(), 12);
        for (int i = 0, size = normList.size(); i < size; i++) {
            final TextView labelView = new TextView(getContext());
            labelView.setText(normList.get(i).normName);
            // Every chip starts unselected; the "0" tag is the marker that the tag-joining and
            // any-selected scans skip.
            labelView.setTag("0");
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            labelView.setTextColor(Color.parseColor("#666666"));
            labelView.setGravity(Gravity.CENTER);
            labelView.setPadding(paddingH, paddingV, paddingH, paddingV);
            labelView.setBackgroundResource(R.drawable.warelist_filter_tag_normal);
            labelView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggle: an unselected chip stores its own text as its tag and switches to
                    // the highlighted style, while a selected one goes back to "0" and the normal
                    // style.
                    String tag = (String) view.getTag();
                    if (tag.equalsIgnoreCase("0")) {//未选中时，设置为选中
                        view.setTag(labelView.getText().toString());
                        view.setBackgroundResource(R.drawable.warelist_filter_tag_selected);
                        labelView.setTextColor(Color.parseColor("#f46c18"));
                    } else {
                        view.setTag("0");
                        view.setBackgroundResource(R.drawable.warelist_filter_tag_normal);
                        labelView.setTextColor(Color.parseColor("#666666"));
                    }
                    // Rescans every chip after the toggle, so the listener learns whether at least
                    // one chip is still selected and not just the state of the one clicked.
                    boolean anySelected = false;
                    int labelCount = labelGroup.getChildCount();
                    for (int n = 0; n < labelCount; n++) {
                        View labelCell = labelGroup.getChildAt(n);
                        if (!((String) labelCell.getTag()).equalsIgnoreCase("0")) {
                            anySelected = true;
                            break;
                        }
                    }
                    if (labelClickListener != null) {
                        labelClickListener.onLabelSelected(anySelected);
                    }
                    // Once shown, the comment box stays visible when chips are later deselected;
                    // only the editTextViewVisible flag hides it here.
                    if (editTextViewVisible) {
                        binding.contentEdit.setVisibility(GONE);
                    } else {
                        if (anySelected) {
                            binding.contentEdit.setVisibility(VISIBLE);
                        }
                    }
                }
            });
            labelGroup.addView(labelView);
        }
    }

    /**
     * Shows the first tag set that has score 5 and a non-empty list. If none qualifies, or
     * evaluateList is null, the current chips are left as they are.
     */
    public final void showDefaultNormTags() {
        if (evaluateList != null) {
            int size = evaluateList.size();
            for (int i = 0; i < size; i++) {
                //默认标签集显示 5 星的标签集
                if (5 == evaluateList.get(i).score && evaluateList.get(i).normVOs != null && evaluateList.get(i).normVOs.size() != 0) {
                    showNormTags(evaluateList.get(i).normVOs);
                    return;
                }
            }
        }
    }

    /**
     * Null input is ignored and keeps the previous list and caption. Otherwise it switches to the
     * deliveryService tag sets and resets the rating UI.
     */
    public void setDeliveryData(RespWaresEvaluateInfo waresEvaluateInfo) {
        if (waresEvaluateInfo == null) {
            return;
        }
        evaluateList = waresEvaluateInfo.deliveryService;
        binding.commentText.setText(getContext().getString(R.string.delivery_service_comment));
        resetRating();
    }

    /**
     * Same flow as setDeliveryData, but with the cashierService tag sets and the cashier caption.
     */
    public void setCashierData(RespWaresEvaluateInfo waresEvaluateInfo) {
        if (waresEvaluateInfo == null) {
            return;
        }
        evaluateList = waresEvaluateInfo.cashierService;
        binding.commentText.setText(getContext().getString(R.string.cashier_comment));
        resetRating();
    }

    /**
     * Truncates the bar value to whole stars while keeping the float return type, so 3.5 is
     * returned as 3.0.
     */
    public float getRating() {
        return (int) binding.ratingBar.getRating();
    }

    /**
     * 骑手评价
     */
    public RespDeliveryInfoVO getDeliveryInfo() {
        // Fills only score and deliveryTags; the comment text is read only by getCashierInfo.
        String deliveryTags = getLabelListStringByConcat();
        int score = (int) binding.ratingBar.getRating();
        RespDeliveryInfoVO respDeliveryInfoVO = new RespDeliveryInfoVO();
        respDeliveryInfoVO.score = score;
        respDeliveryInfoVO.deliveryTags = deliveryTags.toString();
        return respDeliveryInfoVO;
    }

    /**
     * 收银评价
     */
    public RespDeliveryInfoVO getCashierInfo() {
        String cashierTags = getLabelListStringByConcat();
        int score = (int) binding.ratingBar.getRating();
        RespDeliveryInfoVO respDeliveryInfoVO = new RespDeliveryInfoVO();
        // Trimmed text of the comment box, which is read even while the box is hidden.
        respDeliveryInfoVO.comment = binding.contentEdit.getText().toString().trim();
        respDeliveryInfoVO.score = score;
        respDeliveryInfoVO.cashierTags = cashierTags.toString();
        return respDeliveryInfoVO;
    }

    public interface RatingListener {
        void onClick(int score);
    }
}
