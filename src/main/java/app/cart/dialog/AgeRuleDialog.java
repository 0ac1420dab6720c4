/*
 * Shows an age notice for alcohol products. The constructor inflates its own layout and then fills
 * the title, two content paragraphs and both button labels from the cart page config. An empty
 * config value keeps the layout's text, or for buttons falls back to a string resource. show()
 * then resizes the window and sets its animation.
 */
package app.cart.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.df.module.trade.R;

import app.dialog3.BaseCustomDialog;

import config.AppConfigHolder;

/*
 * 酒类商品年龄申明弹窗
 *
 * */
public class AgeRuleDialog extends BaseCustomDialog {
    /**
     * Order matters: the view is inflated and set as custom view first, then bindTexts looks up
     * its text views directly in root, so texts are bound before the dialog is ever shown.
     */
    public AgeRuleDialog(Context context) {
        super(context);
        View root = View.inflate(context, R.layout.dialog_new_age_rule,null);
        setCustomView(root);
        bindTexts(root);
    }

    /**
     * A null or empty text leaves the layout's own text in place; id must name an
     * AppCompatTextView inside parent, or the cast fails.
     */
    public final void setTextIfNotEmpty(String text, View parent, int id){
        if(!TextUtils.isEmpty(text)){
            ((AppCompatTextView)parent.findViewById(id)).setText(text);
        }
    }
    public final void bindTexts( View parent){
        String aler_tile = AppConfigHolder.getInstance().getCartPageView().getConfigValue("alcohol_product_window_title");
        String aler_tip_one = AppConfigHolder.getInstance().getCartPageView().getConfigValue("alcohol_product_window_content_up");
        String aler_tip_two = AppConfigHolder.getInstance().getCartPageView().getConfigValue("alcohol_product_window_content_down");
        String aler_tip_btn_one = AppConfigHolder.getInstance().getCartPageView().getConfigValue("alcohol_product_window_content_left_btn");
        String aler_tip_btn_two = AppConfigHolder.getInstance().getCartPageView().getConfigValue("alcohol_product_window_content_right_btn");
        setTextIfNotEmpty(aler_tile,parent,R.id.tv_title);
        setTextIfNotEmpty(aler_tip_one,parent,R.id.tv_content);
        setTextIfNotEmpty(aler_tip_two,parent,R.id.tv_content_two);
        // Each button always gets a label, the config value or the fallback resource, and is given
        // a null listener.
        if(!TextUtils.isEmpty(aler_tip_btn_one)){
            setLeftButton(aler_tip_btn_one,null);
        }else{
            setLeftButton(getContext().getResources().getString(R.string.new_dialog_age_tip_decline),null);
        }
        if(!TextUtils.isEmpty(aler_tip_btn_two)){
            setRightButton(aler_tip_btn_two,null);
        }else{
            setRightButton(getContext().getResources().getString(R.string.new_dialog_age_tip_accepts),null);
        }
    }

    @Override
    public void show() {
        super.show();
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            // Integer division runs first, so a 1080 px screen gives 1080 / 6 * 5 = 900 px, and
            // 1085 px also gives 900; this runs after super.show().
            wl.width = metrics.widthPixels / 6 * 5;
            window.setWindowAnimations(R.style.dialogAnim);
            window.setAttributes(wl);
        }
    }

}
