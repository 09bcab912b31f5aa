/*
 * Gives its layout a binding through RootOnlyBinding that tags the root and binds nothing else.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraAudioBindingImpl extends RootOnlyBinding {
    public FraAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
