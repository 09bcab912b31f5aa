/*
 * Exposes the four home-screen text views and the shared click listener that the implementation
 * stores in mOnClickListener and later sets on all four.
 */
package com.zendaren.code.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The home screen: one entry for each QR maker and one for the VIP page.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCard;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvSite;

    @NonNull
    public final TextView tvVip;

    /**
     * Null until setOnClickListener runs; getOnClickListener returns the value set last.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * The parameters come in card, email, site, VIP order, which is not the order of their id
     * slots.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCard, TextView tvEmail, TextView tvSite, TextView tvVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCard = tvCard;
        this.tvEmail = tvEmail;
        this.tvSite = tvSite;
        this.tvVip = tvVip;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
