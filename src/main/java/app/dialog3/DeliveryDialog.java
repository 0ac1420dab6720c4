/*
 * Shows a bottom sheet where the user picks one of two delivery options, standard (scheduled) or
 * express, and reports each change the user makes. onCreate inflates the data-binding layout,
 * sizes the window, fills both option panels from string arrays, preselects the option given by
 * mode, and only then wires the tap handlers. selectSchedule and selectExpress mirror each other:
 * each styles its own option as on and the other as off, clears the other row's selected flag, and
 * posts a ToggleDeliveryEvent on the default EventBus unless told to stay silent. The rows'
 * selected flags are the shared state that keeps a second tap on the chosen option from posting
 * again.
 */
package app.dialog3;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.dialog2.BaseDialog;

import com.df.framework.R;
import com.df.framework.module.event.ToggleDeliveryEvent;

import org.greenrobot.eventbus.EventBus;

import app.databinding.DialogDeliveryBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.DensityUtils;

public final class DeliveryDialog extends BaseDialog {

    /**
     * Supplies the screen metrics in applyWindowSize and is returned by getDialogContext; the
     * views themselves use getContext().
     */
    @NotNull
    public final Context context;
    /**
     * Chooses the option highlighted when the dialog opens; it is read only in populateContent.
     */
    public final int mode;
    /**
     * Set by applyWindowSize to 73% of the screen height, e.g. 73 * 2400 / 100 = 1752 px on a 2400
     * px tall screen.
     */
    public int dialogHeight;
    /**
     * Set by applyWindowSize, so the sheet spans the whole screen width.
     */
    public int screenWidth;
    /**
     * Stays null until onCreate inflates the layout; every access checks it, so calls made earlier
     * change nothing.
     */
    @Nullable
    public DialogDeliveryBinding binding;
    /**
     * These values match the modes tested in populateContent and the codes posted in
     * ToggleDeliveryEvent. A mode other than 0 or 1 opens with neither option highlighted.
     */
    public static final int MODE_SCHEDULE = 1;
    public static final int MODE_EXPRESS = 0;
    /**
     * Holds no members, and its private constructor leaves this field as its only instance.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Back presses and outside touches cannot cancel the dialog, so the close icon is the way out
     * this dialog offers; 998 is passed to BaseDialog through setPriority.
     */
    public DeliveryDialog(int mode, @NotNull Context context) {
        super(context, R.style.DialogStyle);
        this.mode = mode;
        this.context = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setPriority(998);
    }

