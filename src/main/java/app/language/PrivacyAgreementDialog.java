/*
 * Shows up to four agreement texts from a privacy check response, one per text view, marking bold
 * phrases and tappable link phrases with spans. setPrivacyInfo stores the response and fills the
 * views, and setContent reads the stored response's bold and link lists for each text. Both
 * buttons dismiss the dialog first and then tell the listener, which also receives link taps with
 * the link's numeric type.
 */
package app.language;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CheckUserPrivacyResponsePo;
import com.df.module.mine.bean.resp.UserPrivacyPo;

import app.dialog2.BaseDialog;
import mine.binding.UserPrivacyDialogBinding;

/**
 * The privacy agreement: its texts, with the bold phrases bold and the linked phrases tappable.
 * It closes only through "Agree" or "Disagree", which it reports to the action listener.
 */
public class PrivacyAgreementDialog extends BaseDialog {

    public UserPrivacyDialogBinding binding;

    private OnActionListener mListener;

    private CheckUserPrivacyResponsePo mPrivacyInfo;

    public PrivacyAgreementDialog(Context context) {
        super(context, R.style.DialogStyle);
        binding = UserPrivacyDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Back presses and outside taps do not close it, so the two buttons are the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.positiveText.setText(R.string.mine_privacy_agree);
        binding.cancelText.setText(R.string.mine_privacy_disagree);
        binding.positiveText.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onAgree();
            }
        });
        binding.cancelText.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.onDisagree();
            }
        });
    }

    public void setOnActionListener(OnActionListener listener) {
        mListener = listener;
    }

    public void setPrivacyInfo(CheckUserPrivacyResponsePo info) {
        // The response is stored before the texts are set because setContent reads its bold and
        // link lists; a null response leaves the views as inflated.
        mPrivacyInfo = info;
        if (info == null) {
            return;
        }
        setContent(binding.content1Text, info.signUpContext1);
        setContent(binding.content2Text, info.signUpContext2);
        setContent(binding.content3Text, info.signUpContext3);
        setContent(binding.content4Text, info.signUpContext4);
    }

    private void setContent(TextView view, String text) {
        // A null or empty text hides its view (GONE), so it takes no space.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        SpannableString span = new SpannableString(text);
        if (mPrivacyInfo.boldText != null) {
            for (String bold : mPrivacyInfo.boldText) {
                // Only the first occurrence of each phrase is bolded: text "Read the Privacy
                // Policy" with bold "Privacy Policy" gives start 9 and a span from 9 to 23. Empty
                // or absent phrases are skipped.
                int start = TextUtils.isEmpty(bold) ? -1 : text.indexOf(bold);
                if (start >= 0) {
                    span.setSpan(new StyleSpan(Typeface.BOLD), start, start + bold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (mPrivacyInfo.jumpText != null) {
            for (final UserPrivacyPo link : mPrivacyInfo.jumpText) {
                int start = TextUtils.isEmpty(link.text) ? -1 : text.indexOf(link.text);
                if (start < 0) {
                    continue;
                }
                // Each span keeps its own link entry, so a tap reports that entry's type and text
                // to whatever listener is set at tap time.
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mListener != null) {
                            mListener.onLinkClick(widget, parseType(link.type), link.text);
                        }
                    }
                }, start, start + link.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // ClickableSpans get taps only with LinkMovementMethod; it is set whenever a link list
            // exists, even if no phrase matched.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
        view.setText(span);
    }

    /**
     * A type that is not a decimal integer, null included, maps to 0.
     */
    private static int parseType(String type) {
        try {
            return Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** What the user did in the dialog. */
    public interface OnActionListener {
        void onAgree();

        void onDisagree();

        /** A linked phrase was tapped: its agreement type and text. */
        void onLinkClick(View linkView, int linkType, String text);
    }
}
