/*
 * Adds nothing to RootOnlyBinding; it passes the component and the root view straight through.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAudioListBindingImpl extends RootOnlyBinding {
    public ActivityAudioListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
