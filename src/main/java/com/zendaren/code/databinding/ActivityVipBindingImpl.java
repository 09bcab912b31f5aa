/*
 * Implements the activity_vip binding for a layout that has no variables, observables or includes,
 * so its only job is locating views. On construction, mapBindings walks the root once and fills a
 * 38-slot array. The slot indices are fixed in the static id table, and the constructor hands each
 * slot to the parent class as a typed reference. The dirty-flag routines follow the same locked
 * protocol as other bindings, but executeBindings only clears the flags, so a rebind changes no
 * view.
 */
package com.zendaren.code.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags exist in this layout, so there is no include table.
        sIncludes = null;
        // Maps 37 view ids to slots 1 through 37; slot 0 is reserved for the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zendaren.code.R.id.ivBack, 1);
        sViewsWithIds.put(com.zendaren.code.R.id.tvPayDetail, 2);
        sViewsWithIds.put(com.zendaren.code.R.id.constraintLayout3, 3);
        sViewsWithIds.put(com.zendaren.code.R.id.ivHead, 4);
        sViewsWithIds.put(com.zendaren.code.R.id.ivHeadVipTag, 5);
        sViewsWithIds.put(com.zendaren.code.R.id.tvVipStatus, 6);
        sViewsWithIds.put(com.zendaren.code.R.id.linearLayout2, 7);
        sViewsWithIds.put(com.zendaren.code.R.id.constraintLayout, 8);
        sViewsWithIds.put(com.zendaren.code.R.id.clVip1, 9);
        sViewsWithIds.put(com.zendaren.code.R.id.llOne, 10);
        sViewsWithIds.put(com.zendaren.code.R.id.clYongjiu, 11);
        sViewsWithIds.put(com.zendaren.code.R.id.tvPriceType4, 12);
        sViewsWithIds.put(com.zendaren.code.R.id.tvYongjiuPrice, 13);
        sViewsWithIds.put(com.zendaren.code.R.id.tvYongjiuOriginal, 14);
        sViewsWithIds.put(com.zendaren.code.R.id.tvVipYongjiuTitle, 15);
        sViewsWithIds.put(com.zendaren.code.R.id.clJidu, 16);
        sViewsWithIds.put(com.zendaren.code.R.id.tvPriceType2, 17);
        sViewsWithIds.put(com.zendaren.code.R.id.tvJiduPrice, 18);
        sViewsWithIds.put(com.zendaren.code.R.id.tvJiduOriginal, 19);
        sViewsWithIds.put(com.zendaren.code.R.id.tvVipJiduTitle, 20);
        sViewsWithIds.put(com.zendaren.code.R.id.clYear, 21);
        sViewsWithIds.put(com.zendaren.code.R.id.tvPriceType3, 22);
        sViewsWithIds.put(com.zendaren.code.R.id.tvYearPrice, 23);
        sViewsWithIds.put(com.zendaren.code.R.id.tvYearOriginal, 24);
        sViewsWithIds.put(com.zendaren.code.R.id.tvVipYearTitle, 25);
        sViewsWithIds.put(com.zendaren.code.R.id.clMonth, 26);
        sViewsWithIds.put(com.zendaren.code.R.id.tvPriceType1, 27);
        sViewsWithIds.put(com.zendaren.code.R.id.tvMonthPrice, 28);
        sViewsWithIds.put(com.zendaren.code.R.id.tvMonthOriginal, 29);
        sViewsWithIds.put(com.zendaren.code.R.id.tvVipMonthTitle, 30);
        sViewsWithIds.put(com.zendaren.code.R.id.clzhifu, 31);
        // The resource id is named tv_1, while the field it fills is tv1.
        sViewsWithIds.put(com.zendaren.code.R.id.tv_1, 32);
        sViewsWithIds.put(com.zendaren.code.R.id.payll, 33);
        sViewsWithIds.put(com.zendaren.code.R.id.tvAliPay, 34);
        sViewsWithIds.put(com.zendaren.code.R.id.tvWxPay, 35);
        sViewsWithIds.put(com.zendaren.code.R.id.textView, 36);
        sViewsWithIds.put(com.zendaren.code.R.id.clbottom, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: the root plus the 37 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the parent constructor's parameter order, not
        // slot order: for example, clJidu comes first but takes slot 16, and ivBack takes slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Marks the binding dirty so a first, empty pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit that stands for no expression; it only signals that a pass is due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while flag 0x1 is set, that is, between an invalidateAll and the pass
            // that follows.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification ever marks this binding dirty; only
        // invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does; no view values are written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
