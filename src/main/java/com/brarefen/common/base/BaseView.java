package com.brarefen.common.base;

/** What every presenter's view offers. */
public interface BaseView {
    void hideLoading();
}
