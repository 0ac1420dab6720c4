package com.df.module.garvovo.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.df.module.garvovo.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The status of a combo group: "required" while fewer items are chosen than the group asks for,
 * "completed" once enough are. Turning complete flips the label over and then runs the
 * listener set with {@link #setOnCompleteListener}.
 */
public class ComboCompleteView extends AppCompatTextView {

    /** Whether a combo group still needs items. */
    public enum ComboCompleteStatus {
        ComboCompleteRequire,
        ComboCompleteComplete
    }

    public CharSequence currentText;
    public int startTextColor;
    public int endTextColor;
    public Drawable startBackground;
    public Drawable endBackground;
    public Function0<Unit> callback;

    private ComboCompleteStatus mStatus;

    public ComboCompleteView(Context context) {
        this(context, null);
    }

    public ComboCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompleteListener(Function0<Unit> callback) {
        this.callback = callback;
    }

    /**
     * Shows the status; a change from required to complete is animated, any other change is
     * shown at once.
     */
    public void setCompleteStatus(ComboCompleteStatus status) {
        boolean flip = mStatus == ComboCompleteStatus.ComboCompleteRequire && status == ComboCompleteStatus.ComboCompleteComplete;
        mStatus = status;
        Context context = getContext();
        startTextColor = getCurrentTextColor();
        startBackground = getBackground();
        if (status == ComboCompleteStatus.ComboCompleteComplete) {
            currentText = context.getString(R.string.garvovo_combo_completed);
            endTextColor = ContextCompat.getColor(context, R.color.garvovo_combo_completed_text);
            endBackground = ContextCompat.getDrawable(context, R.drawable.garvovo_combo_completed_bg);
        } else {
            currentText = context.getString(R.string.garvovo_combo_required);
            endTextColor = ContextCompat.getColor(context, R.color.garvovo_combo_required_text);
            endBackground = ContextCompat.getDrawable(context, R.drawable.garvovo_combo_required_bg);
        }
        if (flip) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotationX", 0f, 90f, 0f);
            animator.setDuration(300);
            animator.addListener(new ComboCompleteViewAnimationListener(this));
            animator.start();
        } else {
            setText(currentText);
            setTextColor(endTextColor);
            setBackground(endBackground);
        }
    }
}