    /**
     * Wires the close icon plus two tap targets per option, the option row and its content panel.
     * Each option handler acts only when the row is not yet selected, so tapping the option that
     * is already chosen posts no event.
     */
    private final void bindClickListeners() {
        DialogDeliveryBinding dialogDeliveryBinding = this.binding;
        if (dialogDeliveryBinding != null) {
            View view = dialogDeliveryBinding.closeIcon;
            if (view != null) {
                // Closing posts no event; the last posted choice stands.
                view.setOnClickListener(v -> dismiss());
            }
        }

        View expressLayout = null;
        View standardItem = null;
        View standardLayout = null;
        View expressItem = null;

        DialogDeliveryBinding standardItemBinding = this.binding;
        if (standardItemBinding != null) {
            standardItem = standardItemBinding.rlStandardDelivery;
        }
        if (standardItem != null) {
            standardItem.setOnClickListener(v -> {
                // The row is marked selected here because selectSchedule only clears the express
                // row and never sets the standard one.
                if (!v.isSelected()) {
                    v.setSelected(true);
                    selectSchedule(false);
                }
            });
        }
        DialogDeliveryBinding standardLayoutBinding = this.binding;
        if (standardLayoutBinding != null) {
            standardLayout = standardLayoutBinding.layoutStandard;
        }
        if (standardLayout != null) {
            // Tapping the content area selects its delivery option as well
            standardLayout.setOnClickListener(v -> {
                // The guard reads the row's flag, not the panel's, because only the rows carry the
                // selection state.
                DialogDeliveryBinding current = this.binding;
                View item = current != null ? current.rlStandardDelivery : null;
                if (item != null && !item.isSelected()) {
                    DialogDeliveryBinding latest = this.binding;
                    View target = latest != null ? latest.rlStandardDelivery : null;
                    if (target != null) {
                        target.setSelected(true);
                    }
                    // Not silent, so this posts ToggleDeliveryEvent with MODE_SCHEDULE (1).
                    selectSchedule(false);
                }
            });
        }
        DialogDeliveryBinding expressItemBinding = this.binding;
        if (expressItemBinding != null) {
            expressItem = expressItemBinding.rlExpressDelivery;
        }
        if (expressItem != null) {
            expressItem.setOnClickListener(v -> {
                // Same guard as the standard row; it only passes again after selectSchedule has
                // cleared this row's flag.
                if (!v.isSelected()) {
                    v.setSelected(true);
                    selectExpress(false);
                }
            });
        }
        DialogDeliveryBinding expressLayoutBinding = this.binding;
        if (expressLayoutBinding != null) {
            expressLayout = expressLayoutBinding.layoutExpress;
        }
        if (expressLayout != null) {
            expressLayout.setOnClickListener(v -> {
                DialogDeliveryBinding current = this.binding;
                View item = current != null ? current.rlExpressDelivery : null;
                // Checks the express row rather than this panel, as the standard panel handler
                // does.
                if (item != null && !item.isSelected()) {
                    DialogDeliveryBinding latest = this.binding;
                    View target = latest != null ? latest.rlExpressDelivery : null;
                    if (target != null) {
                        target.setSelected(true);
                    }
                    // Not silent, so this posts ToggleDeliveryEvent with MODE_EXPRESS (0).
                    selectExpress(false);
                }
            });
        }
    }


