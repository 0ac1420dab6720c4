package app.language;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.df.module.mine.R;

import app.dialog2.BaseDialog;
import mine.binding.DialogAnfieldMemeberBinding;

/**
 * Asks for the loyalty member id to link. "Next" hands the typed id to the confirm listener; the
 * caller dismisses the dialog once the link succeeded.
 */
public class YuuMemberDialog extends BaseDialog {

    public DialogAnfieldMemeberBinding binding;

    private OnConfirmListener mConfirmListener;

    public YuuMemberDialog(Context context) {
        super(context, R.style.DialogStyle);
        binding = DialogAnfieldMemeberBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.closeContainer.setOnClickListener(v -> dismiss());
        binding.clearImage.setOnClickListener(v -> binding.inputText.setText(""));
        binding.nextText.setOnClickListener(this::onNext);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        mConfirmListener = listener;
    }

    /** An empty id is refused: nothing is sent. */
    private void onNext(View view) {
        String memberId = binding.inputText.getText().toString().trim();
        if (TextUtils.isEmpty(memberId) || mConfirmListener == null) {
            return;
        }
        mConfirmListener.onConfirm(memberId);
    }

    /** Receives the member id the user typed. */
    public interface OnConfirmListener {
        void onConfirm(String memberId);
    }
}
