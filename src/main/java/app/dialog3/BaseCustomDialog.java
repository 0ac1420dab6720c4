/*
 * Builds the card's whole view tree in code in the constructor, then lets callers fill and restyle
 * it through setters, many of which are aliases for one another. A root frame holds the card and a
 * close icon over its top end corner. updateButtons derives the visibility of the divider, the
 * button row and the gap between the buttons from which buttons are visible, and runs after each
 * button change. mMessageView is the one target of every message setter, so setCustomView can
 * redirect it to a TextView inside the caller's view.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.R;

import app.util.DensityUtils;

/**
 * A white card dialog: an optional title, a content area (a default message text or the view the
 * subclass sets) and up to two buttons, left (cancel) and right (confirm). A button's listener is
 * called on click; the dialog closes by itself after it only when auto dismiss is on.
 */
public class BaseCustomDialog extends Dialog {

    /**
     * Dark grey text for the title, the message and both buttons unless a colour setter overrides
     * it.
     */
    private static final int COLOR_TEXT = 0xFF222222;
    /**
     * Used for the one-pixel line above the buttons and the one-pixel gap between them.
     */
    private static final int COLOR_DIVIDER = 0xFFE5E5E5;

    private final LinearLayout mCard;
    private final TextView mTitleView;
    private final FrameLayout mContentLayout;
    private final View mButtonDivider;
    private final LinearLayout mButtonLayout;
    private final TextView mLeftButton;
    private final View mButtonGap;
    private final TextView mRightButton;
    private final ImageView mCloseView;
    /** The message text: the default one, or the custom view's tv_content when it has one. */
    private TextView mMessageView;
    /**
     * Read when a button is clicked, not when it is set, so setAutoDismiss works whether it is
     * called before or after setButton.
     */
    private boolean mAutoDismiss;

