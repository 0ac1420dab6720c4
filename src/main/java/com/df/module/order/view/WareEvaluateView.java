/*
 * Renders one ware's rating row: a rating bar, a wrapping group of selectable reason tags, and a
 * comment field that stays hidden until a tag is picked. The caller sets the ware with
 * setWareListBean and then passes the per-score tag lists to setNormVOList, which binds the name
 * and image and shows the tags for score 5. Each rating change looks up the first entry whose
 * score equals the truncated rating and has a non-empty tag list, and rebuilds the tag group from
 * it. A tag view's tag value holds its selection state: "0" means unselected, and any other value
 * is the tag text. getEvaluteData reads that state into a result object, and setEvaluteData writes
 * it back.
 */
package com.df.module.order.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.order.OrderWareListBean;
import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.module.order.R;
import com.df.module.order.bean.resp.RespEvaluateVO;
import com.df.module.order.bean.resp.RespWareNormVOList;
import com.df.module.order.bean.resp.RespWareRateVO;

import app.util.DensityUtil;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import order.binding.WareEvaluateItemBinding;

/**
 * 评论商品view
 *
 */
public class WareEvaluateView extends FrameLayout {
    public WareEvaluateItemBinding binding;
    public OrderWareListBean wareListBean;
    public AutoChangeLineViewGroup tagGroup;
    public int tagPadding;
    /**
     * One entry per score, each with the tags offered for that score; null until setNormVOList,
     * and while null the rating listener returns at once.
     */
    public List<RespWareNormVOList> normVOList;//获取评分下的标签列表
    /**
     * 65dp in pixels, used as both width and height when bindWareData loads the ware image.
     */
    public int minHeight;

    public WareEvaluateView(Context context) {
        super(context);
        initView(context);
    }

    public WareEvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setWareListBean(OrderWareListBean wareListBean) {
        this.wareListBean = wareListBean;
    }

    /**
     * Creates the wrapping tag group inside the reasons container; it must exist before addTags,
     * getEvaluteData or setEvaluteData run, since all of them read tagGroup.
     */
    public final void initTagGroup() {
        tagGroup = new AutoChangeLineViewGroup(getContext());
        binding.commentLowScoreReasonsLayout.addView(tagGroup);
    }

