/*
 * Home screen: it binds activity_main through data binding, hands the binding one click listener,
 * and that single handler opens the address, e-mail, business-card or VIP screen according to the
 * id of the view tapped. Views with any other id fall through every branch and do nothing.
 */
package com.zendaren.code.ui.mime.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.zendaren.code.R;
import com.zendaren.code.databinding.ActivityMainBinding;
import com.zendaren.code.pay.activity.VipActivity;
import com.zendaren.code.ui.mime.text.BusinessCardActivity;
import com.zendaren.code.ui.mime.text.EmailActivity;
import com.zendaren.code.ui.mime.text.SiteActivity;

/** The home screen: opens the three QR makers and the VIP page. */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // One listener serves every entry; the layout passes in the tapped view, and its id alone
        // picks the screen below.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // Each branch starts a new screen without finishing this one, so going back from any of
        // them returns here.
        int id = v.getId();
        if (id == R.id.tv_site) {
            startActivity(new Intent(this, SiteActivity.class));
        } else if (id == R.id.tv_email) {
            startActivity(new Intent(this, EmailActivity.class));
        } else if (id == R.id.tv_card) {
            startActivity(new Intent(this, BusinessCardActivity.class));
        } else if (id == R.id.tv_vip) {
            startActivity(new Intent(this, VipActivity.class));
        }
    }
}
