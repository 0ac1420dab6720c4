/*
 * Constant app-scheme URLs. Interface fields are implicitly public static final, so any
 * implementer also inherits these names.
 */
package app.constants;

public interface SuggestionLinks {

    //app的建议反馈页面
    String SUGGESTION_PAGE_URL = "app://DMSuggestionPage";

    //带图片地址参数的建议反馈页面
    String SUGGESTION_PAGE_IMAGE_URL = SUGGESTION_PAGE_URL + "?imgUrl=";
}
