/*
 * Shows VoucherBean cards in a RecyclerView, with an optional footer row whose click opens the
 * voucher rules. onBindViewHolder fills the text and image, then calls bindRules, bindChannelIcons
 * and bindActions. These pick a greyed or active look from the adapter-wide flags expired,
 * isAvailable and isInteractive, and from each bean's selectCount and selectMore. Every clickable
 * view is tagged with its bean, so the static and instance click handlers read the item from the
 * view rather than from a position. Count changes are only reported through OnSelectCountListener,
 * and the caller must update the beans and rebind.
 */
package com.df.framework.views;

import static com.df.framework.views.VoucherAdapter.FooterViewHolder.getBinding;
import static com.df.framework.views.VoucherAdapter.VoucherViewHolder.getBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.df.framework.R;
import com.df.framework.module.bean.trade.VoucherBean;

import app.model2.CheckoutCache;
import app.databinding.ItemVoucherFooterBinding;
import app.databinding.ViewVoucherListItemBinding;
import app.UserSessionManager;
import app.text.StringHelper;
import app.util.ClickUtils;

import java.util.List;

public class VoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_VOUCHER = 0;
    public static final int TYPE_FOOTER = 1;
    public List<VoucherBean> vouchers;
    public Context context;
    public boolean showFooter;
    /**
     * When true, every card is drawn greyed with the expired label, and the footer text is
     * cleared.
     */
    public boolean expired;
    // 可操作：直接去使用，操作加减
    public boolean isInteractive;

    public VoucherAdapter(Context context, List<VoucherBean> vouchers, boolean showFooter, boolean expired, boolean isInteractive) {
        this.context = context;
        this.vouchers = vouchers;
        this.showFooter = showFooter;
        this.expired = expired;
        this.isInteractive = isInteractive;
    }

    // 是否是可用的，针对加减功能和“去使用功能”
    public boolean isAvailable = true;

    // 设置是否展示底部栏
    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
        notifyDataSetChanged();
    }

    /**
     * Gets the requested new count, not a change that has already been applied. The listener
     * decides whether to accept it.
     */
    public interface OnSelectCountListener {
        void onSelectCountChanged(VoucherBean voucherBean, int selectCount);
    }

    public OnSelectCountListener selectCountListener;

    public void setSelectCountListener(OnSelectCountListener listener) {
        this.selectCountListener = listener;
    }

    public void setVouchers(List<VoucherBean> vouchers) {
        this.vouchers = vouchers;
        notifyDataSetChanged();
    }

    /**
     * Both values are replaced before a single full refresh, so every card rebinds with the new
     * list and the new availability together.
     */
    public void updateVouchers(List<VoucherBean> vouchers, boolean isAvailable) {
        this.isAvailable = isAvailable;
        this.vouchers = vouchers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows even when showFooter is true. Otherwise the footer adds one
        // row, so 4 vouchers give 5 rows.
        return vouchers != null ? (showFooter ? vouchers.size() + 1 : vouchers.size()) : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index vouchers.size(), one past the last voucher. RecyclerView only
        // asks when the count is above 0, so vouchers is not null here.
        if (showFooter && position == vouchers.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_VOUCHER;
        }
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VoucherViewHolder) {
            VoucherViewHolder voucherHolder = (VoucherViewHolder) holder;
            VoucherBean voucherBean = vouchers.get(position);
            // 显示名称
            getBinding(voucherHolder).voucherUnit.setText(voucherBean.displayName);
            // 剩余可用数量
            getBinding(voucherHolder).voucherTag.setText(String.format(context.getString(R.string.voucher_available_count), voucherBean.remainCount));
            // 优惠的描述
            bindRules(voucherBean, voucherHolder);

            // 截止时间
            getBinding(voucherHolder).voucherValue.setText(context.getString(R.string.voucher_time) + voucherBean.endTime);

            // 副标题
            getBinding(voucherHolder).voucherSubtitle.setText(voucherBean.voucherTips);
            // 优惠券图片
            Glide.with(context).load(voucherBean.image).into(getBinding(voucherHolder).voucherBrandImage);

            // 适用的渠道
            bindChannelIcons(voucherBean, voucherHolder);

            // 绑定增加减少优惠数量,和使用
            bindActions(voucherHolder, voucherBean);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerHolder = (FooterViewHolder) holder;
            // When expired, only the text is cleared. In the other case the click opens the rules
            // screen.
            if (expired) {
                getBinding(footerHolder).tvBottom.setText("");
            } else {
                getBinding(footerHolder).tvBottom.setOnClickListener(VoucherAdapter::onRulesClick);
            }
        }
    }

    public final void bindActions(VoucherViewHolder holder, VoucherBean voucherBean) {
        ImageView plus = getBinding(holder).voucherIconLeft;
        ImageView minus = getBinding(holder).voucherIconRight;
        View bottomAction = getBinding(holder).voucherButton;
        View voucherCouponLayout = getBinding(holder).voucherCouponLayout;
        // All four tags point at the current bean, so a recycled holder's handlers always act on
        // the item it shows now.
        plus.setTag(voucherBean);
        minus.setTag(voucherBean);
        bottomAction.setTag(voucherBean);
        voucherCouponLayout.setTag(voucherBean);
        // Order of the checks: expired wins over availability. An unavailable but unexpired card
        // reuses the grey look but shows the use label instead of the expired one.
        if (expired) {
            bindExpiredState(holder);
        } else if (isAvailable) {
            bindAvailableState(holder, voucherBean, plus, minus);
        } else {
            bindExpiredState(holder);
            // This must run after bindExpiredState, because that method sets the expired label and
            // this line overwrites it.
            getBinding(holder).voucherButton.setText(context.getString(R.string.voucher_btn_use));
        }
    }

    /**
     * Sets every state-dependent property, including colours, visibility and listeners. A recycled
     * row that was drawn active therefore loses its active look and its click handlers.
     */
    public final void bindExpiredState(VoucherViewHolder holder) {
        // 灰色，过期
        getBinding(holder).voucherCornerIcon.getDrawable().setColorFilter(context.getColor(R.color.color_969696), PorterDuff.Mode.SRC_IN);
        // 优惠描述置灰
        getBinding(holder).voucherDesc.setTextColor(context.getColor(R.color.color_969696));
        // 状态图标置灰
        getBinding(holder).voucherStatusIcon.getDrawable().setColorFilter(context.getColor(R.color.color_969696), PorterDuff.Mode.SRC_IN);
        getBinding(holder).voucherDate.setTextColor(context.getColor(R.color.color_969696));

        // 隐藏副标题
        getBinding(holder).voucherSubtitle.setVisibility(View.INVISIBLE);
        // 名称置灰
        getBinding(holder).voucherUnit.setTextColor(context.getColor(R.color.color_969696));
        // 几月几号之前使用
        getBinding(holder).voucherValue.setTextColor(context.getColor(R.color.color_969696));
        // 灰色按钮已过期
        getBinding(holder).voucherButton.setBackground(context.getResources().getDrawable(R.drawable.btn_primary_disable_8));
        // 颜色
        getBinding(holder).voucherButton.setTextColor(context.getColor(R.color.btn_primary_disable_text));
        getBinding(holder).voucherButton.setVisibility(View.VISIBLE);
        getBinding(holder).voucherButton.setText(context.getString(R.string.voucher_btn_expired));
        // The listeners are cleared because an earlier bind of the same holder may have set the
        // use, QR code or detail handler.
        getBinding(holder).voucherButton.setOnClickListener(null);
        getBinding(holder).voucherCouponLayout.setOnClickListener(null);
        // Hiding the plus/minus bar and the count tag leaves no way to change the selection on a
        // grey card.
        getBinding(holder).voucherLimitLayout.setVisibility(View.GONE);
        getBinding(holder).voucherTag.setVisibility(View.GONE);
    }

    /**
     * Example: with isInteractive false, selectCount 2 and selectMore false, the button is hidden
     * and the plus/minus bar shown, the title reads "2", plus is grey and disabled, and minus is
     * green and enabled.
     */
    public final void bindAvailableState(VoucherViewHolder holder, VoucherBean voucherBean, ImageView plus, ImageView minus) {
        // 有效状态
        getBinding(holder).voucherCornerIcon.getDrawable().setColorFilter(context.getColor(R.color.color_app_main), PorterDuff.Mode.SRC_IN);
        getBinding(holder).voucherDesc.setTextColor(context.getColor(R.color.color_black444));
        getBinding(holder).voucherStatusIcon.getDrawable().setColorFilter(context.getColor(R.color.color_app_main), PorterDuff.Mode.SRC_IN);
        getBinding(holder).voucherDate.setTextColor(context.getColor(R.color.color_black444));
        getBinding(holder).voucherSubtitle.setVisibility(View.VISIBLE);
        // 名称
        getBinding(holder).voucherUnit.setTextColor(context.getColor(R.color.black));
        // 时间
        getBinding(holder).voucherValue.setTextColor(context.getColor(R.color.color_444444));
        // In interactive mode no button listener is set here. bindButtonListeners later routes the
        // button to the QR code screen.
        if (isInteractive) {
            getBinding(holder).voucherButton.setBackground(context.getResources().getDrawable(R.drawable.btn_primary_enable_8));
            // 文字颜色
            getBinding(holder).voucherButton.setTextColor(context.getColor(R.color.white));
            getBinding(holder).voucherButton.setVisibility(View.VISIBLE);
            getBinding(holder).voucherLimitLayout.setVisibility(View.GONE);
        } else {
            // 按已选数量切换使用按钮和加减栏
            if (voucherBean.selectCount == 0) {
                getBinding(holder).voucherButton.setText(context.getString(R.string.voucher_btn_use));
                // 是否可使用
                if (voucherBean.selectMore) {
                    getBinding(holder).voucherButton.setBackground(context.getResources().getDrawable(R.drawable.btn_primary_enable_8));
                    // 文字颜色
                    getBinding(holder).voucherButton.setTextColor(context.getColor(R.color.white));
                    getBinding(holder).voucherButton.setVisibility(View.VISIBLE);
                    getBinding(holder).voucherLimitLayout.setVisibility(View.GONE);
                    getBinding(holder).voucherButton.setOnClickListener(VoucherAdapter.this::onUseClick);
                } else {
                    // 灰色
                    getBinding(holder).voucherButton.setOnClickListener(null);
                    getBinding(holder).voucherButton.setBackground(context.getResources().getDrawable(R.drawable.btn_primary_disable_8));
                    // 颜色
                    getBinding(holder).voucherButton.setTextColor(context.getColor(R.color.btn_primary_disable_text));
                    getBinding(holder).voucherButton.setVisibility(View.VISIBLE);
                    getBinding(holder).voucherLimitLayout.setVisibility(View.GONE);
                }
            } else {
                getBinding(holder).voucherButton.setVisibility(View.GONE);
                getBinding(holder).voucherLimitLayout.setVisibility(View.VISIBLE);
            }
        }
        getBinding(holder).voucherTag.setVisibility(View.VISIBLE);
        // 显示已选数量
        getBinding(holder).voucherTitle.setText(String.valueOf(voucherBean.selectCount));
        // 判断是否可以累加优惠券
        if (voucherBean.selectMore) {
            setImageEnabled(true, plus, R.drawable.base_ic_add_green);
        } else {
            setImageEnabled(false, plus, R.drawable.base_ic_add_grey);
        }
        // Minus is only enabled above zero, so it cannot ask for a negative count from 0.
        if (voucherBean.selectCount == 0) {
            setImageEnabled(false, minus, R.drawable.base_ic_reduce_grey);
        } else {
            setImageEnabled(true, minus, R.drawable.base_ic_reduce_green);
        }
        bindButtonListeners(holder, plus, minus);
    }

    /**
     * A disabled ImageView does not fire its click listener. That is why the plus and minus
     * listeners can be attached unconditionally in bindButtonListeners.
     */
    public final void setImageEnabled(boolean enabled, ImageView imageView, int resourceId) {
        imageView.setEnabled(enabled);
        imageView.setImageDrawable(context.getResources().getDrawable(resourceId));
    }

    public final void bindButtonListeners(VoucherViewHolder holder, ImageView plus, ImageView minus) {
        plus.setOnClickListener(this::onPlusClick);
        minus.setOnClickListener(this::onMinusClick);
        if (isInteractive) {
            // Both targets are static and read the bean from the view's tag set in bindActions.
            // Outside interactive mode, the button keeps whatever listener bindAvailableState gave
            // it.
            getBinding(holder).voucherButton.setOnClickListener(VoucherAdapter::onQrCodeClick);
            getBinding(holder).voucherCouponLayout.setOnClickListener(VoucherAdapter::onDetailClick);
        }
    }

    /**
     * Choice of rules text: an unavailable list shows only invalidReason. An expired list shows
     * only voucherTc. Otherwise voucherTc is shown, with invalidReason and a newline placed in
     * front when the voucher has nothing selected, cannot take more, and has a non-empty reason.
     */
    public final void bindRules(VoucherBean voucherBean, VoucherViewHolder holder) {
        // 默认显示的是全部使用条件
        String rules;
        if (isAvailable) {
            if (expired) {
                rules = voucherBean.voucherTc;
            } else {
                // Example: selectCount 0, selectMore false and invalidReason "Spend more" give
                // "Spend more\nTerms…". If selectCount is 1, only the terms are shown.
                if (voucherBean.selectCount == 0 && !voucherBean.selectMore && !TextUtils.isEmpty(voucherBean.invalidReason)) {
                    rules = voucherBean.invalidReason + "\n" + voucherBean.voucherTc;
                } else {
                    rules = voucherBean.voucherTc;
                }
            }
        } else {
            rules = voucherBean.invalidReason;
        }

        if (StringHelper.isBlank(rules)) {
            getBinding(holder).voucherValidLayout.setVisibility(View.GONE);
        } else {
            getBinding(holder).voucherValidLayout.setVisibility(View.VISIBLE);
            getBinding(holder).voucherPriceText.setText(rules);
            // 如果超过一行，monitor 里面处理展示，不然就只显示第一行
            getBinding(holder).voucherPriceText.setOnPushListener(isOverLine -> setOverLineVisible(voucherBean, holder, isOverLine));

        }
        // The expanded state is stored on the bean rather than the holder, so it survives
        // scrolling and rebinding. It is applied even when the rules layout is hidden.
        if (voucherBean.isRulesExpand) {
            getBinding(holder).voucherPriceText.setMaxLines(Integer.MAX_VALUE);
            getBinding(holder).voucherArrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.coupon_rules_less_icon));
        } else {
            getBinding(holder).voucherPriceText.setMaxLines(1);
            getBinding(holder).voucherArrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.coupon_rules_more_icon));
        }
        getBinding(holder).voucherArrowIcon.setOnClickListener(v -> toggleRulesExpand(voucherBean, holder, v));
    }

    /**
     * 元素是否超出一行
     */
    public static void setOverLineVisible(VoucherBean voucherBean, VoucherViewHolder holder, boolean lineIsOver) {
        voucherBean.isOverLine = lineIsOver;
        // INVISIBLE rather than GONE keeps the arrow's space, so the layout does not shift when
        // the arrow appears.
        getBinding(holder).voucherArrowIcon.setVisibility(lineIsOver ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 切换优惠信息的展开状态。
     * <p>
     * 根据当前优惠信息的状态（如是否超出一行），切换其展开/折叠状态，并更新 UI 显示。优惠信息的最大显示行数会根据状态动态调整。
     *
     * @param voucherBean    当前优惠信息对象，包含展开状态和是否超出一行的标志
     * @param holder         视图持有者对象，包含 UI 元素的引用
     * @param clickedVoucher 被点击的控件，通常是触发展开/折叠的按钮
     */
    public final void toggleRulesExpand(VoucherBean voucherBean, VoucherViewHolder holder, View clickedVoucher) {
        // Clicks do nothing until the text view has reported that the rules overflow one line. The
        // max lines setting, the saved flag and the arrow icon are changed together so that they
        // stay consistent.
        if (voucherBean.isOverLine) {
            // 当文字超过一行，点这个箭头是起作用的
            if (voucherBean.isRulesExpand) {
                getBinding(holder).voucherPriceText.setMaxLines(1);
                voucherBean.isRulesExpand = false;
                getBinding(holder).voucherArrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.coupon_rules_more_icon));
            } else {
                getBinding(holder).voucherPriceText.setMaxLines(Integer.MAX_VALUE);
                voucherBean.isRulesExpand = true;
                getBinding(holder).voucherArrowIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.coupon_rules_less_icon));
            }
        }
    }

    public final void bindChannelIcons(VoucherBean voucherBean, VoucherViewHolder holder) {
        // Reset to VISIBLE first, because a recycled holder may have been made INVISIBLE by the
        // final branch.
        getBinding(holder).voucherActionLayout.setVisibility(View.VISIBLE);
        // applicableChannel 0 shows both the detail and tag layouts, 1 shows detail only, and 2
        // shows tag only. Any other value hides the whole action layout but keeps its space.
        if (voucherBean.applicableChannel == 0) {
            getBinding(holder).voucherDetailLayout.setVisibility(View.VISIBLE);
            getBinding(holder).voucherTagLayout.setVisibility(View.VISIBLE);
        } else if (voucherBean.applicableChannel == 1) {
            getBinding(holder).voucherDetailLayout.setVisibility(View.VISIBLE);
            getBinding(holder).voucherTagLayout.setVisibility(View.GONE);
        } else if (voucherBean.applicableChannel == 2) {
            getBinding(holder).voucherDetailLayout.setVisibility(View.GONE);
            getBinding(holder).voucherTagLayout.setVisibility(View.VISIBLE);
        } else {
            getBinding(holder).voucherActionLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_VOUCHER gets a footer holder.
        if (viewType == TYPE_VOUCHER) {
            // The row is inflated with attachToParent false, because RecyclerView adds the view
            // itself.
            ViewVoucherListItemBinding voucherItemBinding = ViewVoucherListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VoucherViewHolder(voucherItemBinding);
        } else {
            ItemVoucherFooterBinding footerBinding = ItemVoucherFooterBinding.inflateWithAttach(LayoutInflater.from(parent.getContext()), parent, false);
            return new FooterViewHolder(footerBinding);
        }
    }

    /**
     * Keeps the generated binding so binding code reaches the card's views without findViewById.
     */
    public static class VoucherViewHolder extends RecyclerView.ViewHolder {
        public ViewVoucherListItemBinding binding;

        public VoucherViewHolder(ViewVoucherListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ViewVoucherListItemBinding getBinding(VoucherViewHolder holder) {
            return holder.binding;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public ItemVoucherFooterBinding binding;

        public FooterViewHolder(ItemVoucherFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemVoucherFooterBinding getBinding(FooterViewHolder holder) {
            return holder.binding;
        }
    }


    public static void onRulesClick(View view) {
        // Skips the click when ClickUtils.isFastClick(1000L) returns true. The other handlers use
        // 500L.
        if (ClickUtils.isFastClick(1000L)) return;
        UserSessionManager.getInstance().getUser().openVoucherRules();
    }

    // 点击二维码
    public static void onQrCodeClick(View view) {
        if (ClickUtils.isFastClick(500L)) return;
        VoucherBean voucherBean = (VoucherBean) view.getTag();
        if (null != voucherBean) {
            // The bean is cached under this key before openQrCode runs, so it is already stored
            // when that call starts.
            CheckoutCache.put("key_voucher_qr_code_param", voucherBean);
            UserSessionManager.getInstance().getUser().openQrCode();
        }
    }

    // 点击卡片整块打开详细信息
    public static void onDetailClick(View view) {
        if (ClickUtils.isFastClick(500L)) return;
        VoucherBean voucherBean = (VoucherBean) view.getTag();
        if (null != voucherBean) {
            UserSessionManager.getInstance().getUser().openVoucherDetail(voucherBean.fullUUID);
        }
    }

    // 左加
    public final void onPlusClick(View view) {
        if (ClickUtils.isFastClick(500L)) return;
        VoucherBean voucherBean = (VoucherBean) view.getTag();
        if (null != voucherBean) {
            // Neither handler changes selectCount itself. Only the listener sees the request, and
            // the card keeps its old count until the data is rebound.
            int num = voucherBean.selectCount;
            if (null != selectCountListener) {
                selectCountListener.onSelectCountChanged(voucherBean, num + 1);
            }
        }
    }

    // 右减
    public final void onMinusClick(View view) {
        if (ClickUtils.isFastClick(500L)) return;
        // 执行减法操作
        VoucherBean voucherBean = (VoucherBean) view.getTag();
        if (null != voucherBean) {
            int num = voucherBean.selectCount;
            if (null != selectCountListener) {
                // Example: selectCount 3 reports 2. Because minus is disabled at 0, the UI does
                // not request -1.
                selectCountListener.onSelectCountChanged(voucherBean, num - 1);
            }
        }
    }

    // 点击使用按钮
    public final void onUseClick(View view) {
        if (ClickUtils.isFastClick(500L)) return;
        VoucherBean voucherBean = (VoucherBean) view.getTag();
        if (null != voucherBean) {
            // Used only for the first selection, when selectCount is 0, so it normally reports 1.
            int num = voucherBean.selectCount;
            if (null != selectCountListener) {
                selectCountListener.onSelectCountChanged(voucherBean, num + 1);
            }
        }
    }
}
