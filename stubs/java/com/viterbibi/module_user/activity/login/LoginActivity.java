/**
 * Stand-in for the sign-in module's LoginActivity: signs in at once through the pay server's
 * "login" call, saves the user and closes.
 */
package com.viterbibi.module_user.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.brarefen.modulenet.NetClient;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;

import java.io.IOException;
import java.util.Collections;

public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("登录中");
        setContentView(text);
        new Thread(() -> {
            try {
                UserInfoEntity user = UserInfoEntity.fromJson(NetClient.post("login", Collections.emptyMap()));
                runOnUiThread(() -> {
                    UserInfoUtils.getInstance().saveUserInfo(user);
                    finish();
                });
            } catch (IOException e) {
                runOnUiThread(() -> {
                    Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                    finish();
                });
            }
        }).start();
    }
}
