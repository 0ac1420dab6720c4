/*
 * Fills the product detail extension area: a promotion panel, coupon labels, sell packages,
 * related wares as selectable specs, joined service info, a brand block with follow state, the
 * short description (normal or voucher layout) and a delivery help dialog. init inflates the
 * data-binding layout and caches its child views. Callers then feed data through bindGarvoVo,
 * bindExtend and bindBrand, and later through updateBrandFollow. The isEmpty flag starts true and
 * is cleared by any binder that finds content, and updateVisibility turns it into the visibility
 * of promotionRoot. Clicks forward URLs through GANavigator, open DeliveryDetailDialog or post
 * EventBus events, and tracking reads the page, sku and tracking strings stored by the latest
 * bindGarvoVo.
 */
package com.df.module.garvovo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.cms.resp.BrandFollowVo;
import com.df.framework.module.bean.ware.BrandGarvovoInfo;
import com.df.framework.module.bean.ware.RelatedWareVO;
import com.df.framework.module.bean.ware.ServerInfoVO;
import com.df.framework.module.bean.ware.GarvoVoBean;
import com.df.framework.module.bean.ware.GarvoVoExtendBean;
import com.df.framework.module.bean.ware.WareSellPackageVO;
import com.df.framework.module.bean.ware.WareSimplifyDescBean;
import com.df.framework.views.AutoChangeLineViewGroup;
import com.df.framework.views.NetImageView;
import com.df.framework.views.garvovo.BrandFollowButtonView;
import com.df.module.garvovo.R;
import com.df.module.garvovo.event.WarePackageClickEvent;
import com.df.module.garvovo.event.WareSpecSelectEvent;
import com.priberix.garouter.navigator.GANavigator;

import app.dialog3.DeliveryDetailDialog;
import app.text.StringHelper;
import app.util.DensityUtils;
import app.util.LocaleUtils;
import app.garvovo.GarvoVoTracker;
import garvovo.binding.GarvoVoExtendBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情 扩展区
 * (promotion,coupon,package等)
 */

public class GarvoVoExtendView extends FrameLayout implements DetailPromotionItemViewNew.PromotionClickListener {

    /**
     * Created in init from the view's context; createCouponLabel uses it to inflate each label.
     */
    private LayoutInflater layoutInflater;

    private GarvoVoBizView bizView;

    /**
     * Set to true only in init. bindGarvoVo sets it false when a promotion exists, and bindExtend
     * does so when any coupon, package, related-ware or service section has content;
     * updateVisibility reads it.
     */
    private boolean isEmpty;
    private GarvoVoExtendBinding binding;
    /**
     * 促销
     */
    private View promotionRoot;
    private View promotionPanel;
    private GarvoVoPromotionCenterView promotionCenterView;

    private View sectionRoot;
    private LinearLayout normalInfoLayout;
    private LinearLayout voucherInfoLayout;

    private TextView packingSpecText;
    private TextView storageTypeText;
    private TextView freshnessText;
    private TextView produceAreaText;

    private RelativeLayout freshnessRow;//新鲜度提示
    private TextView salePeriodText;    // 预购时间
    private TextView pickUpTimeText;    // 自提时间
    private TextView voucherOrderPeriodText;    // 下单日期
    private TextView voucherEndDateText;

    private View ivDescQues;

    private View pickupRoot;
    private RelativeLayout preorderRoot; // 【预购】》
    private TextView productTagText;
    private TextView clickCollectText;
    private ImageView helpIcon;
    private View helpButton;
    /**
     * coupon
     */
    private View couponRoot;
    private TextView couponLabelTitle;
    private RelativeLayout couponContainer;

    private View contentRoot;//详情内容区

    /**
     * Stored by bindPromotion and appended to promotion URLs. It is distinct from sku, which comes
     * from the bean and drives tracking and related-ware selection.
     */
    private String skuId;
    private String sku;
    private String trackingCategory;
    private String trackingSource;
    private BasePage page;
    /**
     * Both descriptions are filled by bindClickCollect and read when the help button is clicked,
     * so the dialog shows the values of the latest bind; clickCollectDesc is null when click and
     * collect is not allowed.
     */
    private String deliveryDesc;
    private String clickCollectDesc;

