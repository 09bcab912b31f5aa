/*
 * Binds view_toolbar, which has no variables: construction looks up the two views by id and marks
 * the binding dirty, and executeBindings has nothing to apply beyond clearing that flag.
 */
package com.brarefen.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewToolbarBindingImpl extends ViewToolbarBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the array that mapBindings fills: back button 1 and title
        // 2, with slot 0 for the root, which is why the size is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brarefen.common.R.id.iv_toolbar_back, 1);
        sViewsWithIds.put(com.brarefen.common.R.id.tv_toolbar_title, 2);
    }

    public ViewToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ViewToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag has been cleared, and the binding is now stored on the root, so
        // the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags change only under the instance lock, because invalidation and binding can
        // happen on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
