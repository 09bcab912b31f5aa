/*
 * Binding for a layout with nothing to bind; RootOnlyBinding sets the root tag and does nothing
 * more.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraWebsiteBindingImpl extends RootOnlyBinding {
    public FraWebsiteBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