    /**
     * brand
     */
    private ViewGroup brandContainer;
    /**
     * Set by bindBrand; updateBrandFollow drops updates whose id differs from it.
     */
    private String brandHouseId;
    private NetImageView brandLogo;
    private TextView brandNameText;
    private TextView brandFollowerNumText;
    private BrandFollowButtonView brandFollowButton;
    /**
     * relatedWare
     */
    private View relatedWareRoot;
    private RelativeLayout relatedWareContainer;

    /**
     * package
     */
    private View packageRoot;
    private View packageTitleRoot;
    private TextView packageTitleText;
    private RelativeLayout packageContainer;

    /**
     * service info
     */
    private View serverInfoRoot;
    private TextView serverInfoText;

    /**
     * Sent along with every promotion URL opened from onPromotionClick.
     */
    private int storePerformanceType;

    public GarvoVoExtendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GarvoVoExtendView(Context context) {
        super(context);
        init(context);
    }

    @Override
    public void onPromotionClick(PromotionInfoVO data) {
        // The parameters are joined with "&", so proActUrl is expected to already carry a query.
        // For example, "...?id=7" with skuId "123" and type 2 becomes
        // "...?id=7&mSku=123&storePerformanceType=2".
        if (data != null && data.displayInfo != null) {
            String url = data.displayInfo.proActUrl;
            GANavigator.getInstance().forward(url + "&mSku=" + skuId + "&storePerformanceType=" + storePerformanceType);
        }
    }

