/**
 * Stand-in for the WeChat open SDK's BaseResp: base of answers from WeChat (errCode 0 = ok,
 * -2 = user cancelled).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
