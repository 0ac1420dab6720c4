package com.df.framework.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.df.framework.network.http.BasePo;

/**
 * A list row that shows one bean. Adapters make it through its (Context) constructor and call
 * {@link #setData}; subclasses show the bean in {@link #bindData}.
 */
public abstract class BaseHolderView extends FrameLayout {

    private BasePo mData;
    private int mPosition;

    public BaseHolderView(Context context) {
        super(context);
    }

    public BaseHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates layoutId into this view.
     */
    public BaseHolderView(Context context, int layoutId) {
        super(context);
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    /**
     * Keeps the bean and its position, then shows it.
     */
    public void setData(BasePo data, int position) {
        mData = data;
        mPosition = position;
        bindData(data, position);
    }

    public BasePo getData() {
        return mData;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * Shows data, the bean at position.
     */
    public abstract void bindData(BasePo data, int position);
}
