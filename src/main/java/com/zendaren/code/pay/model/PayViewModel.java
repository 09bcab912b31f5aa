/*
 * Runs each pay-server request on its own new thread and reports the result through LiveData for
 * the UI to observe. getAppProductList fills appProductInfos; getAppPayPreId posts to one of two
 * fields chosen by pay type. Callers tell failure from success only by a null value.
 */
package com.zendaren.code.pay.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brarefen.modulenet.NetClient;
import com.zendaren.code.pay.entity.AppProductInfo;
import com.zendaren.code.pay.entity.WxPayPreIDInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the product list and creates orders on the pay server, off the main thread. Failures post
 * null.
 */
public class PayViewModel extends ViewModel {
    /**
     * Null after a failed load, possibly empty after a successful one with no products.
     */
    public final MutableLiveData<List<AppProductInfo>> appProductInfos = new MutableLiveData<>();
    public final MutableLiveData<String> aliPayPreId = new MutableLiveData<>();
    public final MutableLiveData<WxPayPreIDInfo> wxPayPreId = new MutableLiveData<>();

    public void getAppProductList(LifecycleOwner owner, String appId) {
        new Thread(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("app_id", appId);
            List<AppProductInfo> list = null;
            try {
                JSONArray array = NetClient.post("products", params).getJSONArray("list");
                list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(AppProductInfo.fromJson(array.getJSONObject(i)));
                }
            } catch (IOException | JSONException e) {
                // Drops a partial list, so a bad entry in the middle posts null rather than the
                // products read so far.
                list = null;
            }
            // postValue is used because this runs off the main thread; if two posts land before
            // the main thread runs, observers see only the later one.
            appProductInfos.postValue(list);
        }).start();
    }

    /** payType 0 (Alipay) posts the order string to aliPayPreId; 1 (WeChat) posts to wxPayPreId. */
    public void getAppPayPreId(LifecycleOwner owner, String token, String appId, int productId, int payType) {
        new Thread(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("token", token);
            params.put("app_id", appId);
            params.put("product_id", String.valueOf(productId));
            params.put("pay_type", String.valueOf(payType));
            JSONObject data;
            try {
                data = NetClient.post("order", params);
            } catch (IOException e) {
                data = null;
            }
            // Any payType other than 0 takes the second branch, so 2 also posts to wxPayPreId.
            if (payType == 0) {
                aliPayPreId.postValue(data == null ? null : data.optString("order_string", null));
            } else {
                wxPayPreId.postValue(data == null ? null : WxPayPreIDInfo.fromJson(data));
            }
        }).start();
    }
}
