/*
 * Holds the payment parameters read from one order response; fromJson copies each value once and
 * the getters return them unchanged.
 */
package com.zendaren.code.pay.entity;

import org.json.JSONObject;

/**
 * The WeChat pay parameters the pay server returns for a new order.
 */
public class WxPayPreIDInfo {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packagevalue;
    private String noncestr;
    private long timestamp;
    private String sign;

    /**
     * No key is required: a missing string gives an empty string and a missing timestamp gives 0.
     */
    public static WxPayPreIDInfo fromJson(JSONObject json) {
        WxPayPreIDInfo w = new WxPayPreIDInfo();
        w.appid = json.optString("appid");
        w.partnerid = json.optString("partnerid");
        w.prepayid = json.optString("prepayid");
        // The JSON key is package, a Java keyword, so the value is kept in packagevalue.
        w.packagevalue = json.optString("package");
        w.noncestr = json.optString("noncestr");
        // optLong also accepts a number sent as a string, so "42" becomes 42.
        w.timestamp = json.optLong("timestamp");
        w.sign = json.optString("sign");
        return w;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackagevalue() {
        return packagevalue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
