/*
 * Shows one combo as a RecyclerView list of banner, title, ware and code rows, chosen per row by
 * ComboListItem.getType. setItems replaces the list and redraws every row. Each bind method
 * re-reads its item through the holder's binding adapter position. Ware rows work out the open
 * slots from the group's limit and selected count and report add and reduce taps to
 * CartNumChangeListener; the adapter itself changes no counts. Banner rows reuse a
 * BannerPagerAdapter kept in the pager's tag, and ComboPageChangeListener saves the chosen page
 * back into the item.
 */
package app.garvovo.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.module.bean.ware.OmsSapGroupItemVO;
import com.df.framework.module.bean.ware.OmsSapGroupVOS;
import com.df.framework.module.bean.ware.WareImgVO;
import com.df.framework.views.CateNuberAddButton;
import com.df.module.garvovo.R;
import com.df.module.garvovo.view.ComboCompleteView;
import com.df.module.garvovo.view.adapter.CartNumOperation;
import com.df.module.garvovo.view.adapter.ComboListItem;

import app.media.ScreenDimens;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import garvovo.binding.ItemComboBannerBinding;
import garvovo.binding.ItemComboTitleBinding;
import garvovo.binding.ItemComboWareBinding;
import garvovo.binding.ComboWareCodeBinding;

/**
 * 套餐
 */
