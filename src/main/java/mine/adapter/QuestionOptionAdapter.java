/*
 * Shows survey answer options as tappable rows with a tick icon, using view binding. Each bind
 * draws the option unchecked and, when a listener is set and the option has text, makes the row
 * clickable. A click flips the option's check flag, swaps the icon and reports position, new state
 * and option to the listener.
 */
package mine.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import mine.binding.ShortReviewReasonItemBinding;

import com.df.module.mine.R;
import com.df.module.mine.bean.resp.nps.QuestionOptionsDTO;

import java.util.ArrayList;
import java.util.List;

public class QuestionOptionAdapter extends RecyclerView.Adapter<QuestionOptionAdapter.QuestionViewHolder> {
    public Context context;

    /**
     * Internal list owned by the adapter: setOptions copies into it, so it is never null and
     * outside changes to the caller's list do not show here.
     */
    public List<QuestionOptionsDTO> options = new ArrayList<>();

    public QuestionCheckListener checkListener;

    public QuestionOptionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder( @NonNull QuestionViewHolder holder, final int position) {
        // Every bind resets both the icon and the option's check flag to unchecked, so any
        // selection is cleared whenever a row is rebound.
        QuestionViewHolder.getBinding(holder).iconView.setBackground(context.getResources().getDrawable(R.drawable.ic_common_uncheck_icon));
        QuestionOptionsDTO option = options.get(position);
        option.check = false;
        // HTML in the option name is rendered to plain text, so tags do not appear in the row.
        String reason = Html.fromHtml(option.quOptionName).toString();
        // The click listener is cleared first so a recycled row cannot keep a handler for its
        // previous option.
        QuestionViewHolder.getBinding(holder).rootLayout.setOnClickListener(null);
        // An option with empty text is not clickable and its text is not set, so a recycled row
        // keeps its previous text.
        if (!TextUtils.isEmpty(reason)) {
            QuestionViewHolder.getBinding(holder).reasonText.setText(reason);
            // The click handler is attached only if a listener was set before this bind.
            if (checkListener != null) {
                QuestionViewHolder.getBinding(holder).rootLayout.setOnClickListener(view -> onOptionClicked(option, holder, position, view));
            }
        }
    }

    /**
     * Flips the current flag. Example: check false gives true, the checked icon and
     * onCheckChanged(position, true, option); a second tap reverses it.
     */
    public final void onOptionClicked(QuestionOptionsDTO option, QuestionViewHolder holder, final int position, View view) {
        boolean checked = !option.check;
        if (checked) {
            QuestionViewHolder.getBinding(holder).iconView.setBackground(context.getResources().getDrawable(R.drawable.base_layer_base_checked_pressed));
        } else {
            QuestionViewHolder.getBinding(holder).iconView.setBackground(context.getResources().getDrawable(R.drawable.ic_common_uncheck_icon));
        }
        option.check = checked;
        checkListener.onCheckChanged(position, checked,option);
    }


    @NonNull
    @Override
    public QuestionOptionAdapter.QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView adds item views itself.
        ShortReviewReasonItemBinding binding =     ShortReviewReasonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QuestionOptionAdapter.QuestionViewHolder(binding);
    }

    public void setCheckListener(QuestionCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Clears and refills the internal list; null leaves it empty, then all rows redraw.
     */
    public void setOptions(List<QuestionOptionsDTO> options) {
        this.options.clear();
        if (options != null) {
            this.options.addAll(options);
        }
        notifyDataSetChanged();
    }

    public interface QuestionCheckListener {
        void onCheckChanged(int selectPosition, boolean checked,QuestionOptionsDTO option);
    }


    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public ShortReviewReasonItemBinding binding;

        public QuestionViewHolder(ShortReviewReasonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor for a holder's binding, used by the bind and click code.
         */
        public static ShortReviewReasonItemBinding getBinding(QuestionViewHolder holder) {
            return holder.binding;
        }

    }
}
