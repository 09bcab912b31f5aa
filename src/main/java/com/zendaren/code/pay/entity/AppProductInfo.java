/*
 * Holds one product read from a JSON object; fromJson fills every field and the getters only read
 * them back.
 */
package com.zendaren.code.pay.entity;

import org.json.JSONObject;

/**
 * One VIP product as the pay server lists it.
 */
public class AppProductInfo {
    private int id;
    private int vip_type;
    private String title;
    private double price;
    private double original_price;

    /**
     * Missing keys give defaults rather than errors: {"id":3} yields id 3, vip_type 0, an empty
     * title and NaN for both prices.
     */
    public static AppProductInfo fromJson(JSONObject json) {
        AppProductInfo p = new AppProductInfo();
        p.id = json.optInt("id");
        p.vip_type = json.optInt("vip_type");
        p.title = json.optString("title");
        p.price = json.optDouble("price");
        p.original_price = json.optDouble("original_price");
        return p;
    }

    public int getId() {
        return id;
    }

    public int getVip_type() {
        return vip_type;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public double getOriginal_price() {
        return original_price;
    }
}