    public BaseCustomDialog(Context context) {
        super(context);
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout frame = new FrameLayout(context);

        mCard = new LinearLayout(context);
        mCard.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        mCard.setBackground(bg);
        // The card only fills the width and wraps its height; the frame around it exists so the
        // close icon can sit on top of the card.
        frame.addView(mCard, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mTitleView = new TextView(context);
        mTitleView.setTextColor(COLOR_TEXT);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setPadding(dp(20), dp(20), dp(20), 0);
        // Hidden until setTitle gets non-empty text or a visibility setter shows it.
        mTitleView.setVisibility(View.GONE);
        mCard.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mContentLayout = new FrameLayout(context);
        mContentLayout.setPadding(dp(20), dp(16), dp(20), dp(20));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(COLOR_TEXT);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        mMessageView.setGravity(Gravity.CENTER);
        // This default TextView is what mMessageView points at until setCustomView finds a
        // replacement.
        mContentLayout.addView(mMessageView);
        mCard.addView(mContentLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mButtonDivider = new View(context);
        mButtonDivider.setBackgroundColor(COLOR_DIVIDER);
        // Its height is 1 pixel, not 1 dp, so it stays a hairline on every density.
        mCard.addView(mButtonDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        mButtonLayout = new LinearLayout(context);
        mButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLeftButton = newButton(context);
        mButtonGap = new View(context);
        mButtonGap.setBackgroundColor(COLOR_DIVIDER);
        mRightButton = newButton(context);
        // Width 0 with weight 1 on both buttons splits the row evenly. With one button hidden, the
        // visible one takes the whole width.
        mButtonLayout.addView(mLeftButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        mButtonLayout.addView(mButtonGap, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        mButtonLayout.addView(mRightButton, new LinearLayout.LayoutParams(0, dp(48), 1));
        mCard.addView(mButtonLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mCloseView = new ImageView(context);
        mCloseView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mCloseView.setVisibility(View.GONE);
        mCloseView.setOnClickListener(v -> dismiss());
        // The icon is placed over the card's top end corner by gravity, not inside the card's
        // layout.
        frame.addView(mCloseView, new FrameLayout.LayoutParams(dp(32), dp(32), Gravity.TOP | Gravity.END));

        // Both buttons start GONE, so this hides the row and its divider until a button is set.
        updateButtons();
        setContentView(frame);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Clears the default window background so only the rounded white card shows and its
            // corners are not boxed in.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private TextView newButton(Context context) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        button.setTextColor(COLOR_TEXT);
        button.setVisibility(View.GONE);
        return button;
    }

    /**
     * Every size in the layout goes through here, so padding, corner radius and button height
     * follow DensityUtils.dp2px.
     */
    private int dp(float dp) {
        return DensityUtils.dp2px(getContext(), dp);
    }

    /**
     * Example: left and right both visible shows the gap, row and divider. Only the right visible
     * hides the gap but keeps the row and divider. Neither visible hides all three.
     */
    private void updateButtons() {
        boolean left = mLeftButton.getVisibility() == View.VISIBLE;
        boolean right = mRightButton.getVisibility() == View.VISIBLE;
        mButtonGap.setVisibility(left && right ? View.VISIBLE : View.GONE);
        mButtonLayout.setVisibility(left || right ? View.VISIBLE : View.GONE);
        mButtonDivider.setVisibility(left || right ? View.VISIBLE : View.GONE);
    }

    /**
     * Each call replaces the button's earlier click listener and makes the button visible even if
     * the text is empty. A null listener is allowed: the click then does nothing but the auto
     * dismiss.
     */
    private void setButton(TextView button, CharSequence text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            if (mAutoDismiss) {
                dismiss();
            }
        });
        updateButtons();
    }

    // ---- content ----

    /** Shows the view in the content area in place of the default message. */
    /** Rounds the corners of the dialog's card by the given radius in pixels. */
    public void setCornerRadius(float radius) {
        ((GradientDrawable) mCard.getBackground()).setCornerRadius(radius);
    }

    /**
     * Removes the default message and zeroes the padding, so the custom view controls its own
     * spacing. If the view has no TextView with id tv_content, mMessageView keeps pointing at the
     * removed default text, and later message setters change a view that is no longer shown. Text
     * must therefore be set after this call to reach the new view.
     */
    public void setCustomView(View view) {
        mContentLayout.removeAllViews();
        mContentLayout.setPadding(0, 0, 0, 0);
        mContentLayout.addView(view);
        View message = view.findViewById(R.id.tv_content);
        if (message instanceof TextView) {
            mMessageView = (TextView) message;
        }
    }

    public void setBodyView(View view) {
        setCustomView(view);
    }

    /**
     * setContentText, setMessageText and setContentSpan all write to whatever mMessageView is at
     * the time. Styled text is kept because the value is passed on as a CharSequence.
     */
    public void setContentText(CharSequence text) {
        mMessageView.setText(text);
    }

    public void setMessageText(CharSequence text) {
        mMessageView.setText(text);
    }

    public void setContentSpan(CharSequence text) {
        mMessageView.setText(text);
    }

    public void setMessageColor(int color) {
        mMessageView.setTextColor(color);
    }

    public void setMessageBold(boolean bold) {
        mMessageView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setMessageCentered(boolean centered) {
        // When not centred, the text starts at the leading edge and stays vertically centred.
        mMessageView.setGravity(centered ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public void setTextCentered(boolean centered) {
        setMessageCentered(centered);
    }

    public void setContentTextSize(float sizeDp) {
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
    }

    // ---- title ----

    @Override
    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
        // Null or empty text hides the title, so passing an empty string is one way to remove it.
        mTitleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setDialogTitle(String title) {
        setTitle(title);
    }

    public void hideTitle() {
        mTitleView.setVisibility(View.GONE);
    }

    /**
     * Showing the title this way does not check its text, so it can show an empty padded strip.
     */
    public void setShowTitle(boolean show) {
        mTitleView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTitleVisible(boolean visible) {
        setShowTitle(visible);
    }

    /**
     * Takes a View visibility constant directly, such as View.INVISIBLE, which keeps the title's
     * space.
     */
    public void setTitleVisible(int visibility) {
        mTitleView.setVisibility(visibility);
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setTitleBold(boolean bold) {
        mTitleView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * Clicking the icon always dismisses, whatever the auto dismiss setting.
     */
    public void setCloseVisible(boolean visible) {
        mCloseView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // ---- buttons ----

    /** Whether a button click also closes the dialog; off by default. */
    public void setAutoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
    }

    public void setLeftButton(CharSequence text, View.OnClickListener listener) {
        setButton(mLeftButton, text, listener);
    }

    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        setButton(mLeftButton, text, listener);
    }

    public void setCancelButton(CharSequence text, View.OnClickListener listener) {
        setButton(mLeftButton, text, listener);
    }

    public void setRightButton(CharSequence text, View.OnClickListener listener) {
        setButton(mRightButton, text, listener);
    }

    /** Sets the left button's listener, keeping the text it already has. */
    public void setLeftClickListener(View.OnClickListener listener) {
        // Passing the current text means the button becomes visible with whatever label it had,
        // which may be empty if none was set.
        setButton(mLeftButton, mLeftButton.getText(), listener);
    }

    /** Sets the right button's listener, keeping the text it already has. */
    public void setRightClickListener(View.OnClickListener listener) {
        setButton(mRightButton, mRightButton.getText(), listener);
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        setButton(mRightButton, text, listener);
    }

    public void setConfirmButton(CharSequence text, View.OnClickListener listener) {
        setButton(mRightButton, text, listener);
    }

    /**
     * Keeps the left button's text and listener, so hiding and showing it again restores the same
     * button.
     */
    public void setCancelButtonVisible(boolean visible) {
        mLeftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        updateButtons();
    }

    /**
     * Sets the row and divider directly without updating the gap. The next button change runs
     * updateButtons and recomputes both from the buttons' visibility, which overrides this call.
     */
    public void setShowButtons(boolean show) {
        mButtonLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mButtonDivider.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLeftButtonColor(int color) {
        mLeftButton.setTextColor(color);
    }

    public void setLeftButtonTextColor(int color) {
        mLeftButton.setTextColor(color);
    }

    public void setNegativeButtonColor(int color) {
        mLeftButton.setTextColor(color);
    }

    public void setNegativeTextColor(int color) {
        mLeftButton.setTextColor(color);
    }

    public void setCancelColor(int color) {
        mLeftButton.setTextColor(color);
    }

    public void setRightButtonColor(int color) {
        mRightButton.setTextColor(color);
    }

    public void setRightButtonTextColor(int color) {
        mRightButton.setTextColor(color);
    }

    public void setPositiveButtonColor(int color) {
        mRightButton.setTextColor(color);
    }

    public void setPositiveTextColor(int color) {
        mRightButton.setTextColor(color);
    }

    public void setPositiveColor(int color) {
        mRightButton.setTextColor(color);
    }

    public void setConfirmColor(int color) {
        mRightButton.setTextColor(color);
    }

    public void setConfirmButtonColor(int color) {
        mRightButton.setTextColor(color);
    }

    public void setConfirmTextColor(int color) {
        mRightButton.setTextColor(color);
    }

    /**
     * Replaces the right button's whole background with the drawable resource. Its text colour is
     * left unchanged.
     */
    public void setPositiveBackground(int resId) {
        mRightButton.setBackgroundResource(resId);
    }

    /** Both buttons' text colour. */
    public void setButtonColor(int color) {
        mLeftButton.setTextColor(color);
        mRightButton.setTextColor(color);
    }

    public void setButtonTextColor(int color) {
        setButtonColor(color);
    }
}
