/*
 * Binds only the root of its layout via RootOnlyBinding; there are no views, variables or rebinds.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVipPayBindingImpl extends RootOnlyBinding {
    public ActivityVipPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
