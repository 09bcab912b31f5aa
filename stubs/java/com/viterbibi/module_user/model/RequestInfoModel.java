/**
 * Stand-in for the sign-in module's RequestInfoModel: refreshes the signed-in user from the pay
 * server's "user" call.
 */
package com.viterbibi.module_user.model;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.brarefen.modulenet.NetClient;
import com.brarefen.modulenet.listener.TokenErrorBackListener;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import java.io.IOException;
import java.util.Collections;

public class RequestInfoModel {

    public RequestInfoModel() {
    }

    /** Fetches the user for token off the main thread; saves it and answers on the main thread. */
    public static void getUserInfo(LifecycleOwner owner, String token, TokenErrorBackListener<UserInfoEntity> listener) {
        listener.onHandlerStart();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                UserInfoEntity user = UserInfoEntity.fromJson(NetClient.post("user", Collections.singletonMap("token", token)));
                main.post(() -> {
                    UserInfoUtils.getInstance().saveUserInfo(user);
                    listener.onSuccess(user);
                });
            } catch (IOException e) {
                if (e instanceof NetClient.ServerError && ((NetClient.ServerError) e).code == 401) {
                    main.post(() -> listener.tokenError(401, e.getMessage()));
                } else {
                    main.post(() -> listener.onFailed(e.getMessage()));
                }
            }
        }).start();
    }
}
