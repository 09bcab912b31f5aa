/*
 * Creates payment orders through PayViewModel and starts the Alipay or WeChat SDK with the
 * returned order data. The constructor subscribes to two LiveData values, one for each payment
 * channel; whichever emits decides which SDK runs, and each emission also tells the view whether
 * an order was obtained. The Alipay result comes back on an RxJava stream, while the WeChat result
 * comes back as a broadcast to the receiver registered by bindWxBroadcastReceiver. After a
 * successful payment the view calls refreshData, which reloads the user info and clears the
 * purchase flag in shared preferences.
 */
package com.zendaren.code.pay.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulenet.listener.TokenErrorBackListener;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.model.RequestInfoModel;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.zendaren.code.pay.entity.WxPayPreIDInfo;
import com.zendaren.code.pay.model.PayViewModel;
import com.zendaren.code.pay.util.Constants;
import com.zendaren.code.wxapi.WXPayEntryActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class VipActivityPresenter extends BaseCommonPresenter<VipActivityContract.View> implements VipActivityContract.Presenter {

    /**
     * This is its own instance, distinct from the activity's, and only its two order LiveData
     * values are observed here.
     */
    private final PayViewModel payViewModel = new PayViewModel();
    private final RequestInfoModel userInfoModel = new RequestInfoModel();
    private int isPaying = 0;//1:购买中   0：未购买
    private IWXAPI iwxapi;
    private Activity mActivity;
    /**
     * Turns WeChat result broadcasts into PayStatus calls; intents with no action, or with any
     * other action, are dropped.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if (action.equals(WXPayEntryActivity.ACTION_PAY_OK)) {
                view.PayStatus(true);
            } else if (action.equals(WXPayEntryActivity.ACTION_PAY_ERROR)) {
                if (view != null) {
                    view.PayStatus(false);
                }
            }
        }
    };

    public VipActivityPresenter(Activity context, VipActivityContract.View view) {
        super(view);
        mActivity = context;
        // The observers are attached during construction so that they exist before any toPay call.
        init();
    }

    private void init() {
        payViewModel.wxPayPreId.observeForever(new Observer<WxPayPreIDInfo>() {
            @Override
            public void onChanged(WxPayPreIDInfo productOrder) {
                if (productOrder != null) {
                    // The order's appid is stored under WXAPI_KEY before the WeChat request is
                    // sent.
                    SharedPreferencesUtil.putString(mActivity, "WXAPI_KEY", productOrder.getAppid());
                    startToWxPay(productOrder);
                }
                // This is also reported for null, so the view can hide its loading dialog and show
                // the failure toast.
                view.createOrderIdFinish(productOrder != null);
            }
        });
        payViewModel.aliPayPreId.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String orderIdInfo) {
                if (orderIdInfo != null) {
                    startToAliPay(orderIdInfo);
                }
                view.createOrderIdFinish(orderIdInfo != null);
            }
        });
    }

    @Override
    public void toPay(LifecycleOwner lifecycleOwner, String token, String appId, int productId, int payType) {
        // This only starts the request; the result arrives through the observers set up in init.
        payViewModel.getAppPayPreId(lifecycleOwner, token, appId, productId, payType);
    }

    @Override
    public void bindWxBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WXPayEntryActivity.ACTION_PAY_OK);
        intentFilter.addAction(WXPayEntryActivity.ACTION_PAY_ERROR);
        view.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void refreshData(LifecycleOwner lifecycleOwner) {
        // Without a logged-in user the view gets a false result at once; otherwise the result
        // comes from the user-info request.
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity != null) {
            RequestInfoModel.getUserInfo(lifecycleOwner, userInfoEntity.getToken(), new TokenErrorBackListener<UserInfoEntity>() {
                @Override
                public void tokenError(int code, String error) {
                    view.refreshPayInfo(false, null);
                }

                @Override
                public void onHandlerStart() {

                }

                @Override
                public void onSuccess(UserInfoEntity data) {
                    view.refreshPayInfo(true, data);
                    // Clears the flag that VipActivity set to 1 before ordering; the failure and
                    // token-error paths leave it set.
                    SharedPreferencesUtil.putInt(mActivity, Constants.BASE_SP_KEY_VIP, 0);
                }

                @Override
                public void onFailed(String errorMsg) {
                    view.refreshPayInfo(false, null);
                    isPaying = 0;
                }
            });
        } else {
            view.refreshPayInfo(false, null);
        }
    }

    /**
     * @param orderIdInfo 交易信息
     */
    private void startToAliPay(String orderIdInfo) {
        // Observable.just(1) only serves as a trigger, so that the blocking payV2 call runs on the
        // io scheduler while its result is delivered on the main thread.
        Observable.just(1)
                .map(new Function<Integer, Map<String, String>>() {
                    @Override
                    public Map<String, String> apply(Integer integer) throws Exception {
                        // 构造PayTask 对象
                        PayTask alipay = new PayTask(mActivity);
                        // 调用支付接口，获取支付结果
                        return alipay.payV2(orderIdInfo, true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        // Only a resultStatus of exactly "9000" counts as success; a missing key
                        // or any other code reports failure.
                        String strRet = stringStringMap.get("resultStatus");
                        if (strRet != null && strRet.equals("9000")) {
                            view.PayStatus(true);
                        } else {
                            view.PayStatus(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown from PayTask is also reported as a failed payment.
                        view.PayStatus(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void startToWxPay(WxPayPreIDInfo payPreIDInfo) {
        // A new IWXAPI is created for each payment and registered with the appid taken from the
        // order.
        iwxapi = WXAPIFactory.createWXAPI(mActivity, null);
        iwxapi.registerApp(payPreIDInfo.getAppid());
        PayReq payReq = new PayReq();
        payReq.appId = payPreIDInfo.getAppid();
        payReq.partnerId = payPreIDInfo.getPartnerid();
        payReq.prepayId = payPreIDInfo.getPrepayid();
        payReq.packageValue = payPreIDInfo.getPackagevalue();
        payReq.nonceStr = payPreIDInfo.getNoncestr();
        // PayReq takes the timestamp as a string, so it is converted by string concatenation.
        payReq.timeStamp = "" + payPreIDInfo.getTimestamp();
        payReq.sign = payPreIDInfo.getSign();
        iwxapi.sendReq(payReq);

    }


}
