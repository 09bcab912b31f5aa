package com.zendaren.code.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A QR maker: the content and style pages in vp, with rb01 and rb02 following them.
 */
public abstract class ActivityTextBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rb01;

    @NonNull
    public final RadioButton rb02;

    @NonNull
    public final ViewPager2 vp;

    protected ActivityTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton rb01, RadioButton rb02, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rb01 = rb01;
        this.rb02 = rb02;
        this.vp = vp;
    }
}
