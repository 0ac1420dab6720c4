/*
 * Exposes the eight views of a manual code-input panel as final fields. They are the input row, a
 * card-binding row with its type text, the edit field with its delete icon, the hint, and the scan
 * and confirm buttons. A subclass sets all of them once in the constructor.
 */
package cms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle on scan_manualinput_view: the code input row, its card type picker, the hint and the buttons.
 */
public abstract class ScanManualInputBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout scanInputLayout;

    @NonNull
    public final LinearLayout bindCardStub;

    @NonNull
    public final TextView bindCardType;

    @NonNull
    public final EditText scanInputEt;

    @NonNull
    public final ImageView scanInputDeleteIv;

    @NonNull
    public final TextView scanInputTipTv;

    @NonNull
    public final TextView scanInputScanBtn;

    @NonNull
    public final TextView scanWareInputSureBtn;

    /**
     * Either the two layouts or the four texts can be swapped without a compile error, so
     * arguments must follow this exact order, which the subclass matches slot by slot.
     */
    public ScanManualInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout scanInputLayout, LinearLayout bindCardStub, TextView bindCardType, EditText scanInputEt, ImageView scanInputDeleteIv, TextView scanInputTipTv, TextView scanInputScanBtn, TextView scanWareInputSureBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanInputLayout = scanInputLayout;
        this.bindCardStub = bindCardStub;
        this.bindCardType = bindCardType;
        this.scanInputEt = scanInputEt;
        this.scanInputDeleteIv = scanInputDeleteIv;
        this.scanInputTipTv = scanInputTipTv;
        this.scanInputScanBtn = scanInputScanBtn;
        this.scanWareInputSureBtn = scanWareInputSureBtn;
    }
}