    /**
     * Inflates the layout attached to this view, builds the tag group, hides the comment field,
     * installs the rating listener and sets the default rating last.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_ware_evalute_view, this, true);
        tagPadding = DensityUtils.dip2px(context, 10.0f);
        minHeight = DensityUtils.dpToPx(context, 65);
        initTagGroup();
        // The comment field is only made visible once a tag is selected, either by a click or by
        // setEvaluteData.
        binding.contentEditText.setVisibility(GONE);
        //评论等级选择
        binding.commentRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                //点击选择星级时，显示标签列表
                if (null == normVOList) return;
                // The reasons container becomes visible for any rating once tag lists exist, even
                // when no entry matches and the group ends up empty.
                binding.commentLowScoreReasonsLayout.setVisibility(View.VISIBLE);
                // pos ends as the index of the first entry whose score equals the rating cast to
                // int and whose tag list is non-empty, or -1; for a rating of 3.5 the loop looks
                // for score 3.
                int pos = -1;
                for (int i = 0; i < normVOList.size(); i++) {
                    if (((int) rating) == normVOList.get(i).score) {
                        if (normVOList.get(i).normVOs == null || normVOList.get(i).normVOs.size() == 0) {
                            continue;
                        } else {
                            pos = i;
                            break;
                        }
                    } else {
                        continue;
                    }
                }

                // Ratings from 1 to 5 show the matching tags or clear the group; below 1 the bar
                // is pushed back to 1; anything above 5 clears the group.
                if (rating >= 1 && rating <= 5) {
                    if (pos >= 0) {
                        List<RespEvaluateVO> evaluateList = normVOList.get(pos).normVOs;
                        addTags(evaluateList);
                    } else {
                        tagGroup.removeAllViews();
                    }
                } else if (rating < 1) {
                    // Setting the rating to 1 changes it, so this listener runs again with 1 and
                    // picks the score-1 tags.
                    binding.commentRatingBar.setRating(1.0f);
                } else {
                    tagGroup.removeAllViews();
                }
            }
        });

        // normVOList is still null here, so the listener returns early; bindWareData adds the
        // score-5 tags later to match this default.
        binding.commentRatingBar.setRating(5.0f);
    }


    /**
     * Clears the group and adds one TextView per entry showing its normName, each starting
     * unselected with 12dp horizontal and 5dp vertical padding.
     */
    public final void addTags(List<RespEvaluateVO> evaluateList) {
        tagGroup.removeAllViews();
        int vPadding = (int) DensityUtil.dpToPx(getContext(), 5.0f);
        int hPadding = (int) DensityUtil.dpToPx(getContext(), 12.0f);
        // 动态添加标签
        for (int i = 0; i < evaluateList.size(); i++) {
            TextView tagView = new TextView(getContext());
            tagView.setText(evaluateList.get(i).normName);
            tagView.setTag("0");
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tagView.setTextColor(Color.parseColor("#999999"));
            tagView.setGravity(Gravity.CENTER);
            tagView.setPadding(hPadding, vPadding, hPadding, vPadding);
            tagView.setBackgroundResource(R.drawable.warelist_filter_tag_normal);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the clicked tag: an unselected one stores its text as its tag and
                    // takes the selected style, a selected one goes back to "0" and the normal
                    // style.
                    if (((String) view.getTag()).equalsIgnoreCase("0")) {
                        view.setTag(tagView.getText().toString());
                        view.setBackgroundResource(R.drawable.warelist_filter_tag_selected);
                        tagView.setTextColor(Color.parseColor("#f46c18"));
                    } else {
                        view.setTag("0");
                        view.setBackgroundResource(R.drawable.warelist_filter_tag_normal);
                        tagView.setTextColor(Color.parseColor("#999999"));
                    }
                    // hasSelectedTag turns true at the first tag whose value is not "0". This only
                    // shows the comment field; clearing every tag leaves it visible.
                    int count = tagGroup.getChildCount();
                    boolean hasSelectedTag = false;
                    for (int j = 0; j < count; j++) {
                        if (((String) tagGroup.getChildAt(j).getTag()).equalsIgnoreCase("0")) {
                            hasSelectedTag = false;
                        } else {
                            hasSelectedTag = true;
                            break;
                        }
                    }

                    if (hasSelectedTag) {
                        binding.contentEditText.setVisibility(VISIBLE);
                    }
                }
            });
            tagGroup.addView(tagView);
        }
    }

    /**
     * The score is the rating cast to int, so 4.5 becomes 4. wareListBean must be set first, since
     * its sku is read below.
     */
    public RespWareRateVO getEvaluteData() {
        float rating = binding.commentRatingBar.getRating(); // 获取输入的分数
        int score = (int) rating;
        List<String> tagList = new ArrayList<String>();
        int tagCount = tagGroup.getChildCount();
        for (int i = 0; i < tagCount; i++) {
            String tag = tagGroup.getChildAt(i).getTag().toString();
            if (!tag.equalsIgnoreCase("0")) {
                tagList.add(tag); // 获取输入的标签
            }

        }
        // Selected tags are joined with "|" in group order, so "A" and "B" give "A|B", and no
        // selection gives an empty string.
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < tagList.size(); i++) {
            if (i >= 1) {
                strBuilder.append("|");
                strBuilder.append((String) tagList.get(i));
            } else {
                strBuilder.append((String) tagList.get(i));
            }
        }

        RespWareRateVO wareRateVO = new RespWareRateVO();
        wareRateVO.sku = wareListBean.sku;
        // The comment text is read and trimmed even while the field is hidden.
        wareRateVO.content = binding.contentEditText.getText().toString().trim();
        wareRateVO.score = score;
        wareRateVO.tags = strBuilder.toString();
        return wareRateVO;
    }

    /**
     * Binds name and image only when they are present, then adds the tags of the first score-5
     * entry that has a non-empty list; if there is none, the group keeps its current children.
     */
    public final void bindWareData() {
        if (wareListBean != null) {
            if (wareListBean.wareName != null)
                binding.nameText.setText(wareListBean.wareName);
            if (wareListBean.wareImg != null) {
                binding.ivPic.setImageUrl(wareListBean.wareImg, minHeight, minHeight);
            }
        }
        if (normVOList != null) {
            //默认为5分
            for (int i = 0; i < normVOList.size(); i++) {
                if (5 != normVOList.get(i).score) {
                    continue;
                } else {
                    if (normVOList.get(i).normVOs == null || normVOList.get(i).normVOs.size() == 0) {
                        continue;
                    } else {
                        addTags(normVOList.get(i).normVOs);
                        break;
                    }
                }
            }
        }

    }

    /**
     * wareRate.tags must be non-null. setRating can rebuild the tag group through the rating
     * listener, so tags are marked only after it, matching each tag's text against the "|"-split
     * list.
     */
    public void setEvaluteData(RespWareRateVO wareRate) {
        binding.commentRatingBar.setRating((float) wareRate.score);
        String[] str = wareRate.tags.split("\\|");
        List<String> stringList = Arrays.asList(str);
        int count = tagGroup.getChildCount();
        boolean hasSelectedTag = false;
        String tag;
        for (int i = 0; i < count; i++) {
            TextView textView = (TextView) tagGroup.getChildAt(i);
            tag = textView.getText().toString();
            if (stringList.contains(tag)) {
                textView = (TextView) tagGroup.getChildAt(i);
                textView.setTag(tag);
                textView.setBackgroundResource(R.drawable.warelist_filter_tag_selected);
                textView.setTextColor(Color.parseColor("#e96113"));
                hasSelectedTag = true;
            }

        }

        // The field shows the saved content only when at least one tag matched; otherwise it is
        // hidden and the content is not restored.
        if (hasSelectedTag) {
            binding.contentEditText.setVisibility(VISIBLE);
            binding.contentEditText.setText(wareRate.content);
        } else {
            binding.contentEditText.setVisibility(GONE);
        }

    }


    public void setViewLineVisible(boolean visible) {
        // INVISIBLE rather than GONE, so the divider keeps its space in the layout.
        binding.viewLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 获取评分下的标签列表
     */
    public void setNormVOList(List<RespWareNormVOList> list) {
        // Storing the list and rebinding together means setWareListBean should come first so the
        // name and image get bound.
        normVOList = list;
        bindWareData();
    }
}