    /**
     * Preselects silently so that opening the dialog posts no event, then appends one text row per
     * string from each array to its option panel. It runs before bindClickListeners, so the
     * preselected row already counts as chosen when taps are first handled.
     */
    private final void populateContent() {
        if (this.mode == MODE_SCHEDULE) {
            if (this.binding != null && this.binding.rlStandardDelivery != null) {
                this.binding.rlStandardDelivery.setSelected(true);
            }
            selectSchedule(true);
        } else if (this.mode == MODE_EXPRESS) {
            if (this.binding != null && this.binding.rlExpressDelivery != null) {
                this.binding.rlExpressDelivery.setSelected(true);
            }
            selectExpress(true);
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        String[] standardArray = getContext().getResources().getStringArray(R.array.content_schedule);
        String[] expressArray = getContext().getResources().getStringArray(R.array.content_express);
        View expressRow;
        TextView expressTextView;
        DialogDeliveryBinding expressBinding;
        for (String str : standardArray) {
            // Inflated without a parent, so the row's root layout parameters from XML are dropped
            // and the panel's defaults apply when addView adds it.
            View standardRow = inflater.inflate(R.layout.item_delivery_content, null, false);
            TextView standardTextView = standardRow.findViewById(R.id.textView);
            standardTextView.setText(str);
            // Empty strings are skipped, so an array such as {"A", "", "B"} adds only two rows.
            if (!TextUtils.isEmpty(standardTextView.getText())) {
                DialogDeliveryBinding standardBinding = this.binding;
                if (!(standardBinding == null || (standardBinding.layoutStandard) == null)) {
                    standardBinding.layoutStandard.addView(standardRow);
                }
            }
        }
        // Same inflate-and-append steps as the standard loop, into layoutExpress instead.
        for (String str : expressArray) {
            expressRow = inflater.inflate(R.layout.item_delivery_content, null, false);
            expressTextView = expressRow.findViewById(R.id.textView);
            expressTextView.setText(str);
            expressBinding = this.binding;
            if (!TextUtils.isEmpty(expressTextView.getText())) {
                if (!(expressBinding == null || expressBinding.layoutExpress == null)) {
                    expressBinding.layoutExpress.addView(expressRow);
                }
            }
        }
    }

    /**
     * Anchors the sheet to the bottom of the screen at full width and 73% of the height, with the
     * dialogAnim window animation.
     */
    private final void applyWindowSize() {
        screenWidth = DensityUtils.getScreenWidth(this.context);
        // Multiplying before dividing keeps integer precision: 1920 * 73 = 140160, and / 100 gives
        // 1401 (the 0.6 is truncated).
        dialogHeight = (DensityUtils.getScreenHeight(this.context) * 73) / 100;
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = screenWidth;
            attributes.height = dialogHeight;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogAnim);
            // Writing the attributes back is what applies the new size to the window that is
            // already showing.
            window.setAttributes(attributes);
        }
    }

    @NotNull
    public final Context getDialogContext() {
        return this.context;
    }

    public final int getMode() {
        return this.mode;
    }

    /**
     * The steps run in order: set the content, size the window, fill and preselect, then wire
     * taps. If inflation yields no binding or root, none of these steps run and the dialog shows
     * no content.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        View root;
        super.onCreate(bundle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_delivery, null, false);
        if (binding != null && (root = binding.getRoot()) != null) {
            setContentView(root);
            applyWindowSize();
            populateContent();
            bindClickListeners();
        }
    }

    /**
     * Highlights the express option; posts a toggle event unless {@code silent}.
     */
    public final void selectExpress(boolean silent) {
        // Restyles the express row, its toggle button, tick icon and label as on, then the
        // standard counterparts as off. It does not mark the express row selected; callers set
        // that flag first, as populateContent and the click handlers do.
        DialogDeliveryBinding expressItemBinding = this.binding;
        View expressItem = expressItemBinding != null ? expressItemBinding.rlExpressDelivery : null;
        if (expressItem != null) {
            expressItem.setBackgroundResource(R.drawable.toggle_delivery_item_on);
        }
        DialogDeliveryBinding expressToggleBinding = this.binding;
        View expressToggle = expressToggleBinding != null ? expressToggleBinding.expressSelectLayout : null;
        if (expressToggle != null) {
            expressToggle.setBackgroundResource(R.drawable.toggle_delivery_button_on);
        }
        DialogDeliveryBinding expressTickBinding = this.binding;
        ImageView expressTick = expressTickBinding != null ? expressTickBinding.expressSelectIcon : null;
        if (expressTick != null) {
            expressTick.setImageResource(R.drawable.ic_tick_white);
        }
        DialogDeliveryBinding expressColorBinding = this.binding;
        TextView expressLabel = expressColorBinding != null ? expressColorBinding.tvExpressSelect : null;
        if (expressLabel != null) {
            expressLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        DialogDeliveryBinding expressTextBinding = this.binding;
        TextView expressText = expressTextBinding != null ? expressTextBinding.tvExpressSelect : null;
        if (expressText != null) {
            expressText.setText(getContext().getResources().getString(R.string.delivery_text_select));
        }
        DialogDeliveryBinding standardItemBinding = this.binding;
        View standardItem = standardItemBinding != null ? standardItemBinding.rlStandardDelivery : null;
        if (standardItem != null) {
            // A plain transparent color replaces the on drawable that selectSchedule may have set
            // on the standard row.
            standardItem.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_transparent));
        }
        DialogDeliveryBinding standardSelectBinding = this.binding;
        View standardSelectItem = standardSelectBinding != null ? standardSelectBinding.rlStandardDelivery : null;
        if (standardSelectItem != null) {
            // Clearing this flag lets a later tap on the standard row or panel pass its
            // not-selected guard again.
            standardSelectItem.setSelected(false);
        }
        DialogDeliveryBinding standardToggleBinding = this.binding;
        View standardToggle = standardToggleBinding != null ? standardToggleBinding.standardSelectLayout : null;
        if (standardToggle != null) {
            standardToggle.setBackgroundResource(R.drawable.toggle_delivery_button_off);
        }
        DialogDeliveryBinding standardTickBinding = this.binding;
        ImageView standardTick = standardTickBinding != null ? standardTickBinding.standardSelectIcon : null;
        if (standardTick != null) {
            // Removes the tick rather than swapping in another image, so the off toggle shows only
            // its background.
            standardTick.setImageDrawable(null);
        }
        DialogDeliveryBinding standardColorBinding = this.binding;
        TextView standardLabel = standardColorBinding != null ? standardColorBinding.tvStandardSelect : null;
        if (standardLabel != null) {
            standardLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_app_main));
        }
        DialogDeliveryBinding standardTextBinding = this.binding;
        TextView standardText = standardTextBinding != null ? standardTextBinding.tvStandardSelect : null;
        if (standardText != null) {
            standardText.setText(getContext().getResources().getString(R.string.delivery_text_unselect));
        }
        // populateContent passes true, so only user taps reach the event bus.
        if (!silent) {
            EventBus.getDefault().post(new ToggleDeliveryEvent(MODE_EXPRESS));
        }
    }

    /**
     * Highlights the scheduled option; posts a toggle event unless {@code silent}.
     */
    public final void selectSchedule(boolean silent) {
        // Mirror of selectExpress with the roles swapped: the standard parts are styled on, the
        // express parts off, and the express row's selected flag is cleared.
        DialogDeliveryBinding standardItemBinding = this.binding;
        View standardItem = standardItemBinding != null ? standardItemBinding.rlStandardDelivery : null;
        if (standardItem != null) {
            standardItem.setBackgroundResource(R.drawable.toggle_delivery_item_on);
        }
        DialogDeliveryBinding standardToggleBinding = this.binding;
        View standardToggle = standardToggleBinding != null ? standardToggleBinding.standardSelectLayout : null;
        if (standardToggle != null) {
            standardToggle.setBackgroundResource(R.drawable.toggle_delivery_button_on);
        }
        DialogDeliveryBinding standardTickBinding = this.binding;
        ImageView standardTick = standardTickBinding != null ? standardTickBinding.standardSelectIcon : null;
        if (standardTick != null) {
            standardTick.setImageResource(R.drawable.ic_tick_white);
        }
        DialogDeliveryBinding standardColorBinding = this.binding;
        TextView standardLabel = standardColorBinding != null ? standardColorBinding.tvStandardSelect : null;
        if (standardLabel != null) {
            standardLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }
        DialogDeliveryBinding standardTextBinding = this.binding;
        TextView standardText = standardTextBinding != null ? standardTextBinding.tvStandardSelect : null;
        if (standardText != null) {
            standardText.setText(getContext().getResources().getString(R.string.delivery_text_select));
        }
        DialogDeliveryBinding expressItemBinding = this.binding;
        View expressItem = expressItemBinding != null ? expressItemBinding.rlExpressDelivery : null;
        if (expressItem != null) {
            expressItem.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_transparent));
        }

        DialogDeliveryBinding expressSelectBinding = this.binding;
        View expressSelectItem = expressSelectBinding != null ? expressSelectBinding.rlExpressDelivery : null;
        if (expressSelectItem != null) {
            // Re-arms the express handlers' guard so the user can switch back.
            expressSelectItem.setSelected(false);
        }

        DialogDeliveryBinding expressToggleBinding = this.binding;
        View expressToggle = expressToggleBinding != null ? expressToggleBinding.expressSelectLayout : null;
        if (expressToggle != null) {
            expressToggle.setBackgroundResource(R.drawable.toggle_delivery_button_off);
        }
        DialogDeliveryBinding expressTickBinding = this.binding;
        ImageView expressTick = expressTickBinding != null ? expressTickBinding.expressSelectIcon : null;
        if (expressTick != null) {
            expressTick.setImageDrawable(null);
        }
        DialogDeliveryBinding expressColorBinding = this.binding;
        TextView expressLabel = expressColorBinding != null ? expressColorBinding.tvExpressSelect : null;
        if (expressLabel != null) {
            expressLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.color_app_main));
        }
        DialogDeliveryBinding expressTextBinding = this.binding;
        TextView expressText = expressTextBinding != null ? expressTextBinding.tvExpressSelect : null;
        if (expressText != null) {
            expressText.setText(getContext().getResources().getString(R.string.delivery_text_unselect));
        }
        if (!silent) {
            // Listeners receive 1 here and 0 from selectExpress, the same values as mode.
            EventBus.getDefault().post(new ToggleDeliveryEvent(MODE_SCHEDULE));
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }


}
