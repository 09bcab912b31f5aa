/*
 * Binds the QR style page: four colour views are found by id and handed to FraStyleBinding, and
 * one click listener is shared by all of them. Setting the listener flags 0x1 and requests a
 * rebind; executeBindings clears the flags under the lock and assigns the listener to all four
 * views when 0x1 or 0x2 was set.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FraStyleBindingImpl extends FraStyleBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots in the mapBindings array; the root takes slot 0, so 5 slots are filled.
        sViewsWithIds.put(com.zendaren.code.R.id.tv_black, 1);
        sViewsWithIds.put(com.zendaren.code.R.id.tv_blue, 2);
        sViewsWithIds.put(com.zendaren.code.R.id.tv_green, 3);
        sViewsWithIds.put(com.zendaren.code.R.id.tv_red, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FraStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the form layouts, slot order here equals the superclass parameter order, 1 to 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind; the listener, even if null, is reapplied to all
                // four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.zendaren.code.BR.onClickListener == variableId) {
            // Any other id returns false below; a value of the wrong type for this id fails the
            // cast.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same BR id that setVariable checks.
        notifyPropertyChanged(com.zendaren.code.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Both flags lead to the same four calls, so setting the listener twice before a rebind
        // applies only the last one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvBlack.setOnClickListener(onClickListener);
            this.tvBlue.setOnClickListener(onClickListener);
            this.tvGreen.setOnClickListener(onClickListener);
            this.tvRed.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
