/*
 * Bottom-anchored comment box: a multi-line input whose length sets a remaining-count bubble and
 * whether the send view is enabled, and the send view hands the current text to an OnSendListener.
 * onCreate binds the views and the text watcher. show() then asks for the soft keyboard after a
 * short delay. dismiss() hides the keyboard and empties the input before closing. The send click
 * neither closes the dialog nor clears the text; that happens only through dismiss().
 */
package app.dialog4;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.df.module.cms.R;

public class EditCommentDialog extends Dialog {
    public TextView sendView;
    public EditText commentInput;
    public TextView bubbleView;
    /**
     * Receives the raw input text on each send click; if it is null, clicks do nothing.
     */
    public OnSendListener listener;

    public interface OnSendListener {
        void onSend(String content);
    }

    public void setListener(OnSendListener listener) {
        this.listener = listener;
    }

    public EditCommentDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    public void dismiss() {
        // Runs before the superclass dismiss so the input still has a window token for hiding the
        // keyboard. Clearing the text also fires the watcher with length 0, which hides the bubble
        // and disables send for the next show.
        hideKeyboardAndClear();
        super.dismiss();
    }

    /**
     * Requires commentInput, which is assigned only in onCreate.
     */
    public final void hideKeyboardAndClear() {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            imm.hideSoftInputFromWindow(commentInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        commentInput.setText("");
    }

    public final void showKeyboard() {
        // The request runs 100 ms after being posted, after show() has returned, so focus and the
        // keyboard go to a view that is already displayed.
        commentInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                commentInput.setFocusable(true);
                commentInput.requestFocus();
                if (null != imm) {
                    imm.showSoftInput(commentInput, 0);
                }
            }
        }, 100);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_edit_comment);

        bubbleView = findViewById(R.id.tv_bubble);
        sendView = findViewById(R.id.send_comment);
        commentInput = findViewById(R.id.edit_comment);

        // With setSingleLine(false) the field wraps across several lines instead of scrolling on
        // one.
        commentInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        commentInput.setSingleLine(false);
        commentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Four bands by length. At 0, send is disabled. From 1 to 289, send is enabled and
                // there is no bubble. From 290 to 300, send is enabled and the remaining count
                // shows. Above 300, the count goes negative and send is disabled. For 295
                // characters the bubble reads 5; for 305 it reads -5.
                if (s.length() == 0) {
                    bubbleView.setVisibility(View.GONE);
                    sendView.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                    sendView.setEnabled(false);
                } else if (s.length() >= 290 && s.length() <= 300){
                    bubbleView.setVisibility(View.VISIBLE);
                    bubbleView.setText(300-s.length()+ "");
                    sendView.setTextColor(getContext().getResources().getColor(R.color.color_title_important));
                    sendView.setEnabled(true);
                } else if (s.length() > 300) {
                    bubbleView.setVisibility(View.VISIBLE);
                    bubbleView.setText(300-s.length()+ "");
                    sendView.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                    sendView.setEnabled(false);
                }else {
                    bubbleView.setVisibility(View.GONE);
                    sendView.setTextColor(getContext().getResources().getColor(R.color.color_title_important));
                    sendView.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

       sendView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Length limits live in the watcher, which disables this view for empty or over-300
               // text, so the click handler passes the text on unchecked.
               String content = commentInput.getText().toString();
               if (null != listener) {
                   listener.onSend(content);
               }
           }
       });

        // Pins the dialog to the bottom of the screen at full width and dims what lies behind it.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void show() {
        super.show();
        // Dialog.show() runs onCreate on first display, so commentInput exists by the time the
        // delayed keyboard request is posted.
        showKeyboard();
    }
}
