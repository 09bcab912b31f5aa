package com.brarefen.modulenet.listener;

/**
 * Callback for requests that need a valid sign-in token.
 */
public interface TokenErrorBackListener<T> {
    /** The server rejected the token. */
    void tokenError(int code, String error);

    /** Called on the caller's thread before the request starts. */
    void onHandlerStart();

    void onSuccess(T data);

    void onFailed(String errorMsg);
}
