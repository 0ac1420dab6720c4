/*
 * Fills a LinearLayout with small single-line tag TextViews and stops once the estimated total
 * width reaches a limit. The width comes from ScreenUtils.measureText at size 9 plus
 * ScreenDimens.tagSpacing per tag, not from laid-out views. Each call first removes the layout's
 * current children, so repeated calls replace the tags.
 */
package app.util;


import util.ScreenUtils;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import app.media.ScreenDimens;
import app.text.StringHelper;

import com.df.framework.R;
import com.df.framework.module.bean.cms.PromotionListPo;

import java.util.List;

public class TagLayout {

    /**
     * 添加标签，累计宽度达到上限时停止
     */
    public static void addTags(Context context, LinearLayout tagLayout, int tagMaxWidth, List<String> tags, @DrawableRes int bgResId) {
        tagLayout.removeAllViews();
        if(tags == null || tags.size() <= 0)
            return;

        int width = 0;

        // One LayoutParams instance, with tagMargin on both sides, is shared by every tag added in
        // this call.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = ScreenDimens.getInstance().tagMargin;
        params.rightMargin = ScreenDimens.getInstance().tagMargin;

        for(int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            // Blank tags are skipped and add no width.
            if(StringHelper.isBlank(tag)) continue;
            TextView textView = createTagView(context, tag, bgResId);
            width += ScreenUtils.measureText(context, tag, 9) + ScreenDimens.getInstance().tagSpacing;
            // The width is checked after adding the current tag, so a tag that would reach the
            // limit is left out and the loop ends without trying later, shorter tags. Example:
            // with limit 100 and widths 40, 40 and 30, two tags are added.
            if(width >= tagMaxWidth) return;
            tagLayout.addView(textView, params);
        }
    }

    /**
     * 添加促销标签，累计宽度达到上限时停止，但第一个标签总会添加
     */
    public static void addPromotionTags(Context context, LinearLayout tagLayout, int tagMaxWidth, List<PromotionListPo> tags) {
        tagLayout.removeAllViews();
        if(tags == null || tags.size() <= 0)
            return;

        int width = 0;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = ScreenDimens.getInstance().tagMargin;
        params.rightMargin = ScreenDimens.getInstance().tagMargin;

        for(int i = 0; i < tags.size(); i++) {
            PromotionListPo promotion = tags.get(i);
            if(StringHelper.isBlank(promotion.subTypeName)) continue;
            TextView textView = createTag(context, promotion.subTypeName);
            width += ScreenUtils.measureText(context, promotion.subTypeName, 9) + ScreenDimens.getInstance().tagSpacing;
            // The i != 0 exemption covers index 0 only. If the first promotion has a blank name,
            // the next one gets no exemption.
            if(width >= tagMaxWidth && i != 0) return;
            tagLayout.addView(textView, params);
        }
    }

    public static TextView createTagView(Context context, String tag, @DrawableRes int bgResId) {
        TextView textView = new TextView(context);
        // Size 9 is the same value the width estimate passes to measureText.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setPadding(ScreenDimens.getInstance().tagPadding, 0, ScreenDimens.getInstance().tagPadding, 0);
        textView.setTextColor(context.getResources().getColor(R.color.color_222222));
        textView.setBackgroundResource(bgResId);
        textView.setText(tag);
        return textView;
    }

    // tag textview 创建
    public static TextView createTag(Context context, String tag) {
        return createTagView(context, tag, R.drawable.common_f9e7a4_2);
    }
}
