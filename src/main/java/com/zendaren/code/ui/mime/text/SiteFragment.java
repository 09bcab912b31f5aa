/*
 * Address form page of SiteActivity. It checks the province, city, area and site fields and hands
 * their joined text to the host activity to become a QR code. Non-VIP users also get a banner
 * placed into the layout's container.
 */
package com.zendaren.code.ui.mime.text;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.zendaren.code.R;
import com.zendaren.code.databinding.FraSiteBinding;
import com.zendaren.code.pay.util.VTBUserVipUtil;

import java.util.ArrayList;

public class SiteFragment extends BaseFragment<FraSiteBinding, BasePresenter> {
    public static SiteFragment newInstance() {
        return new SiteFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_site;
    }

    @Override
    public void initView() {
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_commit) {
            // Fields are trimmed and checked in order. The first blank one shows its own prompt
            // toast and stops, so input made only of spaces counts as blank.
            String province = binding.etProvince.getText().toString().trim();
            if (StringUtils.isEmpty(province)) {
                ToastUtils.showShort("请输入省");
                return;
            }
            String city = binding.etCity.getText().toString().trim();
            if (StringUtils.isEmpty(city)) {
                ToastUtils.showShort("请输入市");
                return;
            }
            String area = binding.etArea.getText().toString().trim();
            if (StringUtils.isEmpty(area)) {
                ToastUtils.showShort("请输入区");
                return;
            }
            String site = binding.etSite.getText().toString().trim();
            if (StringUtils.isEmpty(site)) {
                ToastUtils.showShort("请输入地址");
                return;
            }
            ((SiteActivity)mContext).showQr(province + " " + city + " " + area + " " + site);
        }
    }

    /**
     * Wraps the first list element as the ADR line of a vCard 3.0 text. Later elements are
     * ignored, and an empty list throws IndexOutOfBoundsException.
     */
    public String enQrCodeOneContact(ArrayList<String> simpleContacts) {
        String res1 = String.format("BEGIN:VCARD\n" +
                "VERSION:3.0\n" +
                "N:%s", "");
        String res2 = "\nADR:" + simpleContacts.get(0);
        return res1 + res2 + "\nEND:VCARD";
    }
}
