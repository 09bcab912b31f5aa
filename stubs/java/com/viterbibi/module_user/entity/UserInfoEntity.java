/**
 * Stand-in for the sign-in module's UserInfoEntity: the signed-in user as the pay server
 * describes it (token, user_id, nickname, is_vip, vip_type).
 */
package com.viterbibi.module_user.entity;

import org.json.JSONObject;

public class UserInfoEntity {
    private String token;
    private String user_id;
    private String nickname;
    private boolean is_vip;
    private int vip_type;

    /** Parses the server's user record. */
    public static UserInfoEntity fromJson(JSONObject json) {
        UserInfoEntity u = new UserInfoEntity();
        u.token = json.optString("token");
        u.user_id = json.optString("user_id");
        u.nickname = json.optString("nickname");
        u.is_vip = json.optBoolean("is_vip");
        u.vip_type = json.optInt("vip_type");
        return u;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isVip() {
        return is_vip;
    }

    public int getVipType() {
        return vip_type;
    }
}
