/*
 * Declares the business-card form's views as final fields, filled once by the subclass
 * constructor, and keeps the click listener that the subclass's setOnClickListener stores and a
 * rebind later puts on tvCommit.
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
 * The business-card form; container holds the banner.
 */
public abstract class FraBusinessCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etCompany;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView tvCommit;

    /**
     * Null until setOnClickListener runs; getOnClickListener returns whatever was last set, null
     * included.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * Parameters follow the field order, not the layout order; FraBusinessCardBindingImpl picks
     * the matching array slot for each.
     */
    protected FraBusinessCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, EditText etAddress, EditText etCompany, EditText etName, EditText etPhone, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etAddress = etAddress;
        this.etCompany = etCompany;
        this.etName = etName;
        this.etPhone = etPhone;
        this.tvCommit = tvCommit;
    }

    /**
     * Abstract so the subclass can also mark its dirty flag and schedule a rebind.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
