/*
 * Exposes the QR image view and the save and share views, plus the click listener that the
 * implementation stores in mOnClickListener and applies to its views.
 */
package com.zendaren.code.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Shows a QR code with its save and share buttons.
 */
public abstract class ActivityBitmapShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvShare;

    /**
     * Null until setOnClickListener runs; getOnClickListener returns whatever was set last,
     * including null.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    protected ActivityBitmapShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivQr, TextView tvSave, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQr = ivQr;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
    }

    /**
     * Implementations store the listener and schedule a rebind instead of touching the views at
     * once.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
