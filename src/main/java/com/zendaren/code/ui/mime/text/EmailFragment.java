/*
 * Collects a recipient, subject and body, requires each one, and passes a MATMSG string built from
 * them to the host's showQr. Non-VIP users get a banner in binding.container at setup. No state is
 * kept between taps, because each submit reads the three fields afresh.
 */
package com.zendaren.code.ui.mime.text;

import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.zendaren.code.R;
import com.zendaren.code.databinding.FraEmailBinding;
import com.zendaren.code.pay.util.VTBUserVipUtil;

/**
 * E-mail form whose host must be EmailActivity, because submit casts mContext to it.
 */
public class EmailFragment extends BaseFragment<FraEmailBinding, BasePresenter> {
    public static EmailFragment newInstance() {
        return new EmailFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_email;
    }

    @Override
    public void initView() {
        // The banner is only shown for non-VIP users.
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
        // All three fields are trimmed and required, and the first empty one stops with a toast.
        if (v.getId() == R.id.tv_commit) {
            // Fields are checked in screen order, so when several are empty only the first one's
            // toast shows and showQr is never reached.
            String email = binding.etEmail.getText().toString().trim();
            if (StringUtils.isEmpty(email)) {
                ToastUtils.showShort("请输入邮箱地址");
                return;
            }
            String subject = binding.etSubject.getText().toString().trim();
            if (StringUtils.isEmpty(subject)) {
                ToastUtils.showShort("请输入主题");
                return;
            }
            // Worked example: recipient x@y, subject Hi and body Bye give
            // MATMSG:TO:x@y;SUB:Hi;BODY:Bye;; with two closing semicolons. The body is trimmed
            // too, so its leading and trailing blank lines are dropped.
            String content = binding.etContent.getText().toString().trim();
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            ((EmailActivity) mContext).showQr("MATMSG:TO:" + email + ";SUB:" + subject + ";BODY:" + content + ";;");
        }
    }
}
