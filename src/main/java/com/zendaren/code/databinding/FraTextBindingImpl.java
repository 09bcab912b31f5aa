/*
 * A root-only binding: RootOnlyBinding tags the root view, and every binding hook is a no-op.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraTextBindingImpl extends RootOnlyBinding {
    public FraTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
