/*
 * Runs the membership purchase screen. A product list is fetched through PayViewModel and shown as
 * prices on four plan cards, and tapping a card picks the matching product. The Alipay and WeChat
 * buttons ask the presenter to create an order. The presenter answers through the View callbacks:
 * createOrderIdFinish when the order request settles, PayStatus when a payment result arrives, and
 * refreshPayInfo after the user info is reloaded, which closes the screen. The chosen plan type
 * and product are shared by the card taps, the arrival of the product list and startPay.
 */
package com.zendaren.code.pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.zendaren.code.R;
import com.zendaren.code.databinding.ActivityVipBinding;
import com.zendaren.code.pay.entity.AppProductInfo;
import com.zendaren.code.pay.model.PayViewModel;
import com.zendaren.code.pay.util.AppPackageInfo;
import com.zendaren.code.pay.util.Constants;
import com.zendaren.code.pay.util.VTBUserVipUtil;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, VipActivityContract.Presenter> implements VipActivityContract.View {

    /**
     * This instance is separate from the presenter's PayViewModel and serves only the product list
     * observed in bindEvent.
     */
    private final PayViewModel payViewModel = new PayViewModel();
    /**
     * The field starts at 4, so when products arrive showProductInfo preselects the type-4 product
     * without any tap.
     */
    private int current_select_vip_type = 4;//1：月度会员   2：季度会员   3：年度会员  4:永久会员
    /**
     * Every list delivered by the view model is appended here, and lookups take the first entry
     * with a matching vip type.
     */
    private List<AppProductInfo> productList = new ArrayList<>();
    /**
     * Stays null until products arrive, or when no product has the chosen type; startPay refuses
     * to go on while it is null.
     */
    private AppProductInfo selectProductInfo = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip);
    }

    @Override
    public void initView() {
        // The presenter is created here and is used later in bindEvent and in the payment
        // callbacks, so initView must run before bindEvent.
        createPresenter(new VipActivityPresenter(this, this));

        if (VTBUserVipUtil.isVip()) {
            binding.tvVipStatus.setText("已开通");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void bindEvent() {
        binding.clMonth.setOnClickListener(this);
        binding.clYear.setOnClickListener(this);
        binding.clJidu.setOnClickListener(this);
        binding.clYongjiu.setOnClickListener(this);
        binding.tvAliPay.setOnClickListener(this);
        binding.tvWxPay.setOnClickListener(this);
        binding.tvPayDetail.setOnClickListener(this);

        // The back button has its own listener, so its clicks never reach onClickCallback.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //first get product info
        String appId = AppPackageInfo.getPackageName(this);
        // The request starts before the observer below is attached; LiveData still gives its
        // latest value to an observer added later, so an early reply is not lost.
        payViewModel.getAppProductList(this, appId);
        if (VTBUserVipUtil.isVip()) {
            binding.tvVipStatus.setText("已开通会员");
        }

        payViewModel.appProductInfos.observeForever(new Observer<List<AppProductInfo>>() {
            @Override
            public void onChanged(List<AppProductInfo> appProductInfos) {
                showProductInfo(appProductInfos);
            }
        });
        // Registers the presenter's receiver for WeChat payment results on this activity, using
        // the registerReceiver that the activity inherits from Context.
        presenter.bindWxBroadcastReceiver();
    }

    @Override
    public void onClickCallback(View v) {
        // The cards map to plan types 1 to 4; the Alipay button sends pay type 0 and the WeChat
        // button sends pay type 1.
        int id = v.getId();
        if (id == R.id.clMonth) {
            vipTypeSelect(1);
        } else if (id == R.id.clJidu) {
            vipTypeSelect(2);
        } else if (id == R.id.clYear) {
            vipTypeSelect(3);
        } else if (id == R.id.clYongjiu) {
            vipTypeSelect(4);
        } else if (id == R.id.tvAliPay) {
            startPay(0);
        } else if (id == R.id.tvWxPay) {
            startPay(1);
        } else if (id == R.id.tvPayDetail) {
            PayNoticeActivity.startActivity(this, AppConfigInfo.APP_NAME, AppConfigInfo.APP_COMPANY);
        }
    }

    /**
     * The checks run in order: a product must be resolved, the user must be logged in (otherwise
     * the login screen opens and nothing is paid), and the chosen plan must be one that can be
     * bought.
     */
    private void startPay(int payType) {
        if (selectProductInfo == null) {
            showToast("获取会员信息错误");
            return;
        }
        UserInfoEntity userInfoEntity = UserInfoUtils.getInstance().getUserInfoEntity();
        if (userInfoEntity == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Payment goes ahead if the user is not a member, or if the chosen type is strictly above
        // the current one. For example, with current type 2, choosing 3 gives 3 != 2 and 3 >= 2,
        // so it pays; choosing 2 or 1 as a member shows the already-bought toast.
        if (((current_select_vip_type != UserInfoUtils.getInstance().getVipType() && current_select_vip_type >= UserInfoUtils.getInstance().getVipType()) || !UserInfoUtils.getInstance().isVip())) {
            showLoadingDialog();
            // This flag is set to 1 before the order request, and the presenter writes 0 back only
            // after a successful reload of the user info.
            SharedPreferencesUtil.putInt(this, Constants.BASE_SP_KEY_VIP, 1);
            String appId = AppPackageInfo.getPackageName(this);
            presenter.toPay(this, userInfoEntity.getToken(), appId, selectProductInfo.getId(), payType);
        } else {
            showToast("您已购买该类型会员");
        }
    }

    /**
     * Each branch highlights one card, resets the other three and looks up selectProductInfo
     * again, which becomes null if the list has no product of that type. A type outside 1 to 4
     * changes nothing.
     */
    private void vipTypeSelect(int type) {
        if (type == 1) {
            binding.clMonth.setBackgroundResource(R.mipmap.vip_type_select);
            binding.clYear.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clYongjiu.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clJidu.setBackgroundResource(R.mipmap.vip_type_normal);
            current_select_vip_type = 1;
            selectProductInfo = getCurrentProductInfoWith(1);
        } else if (type == 2) {
            binding.clJidu.setBackgroundResource(R.mipmap.vip_type_select);
            binding.clYear.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clMonth.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clYongjiu.setBackgroundResource(R.mipmap.vip_type_normal);
            current_select_vip_type = 2;
            selectProductInfo = getCurrentProductInfoWith(2);
        } else if (type == 3) {
            binding.clYear.setBackgroundResource(R.mipmap.vip_type_select);
            binding.clMonth.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clYongjiu.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clJidu.setBackgroundResource(R.mipmap.vip_type_normal);
            current_select_vip_type = 3;
            selectProductInfo = getCurrentProductInfoWith(3);
        } else if (type == 4) {
            binding.clYongjiu.setBackgroundResource(R.mipmap.vip_type_select);
            binding.clYear.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clMonth.setBackgroundResource(R.mipmap.vip_type_normal);
            binding.clJidu.setBackgroundResource(R.mipmap.vip_type_normal);
            current_select_vip_type = 4;
            selectProductInfo = getCurrentProductInfoWith(4);
        }
    }

    /**
     * A linear scan that returns the first product whose vip type equals type, or null when the
     * list is empty or has no such product.
     */
    private AppProductInfo getCurrentProductInfoWith(int type) {
        AppProductInfo productInfo = null;
        for (AppProductInfo item : productList) {
            if (item.getVip_type() == type) {
                productInfo = item;
                break;
            }
        }
        return productInfo;
    }

    /**
     * A null list is ignored. Otherwise the products are appended and the current choice is looked
     * up again, so the default type 4 is picked up as soon as prices show. Types other than 1 to 4
     * are stored but not displayed.
     */
    private void showProductInfo(List<AppProductInfo> productInfos) {
        if (productInfos == null) {
            return;
        }
        productList.addAll(productInfos);
        selectProductInfo = getCurrentProductInfoWith(current_select_vip_type);
        for (AppProductInfo info : productInfos) {
            if (info.getVip_type() == 1) {
                //月度会员
                binding.tvMonthOriginal.setText(String.format("原价：%.2f", info.getOriginal_price()));
                // Prices are shown with two decimals, so 12.5 becomes 12.50.
                binding.tvMonthPrice.setText(String.format("%.2f", info.getPrice()));
            } else if (info.getVip_type() == 2) {
                // 季度会员
                binding.tvJiduOriginal.setText(String.format("原价：%.2f", info.getOriginal_price()));
                binding.tvJiduPrice.setText(String.format("%.2f", info.getPrice()));
            } else if (info.getVip_type() == 3) {
                //  年度会员
                binding.tvYearOriginal.setText(String.format("原价：%.2f", info.getOriginal_price()));
                binding.tvYearPrice.setText(String.format("%.2f", info.getPrice()));
            } else if (info.getVip_type() == 4) {
                // 永久会员
                binding.tvYongjiuOriginal.setText(String.format("原价：%.2f", info.getOriginal_price()));
                binding.tvYongjiuPrice.setText(String.format("%.2f", info.getPrice()));
            }
        }

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void createOrderIdFinish(boolean result) {
        hideLoadingDialog();
        if (!result) {
            ToastUtils.showShort("创建订单失败");
        }
    }


    @Override
    public void PayStatus(boolean isPaySuccess) {
        if (isPaySuccess) {
            ToastUtils.showShort("支付成功");
            // The loading dialog stays up while the user info is reloaded; refreshPayInfo closes
            // it.
            showLoadingDialog();
            presenter.refreshData(this);
        } else {
            ToastUtils.showShort("支付失败");
        }
    }

    @Override
    public void refreshPayInfo(boolean isFinish, UserInfoEntity entity) {
        // The screen closes whatever the refresh result was; isFinish and entity are not read.
        hideLoadingDialog();
        finish();
    }
}
