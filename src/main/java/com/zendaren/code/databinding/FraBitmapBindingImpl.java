/*
 * Binds the layout root alone through RootOnlyBinding; setVariable always answers false and
 * rebinding is empty.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraBitmapBindingImpl extends RootOnlyBinding {
    public FraBitmapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
