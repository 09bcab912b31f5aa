/*
 * Declares the four colour choices as final text views, filled once by FraStyleBindingImpl, and
 * keeps the single click listener that its rebind puts on all four.
 */
package com.zendaren.code.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The QR style page: one choice for each colour.
 */
public abstract class FraStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBlack;

    @NonNull
    public final TextView tvBlue;

    @NonNull
    public final TextView tvGreen;

    @NonNull
    public final TextView tvRed;

    /**
     * Shared by tvBlack, tvBlue, tvGreen and tvRed, so one handler receives clicks from every
     * colour.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * Argument order matches the array slots 1 to 4.
     */
    protected FraStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBlack, TextView tvBlue, TextView tvGreen, TextView tvRed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlack = tvBlack;
        this.tvBlue = tvBlue;
        this.tvGreen = tvGreen;
        this.tvRed = tvRed;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
