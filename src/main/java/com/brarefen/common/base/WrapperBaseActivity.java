package com.brarefen.common.base;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.R;

/** A screen whose layout includes view_toolbar: initToolBar titles it and makes its back button close the screen. */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {

    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(title);
        findViewById(R.id.iv_toolbar_back).setOnClickListener(v -> finish());
    }

    public View getToolBar() {
        return (View) findViewById(R.id.tv_toolbar_title).getParent();
    }
}
