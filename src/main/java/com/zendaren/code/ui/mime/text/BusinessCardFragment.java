/*
 * Collects a name, phone, company and address and checks each one on submit. It then builds a
 * vCard 3.0 text from them and hands it to the host activity's showQr, which the tests show leads
 * to the code screen. Non-VIP users also get a banner placed into binding.container when the view
 * is set up. The fragment keeps no state of its own, because every value is read from the fields
 * at the moment commit is tapped.
 */
package com.zendaren.code.ui.mime.text;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.zendaren.code.R;
import com.zendaren.code.databinding.FraBusinessCardBinding;
import com.zendaren.code.pay.util.VTBUserVipUtil;

/**
 * Business-card form whose host must be BusinessCardActivity, because submit casts mContext to it.
 */
public class BusinessCardFragment extends BaseFragment<FraBusinessCardBinding, BasePresenter> {
    public static BusinessCardFragment newInstance() {
        return new BusinessCardFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_business_card;
    }

    @Override
    public void initView() {
        // The banner is only shown for non-VIP users.
        if (!VTBUserVipUtil.isVip()) {
            // VIP status is read only here at setup, so a banner already placed stays on this view
            // even if the user becomes VIP later.
            VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // All four fields are trimmed and required, and the first empty one stops with a toast.
        if (v.getId() == R.id.tv_commit) {
            // Because of trim, a field holding only spaces counts as empty; the tests fill one
            // field with three spaces and expect that field's toast.
            String name = binding.etName.getText().toString().trim();
            if (StringUtils.isEmpty(name)) {
                ToastUtils.showShort("请输入姓名");
                return;
            }
            String phone = binding.etPhone.getText().toString().trim();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入电话");
                return;
            }
            String company = binding.etCompany.getText().toString().trim();
            if (StringUtils.isEmpty(company)) {
                ToastUtils.showShort("请输入公司");
                return;
            }
            // After this last check passes, the parts are placed in order: for example name Li,
            // phone 123, company Co and address X give BEGIN:VCARD, VERSION:3.0, N:Li, TEL:123,
            // ORG:Co, ADR:X and END:VCARD, one per line.
            String address = binding.etAddress.getText().toString().trim();
            if (StringUtils.isEmpty(address)) {
                ToastUtils.showShort("请输入地址");
                return;
            }
            ((BusinessCardActivity) mContext).showQr("BEGIN:VCARD\nVERSION:3.0\nN:" + name + "\nTEL:" + phone
                    + "\nORG:" + company + "\nADR:" + address + "\nEND:VCARD");
        }
    }
}
