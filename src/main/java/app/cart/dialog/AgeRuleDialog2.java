/*
 * Shows a bilingual age-rule notice with two tappable text buttons. The constructor inflates the
 * layout, looks up four tip views and both buttons, fake-bolds every tip and calls bindTexts.
 * bindTexts orders the English and Chinese strings by the current locale and gives the English
 * ones a custom font. Callers set button text and listeners through the setters, and show() then
 * attaches the inflated view at full width.
 */
package app.cart.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.df.module.trade.R;

import app.text.TypefaceHelper;
import app.util.LocaleUtils;

public class AgeRuleDialog2 extends AlertDialog {

    /**
     * Inflated with a null parent in the constructor but only attached as content in show(). This
     * lets the tip and button views be configured before the dialog is shown.
     */
    public View rootView;
    public TextView tipOne;
    public TextView tipTwo;
    public TextView leftButton;
    public TextView tipThree;
    public TextView tipFour;
    public TextView rightButton;

    public AgeRuleDialog2(Context context) {
        super(context, R.style.base_alertdialog_style);
        rootView = View.inflate(context, R.layout.dialog_pay_age_rule,
                null);
        tipOne = (TextView) rootView.findViewById(R.id.tv_tip_one);
        tipTwo = (TextView) rootView.findViewById(R.id.tv_tip_two);
        tipThree = (TextView) rootView.findViewById(R.id.tv_tip_three);
        tipFour = (TextView) rootView.findViewById(R.id.tv_tip_four);

        leftButton = (TextView) rootView.findViewById(R.id.btn_left);
        rightButton = (TextView) rootView.findViewById(R.id.btn_right);
        tipOne.getPaint().setFakeBoldText(true);
        tipTwo.getPaint().setFakeBoldText(true);
        tipThree.getPaint().setFakeBoldText(true);
        tipFour.getPaint().setFakeBoldText(true);
        bindTexts();
    }

    public void bindTexts(){
        // Under en_US, the English tips fill slots one and three and the Chinese tips fill slots
        // two and four. Any other locale, including null, swaps them so the Chinese lines come
        // first. Only the two English slots get the custom font.
        if ("en_US".equals(LocaleUtils.getLocale())) {
            tipOne.setText(getContext().getString(R.string.dialog_age_tip_en_one));
            tipThree.setText(getContext().getString(R.string.dialog_age_tip_en_two));
            tipTwo.setText(getContext().getString(R.string.dialog_age_tip_ch_one));
            tipFour.setText(getContext().getString(R.string.dialog_age_tip_ch_two));
            applyFont(tipOne);
            applyFont(tipThree);
        }else {
            tipOne.setText(getContext().getString(R.string.dialog_age_tip_ch_one));
            tipThree.setText(getContext().getString(R.string.dialog_age_tip_ch_two));
            tipTwo.setText(getContext().getString(R.string.dialog_age_tip_en_one));
            tipFour.setText(getContext().getString(R.string.dialog_age_tip_en_two));
            applyFont(tipTwo);
            applyFont(tipFour);
        }
    }

    public final void applyFont(TextView textView){
        // Builds a fresh TypefaceHelper for each view, loading the font from the asset path given
        // here.
        new TypefaceHelper(getContext(), "fonts/Futura-Medium.ttf").applyTypeface(textView, true);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so any handler set earlier on the button stays in place.
        if (listener != null) {
            leftButton.setOnClickListener(listener);
        }
    }


    /**
     * Set the left button text and its listener
     */
    public void setLeftButton(String text,
                              View.OnClickListener listener) {
        // The text is always replaced, but a null listener keeps the previous click handler.
        leftButton.setText(text);
        if (listener != null) {
            leftButton.setOnClickListener(listener);
        }
    }

    public void setRightClickListener(View.OnClickListener listener) {
        if (listener != null) {
            rightButton.setOnClickListener(listener);
        }
    }


    /**
     * Set the right button text and its listener
     */
    public void setRightButton(String text,
                               View.OnClickListener listener) {
        rightButton.setText(text);
        if (listener != null) {
            rightButton.setOnClickListener(listener);
        }
    }

    @Override
    public void show() {
        super.show();
        // Content is set after super.show(), so the constructor's rootView replaces the
        // AlertDialog's default content. The width is then forced to MATCH_PARENT.
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }
}
