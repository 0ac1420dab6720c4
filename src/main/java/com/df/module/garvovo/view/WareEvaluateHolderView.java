/*
 * Fills one product review row with an avatar, phone, date, rating, tag chips, review text and an
 * optional merchant reply. bindData sets or resets the visibility of each part, so a reused holder
 * shows no leftovers from its previous item. The review text is first set with no line limit. A
 * posted runnable reads the real line count after layout; above two lines it collapses the text
 * and shows an expand icon that opens it fully. setContentExpanded sets both maxLines and an
 * explicit height of lines times line height.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.framework.views.NetImageView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.bean.resp.WareRateListVO;

import app.text.StringHelper;
import app.util.DensityUtil;
import app.util.DensityUtils;

import garvovo.binding.ViewEvaluateBinding;

/**
 * 商品评论item介绍
 */

public class WareEvaluateHolderView extends BaseHolderView {

    /**
     * Inflated once per holder and reused by each bindData call.
     */
    public ViewEvaluateBinding binding;

    /**
     * Holds the item last passed to bindData.
     */
    public WareRateListVO.WareRateVO review;
    /**
     * 评论内容展开时的行数
     */
    public int lineCount;
    /**
     * Both the line count above which text collapses and the number of lines kept while collapsed.
     */
    public static final int MAX_COLLAPSED_LINES = 2;
    /**
     * Forty dp converted to pixels, used as both width and height of the avatar image request.
     */
    public int avatarSize;

    public WareEvaluateHolderView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_holder_ware_evalute, this, true);
        avatarSize = DensityUtils.dpToPx(context, 40);
    }

    /**
     * data must be a WareRateListVO.WareRateVO, since the cast below fails on any other BasePo.
     */
    @Override
    public void bindData(BasePo data, int position) {
        WareRateListVO.WareRateVO vo = (WareRateListVO.WareRateVO) data;
        review = vo;
        //设置圆形头像的边框
        binding.imgAvatar.setCircle("#e5e5e5", 1.0F);
        NetImageView avatarView = binding.imgAvatar;
        // Requests the avatar at the fixed square size, with icon_avater passed as the drawable
        // argument.
        avatarView.setImageUrl(review.userImage, avatarSize, avatarSize, R.drawable.icon_avater);
        binding.tvMobile.setText(vo.userPhone);
        binding.tvTime.setText(vo.date);
        binding.ratingBar.setRating(vo.score);
        if (!TextUtils.isEmpty(vo.tags)) {
            binding.evaluateTagListLayout.setVisibility(VISIBLE);
            // Splits on a literal pipe: "fresh|cheap" gives two chips, and trailing empty pieces
            // are dropped by split.
            String[] tags = vo.tags.split("\\|");
            addTags(tags);
        } else {
            binding.evaluateTagListLayout.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(vo.content)) {
            //设置评论文字
            binding.tvEvalute.setVisibility(VISIBLE);
            // Clears any two-line limit left from a previous bind, so the line count read after
            // layout covers the full text.
            binding.tvEvalute.setMaxLines(Integer.MAX_VALUE);
            binding.tvEvalute.setText(vo.content);
            // getLineCount is only meaningful after layout, so the check runs on the next
            // message-loop pass.
            post(new Runnable() {
                @Override
                public void run() {
                    //布局完成后才能拿到实际行数
                    lineCount = binding.tvEvalute.getLineCount();
                    // For example, five lines collapse to two with the icon shown; a tap then
                    // restores all five.
                    if (lineCount > MAX_COLLAPSED_LINES) {
                        setContentExpanded(false);
                        // The listener only expands; the icon is hidden after expanding, so text
                        // cannot be collapsed again.
                        binding.ivExpandContent.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                setContentExpanded(true);
                            }
                        });
                    } else {
                        // Short text drops any fixed height set for a previous, longer review and
                        // goes back to wrap_content.
                        binding.ivExpandContent.setVisibility(GONE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvEvalute.getLayoutParams();
                        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        binding.tvEvalute.setLayoutParams(layoutParams);
                    }
                }
            });
        } else {
            //没有评论内容
            binding.ivExpandContent.setVisibility(GONE);
            binding.tvEvalute.setVisibility(GONE);
        }
        //显示商家回复
        if (vo.wareReplyVO != null && !StringHelper.isBlank(vo.wareReplyVO.content)) {
            if (!StringHelper.isBlank(vo.wareReplyVO.title)) {
                // Title and content are joined with no separator, and the style span covers
                // exactly the title's characters.
                String msg = vo.wareReplyVO.title + vo.wareReplyVO.content;
                SpannableString spannableString = new SpannableString(msg);
                TextAppearanceSpan titleSpan = new TextAppearanceSpan(getContext(), R.style.ware_evaluate_replay);
                spannableString.setSpan(titleSpan, 0, vo.wareReplyVO.title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvReply.setText(spannableString);
            } else {
                binding.tvReply.setText(vo.wareReplyVO.content);
            }
            binding.tvReply.setVisibility(VISIBLE);
            // The bottom stub is shown only when there is no reply.
            binding.viewBottomStub.setVisibility(GONE);
        } else {
            binding.tvReply.setVisibility(GONE);
            binding.viewBottomStub.setVisibility(VISIBLE);
        }
        //顶部分割线
        if (position == 0) {
            binding.viewTopLine.setVisibility(VISIBLE);
        } else {
            binding.viewTopLine.setVisibility(GONE);
        }
    }

    /**
     * 添加评价标签
     */
    public final void addTags(String[] split) {
        //先清空
        if (binding.evaluateTagListLayout.getChildCount() != 0) {
            // Removes chips from a previous bind, since the holder is reused and addView would
            // otherwise keep appending.
            binding.evaluateTagListLayout.removeAllViews();
        }
        // Spacing of 20 is passed as is, not converted from dp.
        binding.evaluateTagListLayout.setHorizontalSpacing(20);
        binding.evaluateTagListLayout.setVerticalSpacing(20);

        // These give 3dp vertical and 10dp horizontal padding inside each chip.
        int padding_6 = (int) DensityUtil.dpToPx(getContext(), 3.0F);
        int padding_15 = (int) DensityUtil.dpToPx(getContext(), 10.0F);
        for (int j = 0; j < split.length; j++) {
            TextView tv = new TextView(getContext());
            tv.setText(split[j]);
            tv.setTag("0");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padding_15, padding_6, padding_15, padding_6);
            tv.setBackgroundResource(R.drawable.ware_evaluate_tag_normal);
            binding.evaluateTagListLayout.addView(tv);
        }
    }

    /**
     * 设置内容展开，收缩
     * @param expand true展开
     */
    public final void setContentExpanded(boolean expand) {
        // Heights come from the line count times line height: with five lines of 42px, expanding
        // gives 210px and collapsing gives 84px.
        int targetHeight;
        if (expand) {
            binding.ivExpandContent.setVisibility(GONE);
            targetHeight = lineCount * binding.tvEvalute.getLineHeight();
            binding.tvEvalute.setMaxLines(lineCount);
        } else {
            binding.ivExpandContent.setVisibility(VISIBLE);
            binding.ivExpandContent.setImageResource(R.drawable.ware_evaluate_content_expand_icon);
            targetHeight = MAX_COLLAPSED_LINES * binding.tvEvalute.getLineHeight();
            binding.tvEvalute.setMaxLines(MAX_COLLAPSED_LINES);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tvEvalute.getLayoutParams();
        layoutParams.height = targetHeight;
        binding.tvEvalute.setLayoutParams(layoutParams);
    }
}
