/*
 * Defines the contract between the purchase screen and its presenter. The presenter handles
 * ordering, listening for WeChat payment results and refreshing user info, and it reports order,
 * payment and refresh results back to the view. registerReceiver has the same signature as the
 * Context method, so an Activity view meets it without declaring it.
 */
package com.zendaren.code.pay.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;
import com.viterbibi.module_user.entity.UserInfoEntity;

public interface VipActivityContract {
    interface View extends BaseView {
        void PayStatus(boolean status);

        void createOrderIdFinish(boolean isFinish);

        void refreshPayInfo(boolean isFinish, UserInfoEntity entity);

        Intent registerReceiver(BroadcastReceiver mReceiver, IntentFilter intentFilter);
    }

    interface Presenter extends BasePresenter {
        void bindWxBroadcastReceiver();

        void toPay(LifecycleOwner lifecycleOwner, String token, String appId, int productId, int payType);


        void refreshData(LifecycleOwner lifecycleOwner);
    }
}
