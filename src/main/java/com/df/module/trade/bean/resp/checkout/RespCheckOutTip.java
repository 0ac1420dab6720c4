/*
 * Footer tip for checkout, holding the content text, the two link titles inside it, their URLs and
 * a font colour string.
 */
package com.df.module.trade.bean.resp.checkout;

import com.df.framework.other.INoConfuse;

public class RespCheckOutTip implements INoConfuse {
    public String tipContent;
    public String tipMatchTermsTitle; // 用户协议标题
    public String tipMatchPolicyTitle; // 隐私政策标题
    public String fontColor;
    public String termsUrl;
    public String policyUrl;
}
