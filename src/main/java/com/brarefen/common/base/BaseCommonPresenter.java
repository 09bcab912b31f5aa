package com.brarefen.common.base;

/** A presenter that talks to its view. */
public abstract class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