    /**
     * 时间格式转换
     * 从：2018-5-11
     * 到：11 May 2018
     */
    private String formatDate(String time) {
        // Stays empty when parsing fails, so unparseable input yields "" instead of an exception.
        String formatDate = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat format;
        // The output pattern follows LocaleUtils.isEnglish, while month names follow the device
        // locale. With an English default locale "2018-05-11" becomes "11 May 2018"; otherwise it
        // becomes "2018年05月11日".
        if (LocaleUtils.isEnglish()) {
            format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        } else {
            format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
        }

        try {
            Date date = simpleDateFormat.parse(time);
            formatDate = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatDate;

    }


    @SuppressLint("SetTextI18n")
    public void bindSimplifyDesc(WareSimplifyDescBean bean) {
        if (bean == null) {
            return;
        }
        // voucher 0 means a regular product; any other value shows the voucher layout instead, and
        // only the visible layout's texts are written.
        if (bean.voucher == 0) {
            //常规普通商品
            normalInfoLayout.setVisibility(View.VISIBLE);
            voucherInfoLayout.setVisibility(View.GONE);

            // The freshness row is only made visible here; this method does not hide it when
            // freshness is zero or less.
            if (bean.freshness > 0) {
                freshnessText.setText(getContext().getString(R.string.garvovo_freshness_short_desc, bean.freshness));
                freshnessRow.setVisibility(View.VISIBLE);
            }
            packingSpecText.setText(bean.packingSpecification);
            storageTypeText.setText(bean.storageTypeName);
            produceAreaText.setText(bean.produceArea);

            // Start and end are epoch milliseconds, and both must be positive or the sale period
            // text is left unchanged. In English the output looks like "01 May 2018 10:00 - 03 May
            // 2018 22:00".
            if (bean.salePeriodStartDate > 0 && bean.salePeriodEndDate > 0) {
                SimpleDateFormat format;
                if (LocaleUtils.isEnglish()) {
                    format = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
                } else {
                    format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
                }

                String start = format.format(new Date(bean.salePeriodStartDate));
                String end = format.format(new Date(bean.salePeriodEndDate));
                salePeriodText.setText(start + " - " + end);
            }

            // The pick-up times are yyyy-MM-dd strings converted by formatDate; only the joining
            // word differs by language.
            if (!TextUtils.isEmpty(bean.pickUpStartTime) && !TextUtils.isEmpty(bean.pickUpEndTime)) {
                if (LocaleUtils.isEnglish()) {
                    String start = formatDate(bean.pickUpStartTime);
                    String end = formatDate(bean.pickUpEndTime);
                    pickUpTimeText.setText(start + " to " + end);
                } else {
                    String start = formatDate(bean.pickUpStartTime);
                    String end = formatDate(bean.pickUpEndTime);
                    pickUpTimeText.setText(start + " 至 " + end);
                }
            }
        } else {
            //券类商品
            normalInfoLayout.setVisibility(View.GONE);
            voucherInfoLayout.setVisibility(View.VISIBLE);

            // All three timestamps must be positive or neither voucher text is written; voucher
            // dates drop the time of day.
            if (bean.salePeriodStartDate > 0 && bean.salePeriodEndDate > 0 && bean.voucherPeriodEndDate > 0) {
                SimpleDateFormat format;
                if (LocaleUtils.isEnglish()) {
                    format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                } else {
                    format = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
                }
                String start = format.format(new Date(bean.salePeriodStartDate));
                String end = format.format(new Date(bean.salePeriodEndDate));

                // start and end fill the two placeholders of the order period string resource.
                voucherOrderPeriodText.setText(getContext().getString(R.string.garvovo_voucher_order_period, start, end));

                String voucherEndDate = format.format(new Date(bean.voucherPeriodEndDate));
                voucherEndDateText.setText(voucherEndDate);
            }
        }
    }

    private View createPackageItem(WareSellPackageVO packageVO) {
        GarvoVoPackageItemView view = new GarvoVoPackageItemView(getContext());
        view.bindPackage(packageVO);
        return view;
    }

    private GarvoVoPackageItemView createRelatedItem(RelatedWareVO wareVO) {
        GarvoVoPackageItemView view = new GarvoVoPackageItemView(getContext());
        // The current sku is passed so the item can compare itself with the ware on display.
        view.bindRelated(wareVO, sku);
        return view;
    }

    private View createCouponLabel(String label, ViewGroup parent) {
        // Inflated against parent only for its layout params; attachToRoot is false, so
        // bindCouponLabels adds the view itself.
        View view = layoutInflater.inflate(R.layout.ware_coupon_label_item_view, parent, false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(label);
        return view;
    }

    private void init(final Context context) {
        layoutInflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child, and every
        // field below points into it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_garvovo_extend, this, true);
        promotionRoot = binding.llLines;
        couponRoot = binding.couponLabelRootLayout;
        couponLabelTitle = binding.couponLabelTitle;
        couponContainer = binding.couponLabelLayout;
        packageRoot = binding.packageRoot;
        packageTitleRoot = binding.packageLayout;
        packageTitleText = binding.packageTitle;
        packageContainer = binding.packageChooseLayout;
        promotionPanel = binding.promotionLayout;
        promotionCenterView = binding.promotionContentView;
        bizView = binding.bizView;

        //商品扩展详情
        normalInfoLayout = binding.descRoot;
        voucherInfoLayout = binding.voucherDescRoot;

        freshnessRow = binding.descFreshnessRoot;
        sectionRoot = binding.descDeliveryRoot;
        preorderRoot = binding.descPreorderRoot;
        pickupRoot = binding.descPickupRoot;
        helpButton = binding.deliveryLayer;
        productTagText = binding.deliveryText;
        clickCollectText = binding.pickUpText;
        packingSpecText = binding.descSizeText;
        storageTypeText = binding.descStorageText;
        freshnessText = binding.descFreshnessText;
        produceAreaText = binding.descCountryText;
        helpIcon = binding.descImageView;
        ivDescQues = binding.freshnessLayout;
        salePeriodText = binding.descPreorderPeriodText;
        pickUpTimeText = binding.descPickupPeriodText;

        /*商品关联*/
        relatedWareRoot = binding.specRoot;
        relatedWareContainer = binding.specChooseLayout;
        serverInfoRoot = binding.extraRoot;
        serverInfoText = binding.extraContentText;

        voucherOrderPeriodText = binding.voucherOrderPeriodText;
        voucherEndDateText = binding.voucherExpireTimeText;
        contentRoot = binding.bottomView;
        //brand
        brandContainer = binding.llBrand;
        brandLogo = binding.ivBrandLogo;
        brandNameText = binding.brandNameText;
        brandFollowerNumText = binding.brandFansText;
        brandFollowButton = binding.followButton;
        // Starts empty, with the delivery section hidden.
        isEmpty = true;
        sectionRoot.setVisibility(GONE);
        helpButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the two description fields at click time, so values set by
                // bindClickCollect after init are used.
                new DeliveryDetailDialog(context, deliveryDesc, clickCollectDesc).show();
            }
        });
    }

    public boolean bindPromotion(GarvoVoBean detailBean, String skuId) {
        this.skuId = skuId;
        // detailBean must not be null; a null or empty promotionInfoList counts as no promotion.
        boolean hasPromotion = detailBean.promotionWareVO != null && (detailBean.promotionWareVO.promotionInfoList != null && !detailBean.promotionWareVO.promotionInfoList.isEmpty());
        if (hasPromotion) {
            // The panel is only made visible here; this method does not hide it when there is no
            // promotion.
            promotionPanel.setVisibility(VISIBLE);
            // Passes this view as the listener, so promotion taps reach onPromotionClick.
            promotionCenterView.bindPromotions(detailBean.promotionWareVO.promotionInfoList,detailBean, this);
        }
        // bindGarvoVo uses the result to clear isEmpty.
        return hasPromotion;
    }


    private void updateVisibility() {
        if (isEmpty) {
            promotionRoot.setVisibility(GONE);
        } else {
            // contentRoot is only made visible here; this method never hides it.
            promotionRoot.setVisibility(VISIBLE);
            contentRoot.setVisibility(VISIBLE);
        }
    }


    /**
     * Static accessors let the anonymous listeners read fields at click time. Tracking therefore
     * uses the values from the most recent bindGarvoVo.
     */
    private static String getSku(GarvoVoExtendView garvoVoExtendView) {
        return garvoVoExtendView.sku;
    }

    private static BasePage getPage(GarvoVoExtendView garvoVoExtendView) {
        return garvoVoExtendView.page;
    }

    private static String getTrackingCategory(GarvoVoExtendView garvoVoExtendView) {
        return garvoVoExtendView.trackingCategory;
    }

    private static String getTrackingSource(GarvoVoExtendView garvoVoExtendView) {
        return garvoVoExtendView.trackingSource;
    }

    public void bindGarvoVo(GarvoVoBean detailBean, BasePage page, String skuId, String trackingCategory, String trackingSource, int storePerformanceType) {
        // These fields are stored before anything is bound, so listeners created during binding
        // read current values at click time.
        this.storePerformanceType = storePerformanceType;
        this.page = page;

        this.sku = detailBean.sku;
        this.trackingCategory = trackingCategory;
        this.trackingSource = trackingSource;
        // The skuId argument goes to promotion URLs, while sku above comes from detailBean.
        if (bindPromotion(detailBean, skuId)) {
            isEmpty = false;
        }
        updateVisibility();
        // Runs last and stores the delivery texts the help button shows.
        bindClickCollect(detailBean);
    }

    public void bindBrand(final BrandGarvovoInfo brandInfo) {
        if (brandInfo != null) {
            brandContainer.setVisibility(VISIBLE);
            // The logo is requested at 56dp square and drawn as a circle with a 1dp light grey
            // border.
            int logoSize = DensityUtils.dp2px(getContext(), 56);
            brandLogo.setImageUrl(brandInfo.logo, logoSize, logoSize);
            int borderWidth = DensityUtils.dp2px(getContext(), 1);
            brandLogo.setCircle("#FFEEEEEE", borderWidth, "#FFFFFF");
            brandNameText.setText(brandInfo.name);
            brandContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation is skipped for a blank URL, but the click is tracked either way
                    // with the label "查看品牌".
                    if (!StringHelper.isBlank(brandInfo.toGoUrl)) {
                        GANavigator.getInstance().forward(brandInfo.toGoUrl);
                    }
                    new GarvoVoTracker(getContext(), getPage(GarvoVoExtendView.this), getTrackingCategory(GarvoVoExtendView.this), getTrackingSource(GarvoVoExtendView.this), getSku(GarvoVoExtendView.this)).trackCartClick("查看品牌");
                }
            });

            // A blank follower text hides the count instead of showing an empty line.
            if (!StringHelper.isBlank(brandInfo.followerNumText)) {
                brandFollowerNumText.setVisibility(VISIBLE);
                brandFollowerNumText.setText(brandInfo.followerNumText);
            } else {
                brandFollowerNumText.setVisibility(GONE);
            }
            brandHouseId = brandInfo.brandHouseId;
            // The follow button receives the brand id, so its own follow action targets this
            // brand.
            brandFollowButton.setFollowState(brandHouseId, brandInfo.isFollowing(), brandInfo.followText);
        } else {
            brandContainer.setVisibility(GONE);
        }
    }

    public void updateBrandFollow(String brandHouseId, BrandFollowVo brandFollowVo) {
        // Ignores updates for another brand; brandHouseId must already be set by bindBrand.
        if (!this.brandHouseId.equals(brandHouseId)) {
            return;
        }
        // A null brandFollowVo leaves the current count and button unchanged.
        if (brandFollowVo != null) {
            if (!StringHelper.isBlank(brandFollowVo.followerNumText)) {
                brandFollowerNumText.setVisibility(VISIBLE);
                brandFollowerNumText.setText(brandFollowVo.followerNumText);
            } else {
                brandFollowerNumText.setVisibility(GONE);
            }

            brandFollowButton.setFollowState(this.brandHouseId, brandFollowVo.isFollowing(), brandFollowVo.followText);
        }
    }

    public void bindExtend(GarvoVoExtendBean extendBean, boolean delivery, WareSimplifyDescBean simplifyDescBean) {
        if (extendBean == null) {
            return;
        }
        // Each of the four sections below shows itself only with a non-empty list and hides itself
        // otherwise, and any shown section clears isEmpty.
        if (extendBean.couponInfoVO != null && extendBean.couponInfoVO.couponLabelList != null && extendBean.couponInfoVO.couponLabelList.size() > 0) {
            isEmpty = false;
            couponRoot.setVisibility(VISIBLE);
            bindCouponLabels(extendBean.couponInfoVO.couponLabelList);
        } else {
            couponRoot.setVisibility(GONE);
        }

        if (extendBean.wareSellPackageList != null && extendBean.wareSellPackageList.size() > 0) {
            isEmpty = false;
            packageRoot.setVisibility(VISIBLE);
            bindPackages(extendBean.packageTitle, extendBean.wareSellPackageList);
        } else {
            packageRoot.setVisibility(GONE);
        }
        if (extendBean.relatedWareList != null && extendBean.relatedWareList.size() > 0) {
            isEmpty = false;
            relatedWareRoot.setVisibility(VISIBLE);
            bindRelatedWares(extendBean.relatedWareList);
        } else {
            relatedWareRoot.setVisibility(GONE);
        }
        if (extendBean.wareBizDisplayVO != null && extendBean.wareBizDisplayVO.serverInfoList != null && extendBean.wareBizDisplayVO.serverInfoList.size() > 0) {
            isEmpty = false;
            serverInfoRoot.setVisibility(VISIBLE);
            final StringBuilder builder = new StringBuilder();
            // Joins the non-blank service contents with " | "; for example "A", a blank entry and
            // "B" give "A | B". If every entry is blank, the section stays visible with empty
            // text.
            for (ServerInfoVO vo : extendBean.wareBizDisplayVO.serverInfoList) {
                if (!StringHelper.isBlank(vo.serContent)) {
                    if (builder.length() != 0) {
                        builder.append(" | ");
                    }
                    builder.append(vo.serContent);
                }
            }
            serverInfoText.setText(builder.toString());
        } else {
            serverInfoRoot.setVisibility(GONE);
        }
        // Called after all four sections, so the flag reflects each of them.
        updateVisibility();

        bindSimplifyDesc(simplifyDescBean);

        // The biz view is shown even when wareBizDisplayVO is null and receives the delivery flag
        // unchanged.
        bizView.setVisibility(VISIBLE);
        bizView.setData(extendBean.wareBizDisplayVO, delivery);
    }

    private void bindCouponLabels(List<String> couponLabelList) {
        couponLabelTitle.setText(getContext().getString(R.string.common_coupon_label));
        // A new wrapping container is built on each bind, and removeAllViews below swaps out the
        // previous one, so rebinding does not stack labels.
        final AutoChangeLineViewGroup viewGroup = new AutoChangeLineViewGroup(getContext());

        int hspace = DensityUtils.dp2px(getContext(), 8);
        int vspace = DensityUtils.dp2px(getContext(), 8);
        viewGroup.setHorizontalSpacing(hspace);
        viewGroup.setVerticalSpacing(vspace);
        for (int i = 0; i < couponLabelList.size(); i++) {
            String label = couponLabelList.get(i);

            // Null or empty labels are skipped, so the group can hold fewer children than the
            // list.
            if (!TextUtils.isEmpty(label)) {
                View view = createCouponLabel(label, viewGroup);
                viewGroup.addView(view);
            }
        }
        couponContainer.removeAllViews();
        couponContainer.addView(viewGroup);
    }

    public void setCouponOnClickListener(OnClickListener onClickListener) {
        couponRoot.setOnClickListener(onClickListener);
    }

    public void setIvDescQuesOnClickListener(OnClickListener onClickListener) {
        ivDescQues.setOnClickListener(onClickListener);
    }

    public void setPickupRootVisibility(int visibility) {
        pickupRoot.setVisibility(visibility);
    }

    public void setPreorderRootVisibility(int visibility) {
        preorderRoot.setVisibility(visibility);
    }

    public void bindClickCollect(GarvoVoBean garvoVoBean) {
        if (garvoVoBean == null) {
            return;
        }
        deliveryDesc = garvoVoBean.deliveryDesc;
        // Only allowCc equal to 1 enables click and collect; any other value hides the text and
        // clears its description.
        if (garvoVoBean.allowCc == 1) {
            clickCollectText.setVisibility(VISIBLE);
            clickCollectDesc = garvoVoBean.clickCollectDesc;
        } else {
            clickCollectText.setVisibility(GONE);
            clickCollectDesc = null;
        }
    }

    private void bindPackages(String title, List<WareSellPackageVO> packageList) {
        packageTitleRoot.setVisibility(VISIBLE);
        packageTitleText.setText(title);
        final AutoChangeLineViewGroup viewGroup = new AutoChangeLineViewGroup(getContext());
        int hspace = DensityUtils.dp2px(getContext(), 8);
        int vspace = DensityUtils.dp2px(getContext(), 8);
        viewGroup.setHorizontalSpacing(hspace);
        viewGroup.setVerticalSpacing(vspace);

        for (int i = 0; i < packageList.size(); i++) {
            View view = createPackageItem(packageList.get(i));
            // The VO is stored as the tag, so the listener can read it back from the clicked view.
            view.setTag(packageList.get(i));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    WareSellPackageVO packageVO = (WareSellPackageVO) v.getTag();

                    // Unsold packages ignore clicks; sold ones post WarePackageClickEvent for the
                    // subscriber to handle.
                    if (!packageVO.sell) {
                        return;
                    }
                    EventBus.getDefault().post(new WarePackageClickEvent(packageVO));
                }
            });
            viewGroup.addView(view);
        }
        packageContainer.removeAllViews();
        packageContainer.addView(viewGroup);
    }


    private void bindRelatedWares(final List<RelatedWareVO> relatedWares) {
        final AutoChangeLineViewGroup viewGroup = new AutoChangeLineViewGroup(getContext());
        int hspace = DensityUtils.dp2px(getContext(), 8);
        int vspace = DensityUtils.dp2px(getContext(), 8);
        viewGroup.setHorizontalSpacing(hspace);
        viewGroup.setVerticalSpacing(vspace);

        for (int i = 0; i < relatedWares.size(); i++) {
            final GarvoVoPackageItemView item = createRelatedItem(relatedWares.get(i));
            item.setTag(relatedWares.get(i));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    RelatedWareVO packageVO = (RelatedWareVO) v.getTag();

                    // Unsold wares ignore clicks entirely, with no highlight change.
                    if (!packageVO.sell) {
                        return;
                    }
                    //pageGroup 点击改变背景
                    for (int j = 0; j < viewGroup.getChildCount(); j++) {
                        // Child index j matches list index j because items are added in list
                        // order, so each child is reset to its own sell state before the clicked
                        // item is highlighted.
                        GarvoVoPackageItemView groupItem = (GarvoVoPackageItemView) viewGroup.getChildAt(j);
                        if (groupItem != null) {
                            groupItem.setSepcHighlight(relatedWares.get(j).sell, false);
                        }
                    }
                    item.setSepcHighlight(true, true);
                    // A click on the ware already shown, compared case-insensitively, only updates
                    // the highlight; otherwise WareSpecSelectEvent carries the current and the
                    // chosen sku.
                    if (!packageVO.skuId.equalsIgnoreCase(getSku(GarvoVoExtendView.this))) {
                        EventBus.getDefault().post(new WareSpecSelectEvent(getSku(GarvoVoExtendView.this), packageVO.skuId));
                    }
                }
            });
            viewGroup.addView(item);
        }
        relatedWareContainer.removeAllViews();
        relatedWareContainer.addView(viewGroup);
    }


}
