/*
 * A plus/minus quantity stepper: a minus button, a tappable value and a plus button, inflated from
 * view_cart_count_choose. The view never changes its own count. Taps and the input dialog only
 * report an (old, new) pair to OnCountListener, and the owner must call setNumber or
 * setChooseValue to show the new value. setNumber fixes the upper bound and then redraws through
 * setChooseValue, which sets the enabled and styled state of all three parts. setUnusable and
 * setEditMode disable all three parts.
 */
package com.df.module.trade.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.R;

import app.cart.dialog.CountInputDialog;

import app.util.ClickUtils;

import cart2.CartManager;

/**
 * 说明:选择数量
 */
public class ChooseCountView extends LinearLayout implements View.OnClickListener,
        CountInputDialog.OnCountConfirmListener {
    public static final String TAG = "ChooseCountView";

    /**
     * Static and not final, so one value is shared by every instance; the minus button stays
     * enabled while count is at least this value.
     */
    public static int MIN_COUNT = 1;
    public View subtractLayout;
    public ImageView subtractIv;
    public View valueLayout;
    public TextView valueTv;
    public View addLayout;
    public ImageView addIv;
    public OnCountListener countListener;
    public CountInputDialog valueDialog;
    /**
     * Only setChooseValue writes this, so it still holds the old value after a change is reported
     * to the listener, until the owner calls back.
     */
    public int count;
    /**
     * Stock from setNumber, handed to CountInputDialog together with maxCount and the current
     * count.
     */
    public int stock;

    /**初始化
     *
     * @param context Context
     */
    public ChooseCountView(Context context) {
        super(context);
        init( context );
    }

    /**初始化
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public ChooseCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init( context );
    }

    /** 初始化布局并设置监听器
     *
     *  @param context
     */
    public final void init( Context context ){
        initViews(context);
        setListener();
    }

    /** 设置监听器
     */
    public final void setListener() {
        subtractLayout.setOnClickListener(this);
        valueLayout.setOnClickListener(this);
        addLayout.setOnClickListener(this);
    }

    /** 初始化布局界面
     *  @param context
     */
    public final void initViews(Context context) {
        View.inflate( context, R.layout.view_cart_count_choose, this );
        subtractLayout = findViewById( R.id.choose_count_subtract_layout );
        subtractIv = (ImageView) findViewById( R.id.choose_count_subtract_iv );
        valueLayout = findViewById( R.id.choose_count_value_layout );
        valueTv = (TextView) findViewById( R.id.choose_count_value_tv );
        addLayout = findViewById( R.id.choose_count_add_layout );
        addIv = (ImageView) findViewById( R.id.choose_count_add_iv );
    }

    /**
     * minCount is the preWare value from setNumber and maxCount is the smaller of stock and the
     * cap. Both stay 0 until setNumber runs, so if setChooseValue runs first, the plus button is
     * disabled for any count of 0 or more.
     */
    public int minCount;
    public int maxCount;

    /**显示数量修改Dialog
     *
     */
    public final void showValueDialog(){
        // A new dialog is built on each tap, seeded with the current limits and count; it reports
        // back through onCountConfirmed on this view.
        valueDialog = new CountInputDialog(getContext(), R.style.ConfirmDialog,
                maxCount, stock, count, this );
        valueDialog.setCanceledOnTouchOutside( true );
        valueDialog.show();
    }

    /**修改回调
     *
     * @param count int
     */
    @Override
    public void onCountConfirmed(int count) {
        // Forwards the dialog's value, with the count shown now as the old value; with no listener
        // the input is dropped.
        if( countListener != null ){
            countListener.onCountChanged( this.count, count );
        }
    }

    /**更新添加层的状态
     *
     * @param usable 是否可点击
     * @param unusable 是否显示为不可用样式
     */
    public final void updateAddState( boolean usable, boolean unusable ){
        // usable controls clicks and unusable controls the gray look. Alpha is 1 only when usable
        // and not unusable, so a disabled button drawn in the normal style is still faded to 0.3.
        addLayout.setEnabled( usable );
        addLayout.setBackgroundResource(
                unusable ? R.drawable.oval_e5e5e5 : R.drawable.oval_main );
        addLayout.setAlpha( (usable && !unusable) ? 1 : 0.3f );
        addIv.setBackgroundResource(
                unusable ? R.drawable.icon_trade_add_gray : R.drawable.icon_trade_add_white );
    }

    /**更新减少层的状态
     *
     * @param usable 是否可点击
     * @param unusable 是否显示为不可用样式
     */
    public final void updateSubtractState( boolean usable, boolean unusable ){
        subtractLayout.setEnabled( usable );
        subtractLayout.setBackgroundResource(
                unusable ? R.drawable.oval_e5e5e5 : R.drawable.oval_main );
        subtractLayout.setAlpha( (usable && !unusable) ? 1 : 0.3f );
        subtractIv.setBackgroundResource(
                unusable ? R.drawable.icon_trade_reduce_gray : R.drawable.icon_trade_reduce_white );
    }

    /**更新当前层的状态
     *
     * @param usable 是否可点击
     * @param unusable 是否显示为不可用样式
     */
    public final void updateValueState( boolean usable, boolean unusable ){
        // Only the text colour reflects the style; unlike the buttons there is no alpha or
        // background change.
        valueLayout.setEnabled( usable );
        valueTv.setTextColor( getContext().getColor(unusable ?
                R.color.color_969696 : R.color.black ) );
    }

    /**点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Taps for which ClickUtils.isFastClick(1000L) returns true are dropped before any branch
        // runs.
        if(ClickUtils.isFastClick(1000L)){
            return;
        }
        int id = v.getId();
        if( id == R.id.choose_count_subtract_layout ){ //减
            // Example with minCount 3: count 5 reports (5, 3), jumping straight to minCount, and
            // count 3 reports (3, 2). With MIN_COUNT 1, count 0 reports nothing.
            if( count >= MIN_COUNT ){
                if( countListener != null ){
                    if( count > minCount ){
                        countListener.onCountChanged( count, minCount );
                    } else {
                        countListener.onCountChanged( count, count - 1);
                    }
                }
            }
        } else if( id == R.id.choose_count_add_layout ){ //加
            // Example with maxCount 99: count 98 reports (98, 99), and count 99 reports nothing.
            if( count < maxCount ){
                if( countListener != null ){
                    countListener.onCountChanged( count, count + 1 );
                }
            }
        } else if( id == R.id.choose_count_value_layout ){ //当前
            showValueDialog();
        }
    }

    /**设置当前选择的Value
     *
     * @param value
     */
    public void setChooseValue( int value ){
        count = value;
        valueTv.setText( String.valueOf( value ) );
        // Both button states are derived from the new count and maxCount, so maxCount must already
        // be set; setNumber sets it before calling here.
        updateSubtractState( (count >= MIN_COUNT), false );
        updateAddState( (count < maxCount), false );
        updateValueState( true, false );
    }

    /**设置编辑模式
     *
     * @param editMode 是否为编辑模式
     */
    public void setEditMode( boolean editMode ){
        // Only true has an effect; false leaves the current state in place until the next
        // setChooseValue re-enables the parts.
        if(editMode){
            setUnusable(true);
        }
    }

    /**
     * 设置数量,上限不大于99(B端用户为9999)
     *
     * @param stock   库存
     * @param value   当前值
     * @param preWare 减少时回退到的数量
     */
    public void setNumber(int stock, int value, int preWare){
        this.stock = stock;
        this.minCount = preWare;
        // The cap is 9999 for to-B users and 99 otherwise. For a regular user, stock 150 gives
        // maxCount 99 and stock 40 gives 40.
        int MAX_STOCK;
        if(CartManager.getInstance().isToBUser()){
            MAX_STOCK=9999;
        }else{
            MAX_STOCK=99;
        }
        if (this.stock >= MAX_STOCK)
            maxCount = MAX_STOCK;
        else
            maxCount = this.stock;
        setChooseValue(value);
    }

    /**设置为不可点击
     *
     * @param isUnusable 是否显示为不可用样式
     */
    public void setUnusable(boolean isUnusable){
        updateSubtractState( false, isUnusable );
        updateAddState( false, isUnusable );
        updateValueState( false, isUnusable );
    }

    /** 设置监听器
     *
     * @param listener
     */
    public void setOnCountListener( OnCountListener listener ){
        this.countListener = listener;
    }

    /**回调接口
     *
     */
    public interface OnCountListener {
        /**值改变
         *
         * @param oldValue 老值
         * @param newValue 当前值
         */
        void onCountChanged( int oldValue, int newValue );
    }
}
