/*
 * Holds the two toolbar views, both typed as TextView, that the binding implementation looks up
 * from the layout.
 */
package com.brarefen.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The toolbar that the screens include: a back button and a title. */
public abstract class ViewToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivToolbarBack;

    @NonNull
    public final TextView tvToolbarTitle;

    /**
     * The views arrive already looked up; _localFieldCount is the number of observed fields, and
     * the subclass passes zero.
     */
    protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivToolbarBack, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToolbarBack = ivToolbarBack;
        this.tvToolbarTitle = tvToolbarTitle;
    }
}
