/*
 * RootOnlyBinding supplies all behaviour here: the root is tagged, and no view or variable is ever
 * bound.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraWifiBindingImpl extends RootOnlyBinding {
    public FraWifiBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
