/*
 * Turns a view inflated from view_toolbar into a ViewToolbarBindingImpl after checking the tag on
 * its root, and answers the reverse and id-name lookups for that one layout; any other layout gets
 * null or 0, so another mapper can take it.
 */
package com.brarefen.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.common.databinding.ViewToolbarBindingImpl;

/** Maps the common module's one data-binding layout, view_toolbar, to its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The tag that the root of view_toolbar must carry; getDataBinder and getLayoutId both match
     * it exactly.
     */
    private static final String TAG_VIEW_TOOLBAR = "layout/view_toolbar_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.view_toolbar) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG_VIEW_TOOLBAR.equals(tag)) {
            return new ViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
    }

    /**
     * No layout here has several roots, so the array form always returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_VIEW_TOOLBAR.equals(tag) ? R.layout.view_toolbar : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
