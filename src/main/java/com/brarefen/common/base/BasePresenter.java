package com.brarefen.common.base;

/** What every presenter is; a screen without one uses this type as its presenter parameter. */
public interface BasePresenter {
}
