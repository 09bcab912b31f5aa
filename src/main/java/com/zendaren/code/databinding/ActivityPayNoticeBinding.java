/*
 * Holds the views the notice screen reaches directly: the toolbar's own binding and the web view,
 * both handed in once by the subclass constructor and kept final.
 */
package com.zendaren.code.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.databinding.ViewToolbarBinding;

/**
 * The purchase notice: the included toolbar and the web view that shows the notice.
 */
public abstract class ActivityPayNoticeBinding extends ViewDataBinding {
    /**
     * A nested binding, so the toolbar's views are reached as include7's fields.
     */
    @NonNull
    public final ViewToolbarBinding include7;

    @NonNull
    public final WebView wvContent;

    protected ActivityPayNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewToolbarBinding include7, WebView wvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include7 = include7;
        this.wvContent = wvContent;
    }
}
