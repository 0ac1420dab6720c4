/*
 * Lists FreePayInfo entries, each row showing a logo, title, subtitle and either an open icon or a
 * status label, over a rounded background built from the entry's own colors. getView inflates
 * freepay_item only when no recycled row is given and keeps the row's child views in a
 * FreePayViewHolder tag. It then rebinds every field, so a reused row does not keep stale text or
 * visibility.
 */
package mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.FreePayInfo;

import app.util.DensityUtils;

import java.util.List;

public class FreePayAdapter extends BaseAdapter {

    public Context context;
    public List<FreePayInfo> items;
    public int iconSize;

    public FreePayAdapter(Context context, List<FreePayInfo> items) {
        this.context = context;
        this.items = items;
        // Logo size in pixels, computed once from 30dp and used as both width and height when
        // loading each logo.
        iconSize = DensityUtils.dpToPx(context, 30);
    }

    public final StateListDrawable createButtonBackground(String normalColor, String pressedColor) {
        // If either color is empty, both fall back to the built-in pair, so a row never mixes one
        // item color with one default. A non-empty string that Color.parseColor cannot read makes
        // it throw.
        if (TextUtils.isEmpty(normalColor) || TextUtils.isEmpty(pressedColor)) {
            normalColor = "#4ed444";
            pressedColor = "#3ac730";
        }
        //默认状态
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setColor(Color.parseColor(normalColor));
        // Both states share a 4dp corner radius, so only the color changes when the row is
        // pressed.
        normalDrawable.setCornerRadius(DensityUtils.dpToPx(context, 4));

        //按下状态
        GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setColor(Color.parseColor(pressedColor));
        pressedDrawable.setCornerRadius(DensityUtils.dpToPx(context, 4));
        //构建一个选择器selector
        StateListDrawable stateListDrawable = new StateListDrawable();
        // A StateListDrawable uses the first entry whose states all match, so the pressed entries
        // must come before the enabled one. An enabled, pressed row matches the first entry, a
        // pressed but disabled row the second, an enabled idle row the third, and the empty set
        // catches everything else.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                pressedDrawable);//pressed
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                pressedDrawable);//pressed
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled},
                normalDrawable);//默认
        stateListDrawable.addState(new int[]{},
                normalDrawable);//其他
        return stateListDrawable;
    }


    public void setItems(List<FreePayInfo> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FreePayViewHolder views;
        View view;
        if (convertView == null) {
            views = new FreePayViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.freepay_item, parent, false);
            views.layout = (RelativeLayout) view.findViewById(R.id.freepay_Layout);
            views.icon = (NetImageView) view.findViewById(R.id.freepay_icon);
            views.title = (TextView) view.findViewById(R.id.freepay_title);
            views.subtitle = (TextView) view.findViewById(R.id.freepay_subtitle);
            views.openIcon = (ImageView) view.findViewById(R.id.freepay_open);
            views.openedText = (TextView) view.findViewById(R.id.freepay_opened);
            view.setTag(views);
        } else {
            view = convertView;
            views = (FreePayViewHolder) view.getTag();
        }
        final FreePayInfo item = (FreePayInfo) getItem(position);
        views.icon.setImageUrl(item.thirdpayLogo,iconSize,iconSize);
        views.title.setText(item.title);
        views.subtitle.setText(item.subTitle);
        // Status 2 and status 3 each hide the open icon and show a fixed label; any other status
        // shows the icon and hides the label.
        if (item.status == 2) {
            views.openIcon.setVisibility(View.GONE);
            views.openedText.setText("已开通");
            views.openedText.setVisibility(View.VISIBLE);
        } else if (item.status == 3) {
            views.openIcon.setVisibility(View.GONE);
            views.openedText.setText("处理中");
            views.openedText.setVisibility(View.VISIBLE);
        } else {
            views.openIcon.setVisibility(View.VISIBLE);
            views.openedText.setVisibility(View.GONE);
        }
        // A new drawable is built on every bind, so each row's background follows its current
        // item's colors.
        views.layout.setBackground(createButtonBackground(item.backgroundColor, item.selectedColor));
        return view;
    }

    public static class FreePayViewHolder {
        public RelativeLayout layout;
        public NetImageView icon;
        public TextView title;
        public TextView subtitle;
        public ImageView openIcon;
        public TextView openedText;
    }
}
