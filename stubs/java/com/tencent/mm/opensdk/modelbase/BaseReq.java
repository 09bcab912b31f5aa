/**
 * Stand-in for the WeChat open SDK's BaseReq: base of requests sent to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();
}
