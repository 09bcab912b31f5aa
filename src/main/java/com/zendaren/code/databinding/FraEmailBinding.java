/*
 * Declares the e-mail form's views as final fields for FraEmailBindingImpl to fill once, and holds
 * the click listener that its setOnClickListener stores and its rebind puts on tvCommit.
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
 * The e-mail form; container holds the banner.
 */
public abstract class FraEmailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etSubject;

    @NonNull
    public final TextView tvCommit;

    /**
     * Stays null until a listener is set; getOnClickListener reads this field directly.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * Arguments come in field order; the subclass maps each to its array slot, for example
     * etContent from slot 3.
     */
    protected FraEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, EditText etContent, EditText etEmail, EditText etSubject, TextView tvCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etContent = etContent;
        this.etEmail = etEmail;
        this.etSubject = etSubject;
        this.tvCommit = tvCommit;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
