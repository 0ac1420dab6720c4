/*
 * Shows a rules dialog with a title, an explanation and one button that closes it. The text is set
 * through setters. The layout is inflated in the constructor but attached as content only in
 * show().
 */
package app.language;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.df.module.mine.R;

public class RulesDialog extends AlertDialog {

    public View rootView;
    public TextView titleText;
    public TextView explainText;
    public TextView buttonText;

    public RulesDialog(Context context) {
        super(context, R.style.base_alertdialog_style);

        rootView = View.inflate(context, R.layout.dialog_rules, null);
        titleText = rootView.findViewById(R.id.tv_title);
        explainText = rootView.findViewById(R.id.tv_explain);

        buttonText = rootView.findViewById(R.id.button);
        buttonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Maps -1 to empty text, so passing -1 clears the field; any other id must name an existing
     * string resource.
     */
    private CharSequence resolveText(int id) {
        return (id != -1) ? getContext().getResources().getText(id) : "";
    }

    public void setButtonText(String text) {
        buttonText.setText(text);
    }

    public void setButtonTextRes(int id) {
        buttonText.setText(resolveText(id));
    }

    public void setExplainText(String text) {
        explainText.setText(text);
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    @Override
    public void setTitle(int id) {
        // Writes into the layout's own title view, so the resource text appears inside the custom
        // content instead of the dialog's standard title.
        titleText.setText(resolveText(id));
    }

    @Override
    public void show() {
        super.show();
        setContentView(rootView);
    }
}
