package com.zendaren.code.pay.util;

import android.app.Activity;
import android.content.Intent;

import com.brarefen.common.utils.AppConfigInfo;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.zendaren.code.pay.activity.VipActivity;

public class VTBUserVipUtil {
    /** The signed-in user's VIP flag; false when nobody is signed in. */
    public static boolean isVip() {
        return UserInfoUtils.getInstance().isVip();
    }

    /** The app's pay switch: whether the code output sits behind VIP. */
    public static boolean needShowVip() {
        return AppConfigInfo.IS_CHARGE;
    }

    /** True for a VIP; otherwise opens the VIP page and answers false. */
    public static boolean userIsVipLevel(Activity activity) {
        if (isVip()) {
            return true;
        }
        activity.startActivity(new Intent(activity, VipActivity.class));
        return false;
    }
}
