/*
 * Base for screens: onCreate records the activity as mContext, and a subclass then calls
 * setDataBindingLayout, which sets the content view, ties the binding to the activity's lifecycle,
 * and runs initView before bindEvent. The class also holds an optional presenter, forwards clicks
 * to onClickCallback, and owns one reusable loading dialog that the user cannot dismiss.
 */
package com.brarefen.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;

/**
 * A screen on a data-binding layout: setDataBindingLayout binds the layout, then runs initView and
 * bindEvent. Clicks on views given this activity as listener reach onClickCallback.
 */
public abstract class BaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Null until setDataBindingLayout runs, so initView and bindEvent are the first points where
     * it can be used.
     */
    protected B binding;
    protected P presenter;
    protected AppCompatActivity mContext;
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    protected void setDataBindingLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        binding.setLifecycleOwner(this);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showLoadingDialog() {
        // Built once on first use and reused; it is not cancelable, so it stays up until
        // hideLoadingDialog, which does nothing if the dialog was never shown.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
