/*
 * Wraps its layout root in RootOnlyBinding, so variables, rebinds and field changes all do
 * nothing.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMyBindingImpl extends RootOnlyBinding {
    public ActivityMyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
