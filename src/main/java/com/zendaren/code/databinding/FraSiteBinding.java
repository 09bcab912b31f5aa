/*
 * Declares the address form's views as final fields, filled once by FraSiteBindingImpl, plus the
 * click listener that the subclass stores and binds to tvCommit on rebind.
 */
package com.zendaren.code.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The address form; container holds the banner.
 */
public abstract class FraSiteBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText etArea;

    @NonNull
    public final EditText etCity;

    @NonNull
    public final EditText etProvince;

    @NonNull
    public final EditText etSite;

    @NonNull
    public final TextView tvCommit;

    /**
     * Null until setOnClickListener is called; passing null later also clears tvCommit's listener
     * on the next rebind.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * Arguments follow field order, so etProvince comes after etCity even though its array slot,
     * 1, is the lowest.
     */
    protected FraSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, EditText etArea, EditText etCity, EditText etProvince, EditText etSite, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etArea = etArea;
        this.etCity = etCity;
        this.etProvince = etProvince;
        this.etSite = etSite;
        this.tvCommit = tvCommit;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
