/*
 * Binds a layout whose root ConstraintLayout holds an included toolbar layout and a WebView, and
 * declares no data variables of its own. The constructor maps the view tree once into a slot
 * array, passes slots 1 and 2 to the parent class, and then marks everything dirty. That way the
 * first rebind also refreshes the included toolbar binding. mDirtyFlags is shared by the
 * invalidate, change-notification and execute paths, and each of them reads or writes it only
 * under the instance lock.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPayNoticeBindingImpl extends ActivityPayNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total: 0 is the root, 1 is the included toolbar at include position 0,
        // and 2 is the WebView looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.zendaren.code.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendaren.code.R.id.wvContent, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPayNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 3-element array filled by the slot indices set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPayNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only include7 is watched, as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.brarefen.common.databinding.ViewToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Links the toolbar binding to this one so the toolbar's rebinds are driven from this
        // binding.
        setContainedBinding(this.include7);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set; include7 is invalidated directly on the next line instead of
                // through flag 0.
                mDirtyFlags = 0x2L;
        }
        include7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flags or the toolbar binding has something left
        // to apply.
        if (include7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so observables in the toolbar layout follow the same lifecycle owner.
        include7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude7((com.brarefen.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude7(com.brarefen.common.databinding.ViewToolbarBinding include7, int fieldId) {
        // Only a whole-binding change (BR._all) from the toolbar sets flag 0; any other field id
        // is ignored and returns false.
        if (fieldId == com.zendaren.code.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, and no view in this layout reads them, so
            // nothing else is applied here.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include7
        flag 1 (0x2L): null
    flag mapping end*/
}
