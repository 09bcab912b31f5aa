/**
 * Stand-in for the sign-in module's UserInfoUtils: keeps the signed-in user's server record in
 * SharedPreferences "user_info", so it survives restarts and starts empty in a fresh app.
 */
package com.viterbibi.module_user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.viterbibi.module_user.entity.UserInfoEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoUtils {

    private static final String KEY_USER = "user_json";
    private static final UserInfoUtils INSTANCE = new UserInfoUtils();

    private UserInfoUtils() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public static UserInfoUtils getInstance() {
        return INSTANCE;
    }

    public void saveUserInfo(UserInfoEntity user) {
        JSONObject json = new JSONObject();
        try {
            json.put("token", user.getToken());
            json.put("user_id", user.getUserId());
            json.put("nickname", user.getNickname());
            json.put("is_vip", user.isVip());
            json.put("vip_type", user.getVipType());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString(KEY_USER, json.toString()).commit();
    }

    /** The signed-in user, or null when not signed in. */
    public UserInfoEntity getUserInfoEntity() {
        String saved = prefs().getString(KEY_USER, "");
        if (saved.isEmpty()) {
            return null;
        }
        try {
            return UserInfoEntity.fromJson(new JSONObject(saved));
        } catch (JSONException e) {
            return null;
        }
    }

    public boolean isVip() {
        UserInfoEntity user = getUserInfoEntity();
        return user != null && user.isVip();
    }

    public int getVipType() {
        UserInfoEntity user = getUserInfoEntity();
        return user == null ? 0 : user.getVipType();
    }
}
