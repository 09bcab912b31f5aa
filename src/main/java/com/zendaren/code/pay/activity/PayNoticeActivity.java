/*
 * Shows a purchase-notice page. startActivity passes an app name and a company name as extras, and
 * initView reads them back. It then loads an HTML template from assets on a worker thread, fills
 * in the placeholders and hands the text to the WebView on the UI thread. The data fields are
 * written by the worker thread and read by the UI runnable, which is only queued after the
 * substitution has finished.
 */
package com.zendaren.code.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ResourceUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.zendaren.code.R;
import com.zendaren.code.databinding.ActivityPayNoticeBinding;

public class PayNoticeActivity extends WrapperBaseActivity<ActivityPayNoticeBinding, BasePresenter> {

    public static void startActivity(Context context, String repAppName, String repCompanyName) {
        Intent intent = new Intent(context, PayNoticeActivity.class);
        intent.putExtra("replaceCompanyName", repCompanyName);
        intent.putExtra("replaceAppName", repAppName);
        context.startActivity(intent);
    }

    private String dataInfo = "";
    private String replaceCompanyName = "";
    private String replaceAppName = "";
    private String fileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pay_notice);
    }

    @Override
    public void initView() {
        initToolBar("购买须知");
        replaceCompanyName = getIntent().getStringExtra("replaceCompanyName");
        replaceAppName = getIntent().getStringExtra("replaceAppName");
        fileName = "web/privacy_pay_detail.html";
        // Reading the asset runs off the main thread, but the WebView may only be touched on the
        // UI thread, hence the nested runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                data = ResourceUtils.readAssets2String(fileName);
                // replaceAll takes a regex, so each asterisk is escaped and every run of three
                // literal asterisks becomes the app name; every ### becomes the company name.
                dataInfo = data.replaceAll("\\*\\*\\*", replaceAppName).replaceAll("###", replaceCompanyName);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.wvContent.getSettings().setDefaultTextEncodingName("utf-8");
                        // The page is loaded from the in-memory string with no base URL and no
                        // history URL.
                        binding.wvContent.loadDataWithBaseURL(null, dataInfo, "text/html", "utf-8", null);
                    }
                });
            }
        }).start();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }


    String data = "";

}