public final class ComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds, matched against ComboListItem.getType; an unknown kind still gets a ware row from
     * onCreateViewHolder.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_BANNER = 3;
    public static final int TYPE_CODE = 4;

    @NotNull
    public static final ComboAdapterCompanion companion = new ComboAdapterCompanion();

    @Nullable
    public final CartNumChangeListener listener;

    /**
     * Held by reference, not copied; null means no rows.
     */
    @Nullable
    public List<ComboListItem> items;

    /**
     * Overwritten on each ware bind from gridSpacing, so they hold the last computed image size.
     */
    public int itemWidth;
    public int itemHeight;
    public int gridSpacing;
    public ComboAdapter() {
        this(null);
    }


    public ComboAdapter(@Nullable CartNumChangeListener listener) {
        this.listener = listener;
        // Computed once here; bindItemHolder subtracts 16dp from it to get the side of the square
        // ware image.
        this.gridSpacing = ScreenDimens.getInstance().getScaledPx(40, 3.0F);
    }

    @Override
    public int getItemCount() {
        List<ComboListItem> list = this.items;
        return list != null ? list.size() : 0;
    }

    /**
     * 套餐广告图 ----》TYPE_BANNER
     * 套餐名称 TYPE_TITLE
     * 套餐商品 TYPE_ITEM
     * 套餐编码 TYPE_CODE
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry falls back to TYPE_TITLE, and so does a null list.
        ComboListItem comboListItem ;
        List<ComboListItem> list = this.items;
        if(list!=null) {
            comboListItem = list.get(position);
            return comboListItem != null ? comboListItem.getType() : TYPE_TITLE;
        }else{
            return TYPE_TITLE;
        }
    }

    /**
     * 广告视频图
     */
    public final void bindBannerHolder(final ComboBannerHolder comboBannerHolder) {
        List<ComboListItem> list = this.items;
        ComboListItem comboListItem = list != null ? list.get(comboBannerHolder.getBindingAdapterPosition()) : null;
        List<WareImgVO> images = comboListItem != null ? comboListItem.getWareImgListNew() : null;
        // With no images the pager and the indicator are hidden.
        if (images == null || images.isEmpty()) {
            comboBannerHolder.getBinding().wareImageViewPager.setVisibility(View.GONE);
            comboBannerHolder.getBinding().numIndicator.setVisibility(View.GONE);
            return;
        }
        comboBannerHolder.getBinding().wareImageViewPager.setVisibility(View.VISIBLE);
        Object tag = comboBannerHolder.getBinding().wareImageViewPager.getTag();
        // The pager adapter lives in the pager's tag, so a recycled holder reuses it instead of
        // building a new one on each bind.
        BannerPagerAdapter bannerPagerAdapter = tag instanceof BannerPagerAdapter ? (BannerPagerAdapter) tag : null;
        if(bannerPagerAdapter == null) {
            bannerPagerAdapter =  new BannerPagerAdapter(comboBannerHolder.itemView.getContext());
        }
        // The page listener is replaced on each bind so page changes are written into the item now
        // bound, not one bound earlier.
        comboBannerHolder.getBinding().wareImageViewPager.setOnPageChangeListener(new ComboPageChangeListener(comboListItem, comboBannerHolder));
        comboBannerHolder.getBinding().wareImageViewPager.setTag(bannerPagerAdapter);
        // The images are copied into a new list; tags and corner marks are passed as null, which
        // leaves both lists empty.
        bannerPagerAdapter.setDataWithCornerMarks(new ArrayList(images), null, null);
        // The indicator total is the image count, and its number starts at 0 before the saved page
        // is applied.
        if (images.size() >= 1) {
            comboBannerHolder.getBinding().numIndicator.setTotal(images.size());
            comboBannerHolder.getBinding().numIndicator.setCurrentNumber(0);
        }
        comboBannerHolder.getBinding().numIndicator.setVisibility(images.size() > 0 ? View.VISIBLE : View.GONE);
        // The adapter is set only once per pager; later binds update it in place, and
        // setDataWithCornerMarks notifies the pager.
        if(comboBannerHolder.getBinding().wareImageViewPager.getAdapter()==null){
            comboBannerHolder.getBinding().wareImageViewPager.setAdapter(bannerPagerAdapter);
        }
        // Restores the page saved by ComboPageChangeListener. For example, after swiping to page 2
        // and scrolling the row away, a rebind shows page 2 again and the indicator reads 2.
        comboBannerHolder.getBinding().wareImageViewPager.setCurrentItem(comboListItem != null ? comboListItem.getCurrentSelectBannerIndex() : 0);
        comboBannerHolder.getBinding().numIndicator.setCurrentNumber(comboListItem != null ? comboListItem.getCurrentSelectBannerIndex() : 0);
        comboBannerHolder.getBinding().wareImageViewPager.requestFocus();
    }

    /**
     * Shows the group title, the pick limit and whether the group is complete. A limit above 1
     * uses the plural limit text, otherwise the single one. With limit 3 and 1 selected the status
     * is Require, and with 3 of 3 it is Complete. Nothing is set when the item or its group is
     * null.
     */
    public final void bindTitleHolder(final ComboTitleHolder comboTitleHolder) {
        // 套餐名称
        List<ComboListItem> list = this.items;
        ComboListItem comboListItem = list != null ? list.get(comboTitleHolder.getBindingAdapterPosition()) : null;
        if (comboListItem != null) {
            OmsSapGroupVOS omsSapGroupVOS = comboListItem.getOmsSapGroupVOS();
            if(omsSapGroupVOS!=null){
                comboTitleHolder.getBinding().tvComboGroupName.setText(omsSapGroupVOS.getTitle());
                comboTitleHolder.getBinding().tvComboLimit.setText((comboTitleHolder.itemView.getContext().getResources()).getString(omsSapGroupVOS.getLimit() > 1 ? R.string.common_combo_select_limit : R.string.common_combo_select_limit_one, new Object[]{omsSapGroupVOS.getLimit()}));
                comboTitleHolder.getBinding().tvComboGroupStatus.setCompleteStatus(omsSapGroupVOS.getLimit() > omsSapGroupVOS.getGroupSelectedCount() ? ComboCompleteView.ComboCompleteStatus.ComboCompleteRequire : ComboCompleteView.ComboCompleteStatus.ComboCompleteComplete);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatch goes by holder class; the bind methods ignore the position passed here and read
        // their own position from the holder.
        if (holder instanceof ComboBannerHolder) {
            bindBannerHolder((ComboBannerHolder) holder);
        } else if (holder instanceof ComboTitleHolder) {
            bindTitleHolder((ComboTitleHolder) holder);
        } else if (holder instanceof ComboItemHolder) {
            bindItemHolder((ComboItemHolder) holder);
        } else if (holder instanceof ComboCodeHolder) {
            bindCodeHolder((ComboCodeHolder) holder);
        }
    }


    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder holder;
        // Each view type inflates its own binding with attachToParent false, as RecyclerView adds
        // the view itself.
        switch (viewType) {
            case TYPE_TITLE:
                holder = new ComboTitleHolder(ItemComboTitleBinding.inflate(inflater, viewGroup, false));
                break;
            case TYPE_ITEM:
                holder = new ComboItemHolder(ItemComboWareBinding.inflate(inflater, viewGroup, false));
                break;
            case TYPE_BANNER:
                holder = new ComboBannerHolder(ItemComboBannerBinding.inflate(inflater, viewGroup, false));
                break;
            case TYPE_CODE:
                holder = new ComboCodeHolder(ComboWareCodeBinding.inflate(inflater, viewGroup, false));
                break;
            default:
                holder = new ComboItemHolder(ItemComboWareBinding.inflate(inflater, viewGroup, false));
                break;
        }
        return holder;
    }

    /**
     * Reports an add or reduce tap. The group may be null, the ware and group positions come from
     * the item, and the adapter position is read at tap time.
     */
    public interface CartNumChangeListener {
        void onCartNumChanged(@NotNull CartNumOperation operation, @Nullable OmsSapGroupVOS group, int warePosition, int groupPosition, int adapterPosition);
    }

    public static final  class ComboAdapterCompanion {

        public ComboAdapterCompanion() {
        }
    }

    /**
     * Inner holder classes each wrap one view binding; being non-static, each holds a reference to
     * its adapter.
     */
    public final class ComboBannerHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ItemComboBannerBinding binding;

        public ComboBannerHolder(@NotNull ItemComboBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final ItemComboBannerBinding getBinding() {
            return this.binding;
        }
    }

    public final class ComboTitleHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ItemComboTitleBinding binding;

        public ComboTitleHolder(@NotNull ItemComboTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final ItemComboTitleBinding getBinding() {
            return this.binding;
        }
    }

    public final class ComboCodeHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ComboWareCodeBinding binding;

        public ComboCodeHolder(@NotNull ComboWareCodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final ComboWareCodeBinding getBinding() {
            return this.binding;
        }
    }

    public final class ComboItemHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ItemComboWareBinding binding;

        public ComboItemHolder(@NotNull ItemComboWareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NotNull
        public final ItemComboWareBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Sets the code text only when the item exists.
     */
    public final void bindCodeHolder(final ComboCodeHolder comboCodeHolder) {
        List<ComboListItem> list = this.items;
        ComboListItem comboListItem = list != null ? list.get(comboCodeHolder.getBindingAdapterPosition()) : null;
        if (comboListItem!=null) {
            // Shows the rfId inside the garvovo_item_code format string.
            comboCodeHolder.getBinding().comboWareCodeTv.setText(comboCodeHolder.itemView.getResources().getString(R.string.garvovo_item_code, comboListItem.getRfId()));
        }
    }

    /**
     * Binds a ware row: sizes the square image, fills in the name and image, hides the price, then
     * picks one of three states. Sold out shows the group view and hides both buttons. A selected
     * ware shows the stepper. An unselected one shows the add button, enabled only while the group
     * has open slots.
     */
    public final void bindItemHolder(final ComboItemHolder comboItemHolder) {
        List<ComboListItem> list = this.items;
        ComboListItem comboListItem = list != null ? list.get(comboItemHolder.getBindingAdapterPosition()) : null;
        final OmsSapGroupItemVO omsSapGroupItemVO = comboListItem != null ? comboListItem.getOmsSapGroupItemVO() : null;
        if (omsSapGroupItemVO == null) {
            return;
        }
        // For example, with gridSpacing 300 px at density 3, 16dp is 48 px, so the image is 252 by
        // 252 px.
        this.itemWidth = this.gridSpacing-DensityUtils.dp2px(comboItemHolder.itemView.getContext(), 16);
        this.itemHeight = this.itemWidth;
        ViewGroup.LayoutParams layoutParams = comboItemHolder.getBinding().image.getLayoutParams();
        layoutParams.width = this.itemWidth;
        layoutParams.height = this.itemHeight;
        comboItemHolder.getBinding().image.setLayoutParams(layoutParams);
        comboItemHolder.getBinding().image.setImageUrl(omsSapGroupItemVO.getImgUri());
        comboItemHolder.getBinding().tvName.setText(omsSapGroupItemVO.getTitleWebDesc());
        comboItemHolder.getBinding().tvPrice.setVisibility(View.GONE);
        if (omsSapGroupItemVO.isSoldOut()) {
            comboItemHolder.getBinding().group.setVisibility(View.VISIBLE);
            comboItemHolder.getBinding().leftButton.setVisibility(View.GONE);
            comboItemHolder.getBinding().cateNumberAddButton.setVisibility(View.GONE);
            comboItemHolder.getBinding().cateNumberAddButton.resetCount();
            comboItemHolder.getBinding().rootLayout.setBackground(ContextCompat.getDrawable(comboItemHolder.itemView.getContext(), R.drawable.common_white_8));
            // Returns before the click listeners are attached; both buttons are hidden on this
            // path.
            return;
        }
        comboItemHolder.getBinding().group.setVisibility(View.GONE);
        OmsSapGroupVOS omsSapGroupVOS = comboListItem.getOmsSapGroupVOS();
        int limit = omsSapGroupVOS != null ? omsSapGroupVOS.getLimit() : 0;
        OmsSapGroupVOS omsSapGroupVOS2 = comboListItem.getOmsSapGroupVOS();
        // The number of slots still open in the group. With limit 3 and
        // 1 selected, it is 2. A null group gives 0.
        int openSlots = limit - (omsSapGroupVOS2 != null ? omsSapGroupVOS2.getGroupSelectedCount() : 0);
        // A selected ware gets the orange-bordered background and the stepper, and the add button
        // is hidden.
        if (omsSapGroupItemVO.getSelectedCount() > 0) {
            comboItemHolder.getBinding().rootLayout.setBackground(ContextCompat.getDrawable(comboItemHolder.itemView.getContext(), R.drawable.common_ffffff_border_ff6c00_8));
            comboItemHolder.getBinding().leftButton.setVisibility(View.GONE);
            comboItemHolder.getBinding().cateNumberAddButton.setVisibility(View.VISIBLE);
            // The stepper maximum is the selected count plus the open slots, capped by stock: with
            // 1 selected, 2 open slots and stock 2, it is 2.
            comboItemHolder.getBinding().cateNumberAddButton.setNumber(omsSapGroupItemVO.getSelectedCount(), RangesKt.coerceAtMost(omsSapGroupItemVO.getSelectedCount() + openSlots, omsSapGroupItemVO.getStock()));
        } else {
            comboItemHolder.getBinding().rootLayout.setBackground(ContextCompat.getDrawable(comboItemHolder.itemView.getContext(), R.drawable.common_white_8));
            comboItemHolder.getBinding().leftButton.setVisibility(View.VISIBLE);
            // With no open slots, as at limit 3 with 3 selected, the add button is shown but
            // disabled.
            comboItemHolder.getBinding().leftButton.setEnabled(openSlots > 0);
            comboItemHolder.getBinding().cateNumberAddButton.setVisibility(View.GONE);
            comboItemHolder.getBinding().cateNumberAddButton.resetCount();
        }
        // The add button and the stepper's add both report ADD_NUM, and reduce reports REDUCE_NUM.
        // The item is captured at bind time, while the adapter position is read when tapped.
        comboItemHolder.getBinding().leftButton.setOnClickListener(view -> {
            CartNumChangeListener listener = this.listener;
            if (listener != null) {
                CartNumOperation cartNumOperation = CartNumOperation.ADD_NUM;
                OmsSapGroupVOS omsSapGroupVOS3 = comboListItem.getOmsSapGroupVOS();
                int groupPosition =  comboListItem.getGroupPosition();
                listener.onCartNumChanged(cartNumOperation, omsSapGroupVOS3,comboListItem.getWarePosition() ,groupPosition, comboItemHolder.getBindingAdapterPosition());
            }
        });
        comboItemHolder.getBinding().cateNumberAddButton.setNumberChangeListener(new CateNuberAddButton.OnNumberChangeListener() {
            @Override
            public void onAddClick() {
                CartNumChangeListener listener = ComboAdapter.this.listener;
                if (listener != null) {
                    CartNumOperation cartNumOperation = CartNumOperation.ADD_NUM;
                    OmsSapGroupVOS omsSapGroupVOS3 = comboListItem.getOmsSapGroupVOS();
                    int groupPosition =  comboListItem.getGroupPosition();
                    listener.onCartNumChanged(cartNumOperation, omsSapGroupVOS3, comboListItem.getWarePosition(),groupPosition, comboItemHolder.getBindingAdapterPosition());
                }
            }

            @Override
            public void onCountClick() {
            }

            @Override
            public void onReduceClick() {
                CartNumChangeListener listener = ComboAdapter.this.listener;
                if (listener != null) {
                    CartNumOperation cartNumOperation = CartNumOperation.REDUCE_NUM;
                    OmsSapGroupVOS omsSapGroupVOS3 = comboListItem.getOmsSapGroupVOS();
                    int groupPosition =  comboListItem.getGroupPosition();
                    listener.onCartNumChanged(cartNumOperation, omsSapGroupVOS3, comboListItem.getWarePosition(), groupPosition, comboItemHolder.getBindingAdapterPosition());
                }
            }
        });
    }

    /**
     * Replaces the list by reference and redraws every row; banner pager adapters are reused from
     * the pager tags.
     */
    public final void setItems(@Nullable List<ComboListItem> list) {
        this.items = list;
        notifyDataSetChanged();
    }

}
