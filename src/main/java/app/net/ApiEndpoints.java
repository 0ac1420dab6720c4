/*
 * Defines endpoint URLs as static final strings in nested groups, each formed by appending a fixed
 * path to Paths.base, except uploadFileUrl, which appends to getBaseUrl().
 */
package app.net;

import com.df.framework.network.http.ApiUrls;

/**
 * 模块内的 API 地址，由 ApiUrls 的根地址拼接。
 */
public class ApiEndpoints extends ApiUrls {

    public static class AddressUrls {
        /** 地址管理相关接口 */
        public static final String saveAddressUrl = Paths.base + "/address/saveAddress";
    }

    public static class ImageUrls {
        public static final String imageUrl = Paths.base + "/image";
        public static final String imagesUrl = Paths.base + "/images";
        public static final String userImagesUrl = Paths.base + "/userImages";
    }

    public static class FeedbackUrls {
        /** 意见反馈日志上传接口 */
        public static final String feedbackLogUrl = Paths.base + "/fileUpload/feedbackLog";
    }

    /**
     * uploadFileUrl is computed once, when AfterSaleUrls is initialized, so later changes to what
     * getBaseUrl() returns are not seen.
     */
    public static class AfterSaleUrls {
        /** 文件上传接口（售后服务申请用） */
        public static final String uploadFileUrl = getBaseUrl() + "/restApi/customer/selfHelpAfterSale/uploadFile";
    }
}
