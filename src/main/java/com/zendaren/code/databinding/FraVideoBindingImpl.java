/*
 * Holds only the tagged root of its layout via RootOnlyBinding, with no views or variables bound.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraVideoBindingImpl extends RootOnlyBinding {
    public FraVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
