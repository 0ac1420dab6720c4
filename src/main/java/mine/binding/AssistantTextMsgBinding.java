/*
 * Gives code named access to the six views of a two-sided text message row: for each side a
 * container, a text view and a Lottie loading animation. A subclass finds the views in the
 * inflated layout and passes them to the constructor, which stores each once in a final field, so
 * the references never change afterwards.
 */
package mine.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding for R.layout.view_assistant_text_msg: a text message row of the assistant, the user's side or the other side, each with a loading animation.
 */
public abstract class AssistantTextMsgBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llHis;

    @NonNull
    public final RelativeLayout llMine;

    @NonNull
    public final TextView tvHisTxt;

    @NonNull
    public final TextView tvMineTxt;

    @NonNull
    public final LottieAnimationView vHisLoading;

    @NonNull
    public final LottieAnimationView vMineLoading;

    public AssistantTextMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout llHis, RelativeLayout llMine, TextView tvHisTxt, TextView tvMineTxt, LottieAnimationView vHisLoading, LottieAnimationView vMineLoading) {
        // The base constructor has to run first; it takes the binding component, the root view and
        // how many observable fields the layout tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.llHis = llHis;
        this.llMine = llMine;
        this.tvHisTxt = tvHisTxt;
        this.tvMineTxt = tvMineTxt;
        this.vHisLoading = vHisLoading;
        this.vMineLoading = vMineLoading;
    }
}
