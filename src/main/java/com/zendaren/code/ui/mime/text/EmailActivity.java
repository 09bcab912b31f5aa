/*
 * Hosts a two-page pager for building an email QR code: page 0 is the EmailFragment form and page
 * 1 is a StyleFragment that renders the code. Two radio buttons and the pager stay in step, each
 * change of one moving the other. Non-VIP users also trigger the activity-level event when the
 * screen opens. showQr passes the finished text through either the VIP check or the event manager,
 * then shows the style page's bitmap in ShowBitmapActivity.
 */
package com.zendaren.code.ui.mime.text;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.basecore.VTBEventMgr;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.zendaren.code.R;
import com.zendaren.code.databinding.ActivityTextBinding;
import com.zendaren.code.pay.util.VTBUserVipUtil;
import com.zendaren.code.ui.adapter.MainPager2Adapter;
import com.zendaren.code.ui.mime.showBitmap.ShowBitmapActivity;

import java.util.ArrayList;
import java.util.List;

public class EmailActivity extends WrapperBaseActivity<ActivityTextBinding, BasePresenter> {
    private EmailFragment oneFra;
    private StyleFragment twoFra;
    /**
     * Position-ordered: index 0 holds rb01 for page 0 and index 1 holds rb02 for page 1.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_text);
    }

    @Override
    public void initView() {
        initToolBar("邮箱");
        getToolBar().setBackground(null);
        oneFra = EmailFragment.newInstance();
        // After a restart the pager puts back its own pages (tagged "f" + position): draw with the one shown.
        Fragment shownStyle = getSupportFragmentManager().findFragmentByTag("f1");
        twoFra = shownStyle != null ? (StyleFragment) shownStyle : StyleFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);

        radiobuttons.add(binding.rb01);
        radiobuttons.add(binding.rb02);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);

        // A limit of 3 with two pages keeps both pages created. As a result, twoFra can render
        // even if the user never opened the style tab.
        binding.vp.setOffscreenPageLimit(3);
        binding.vp.setAdapter(adapter);
        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // Clearing the listener first stops this programmatic check from firing
                // setCurrentItem back at the pager.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rb01.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rb02.setOnCheckedChangeListener(onCheckedChangeListener);

        // Only non-VIP users trigger this event, once per creation of the screen.
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventActivity(this);
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Both the button being checked and the one being unchecked report here. Only the
            // checked one selects its page.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_01:
                        binding.vp.setCurrentItem(0);
                        break;
                    case R.id.rb_02:
                        binding.vp.setCurrentItem(1);
                        break;
                }
            }
        }
    };

    /**
     * Renders text as a QR bitmap and opens it. In VIP mode, a user who fails userIsVipLevel gets
     * nothing further from this method. Otherwise, the bitmap is built only after VTBEventMgr
     * calls eventFinish.
     */
    public void showQr(String text) {
        if (VTBUserVipUtil.needShowVip()) {
            if (VTBUserVipUtil.userIsVipLevel(this)) {
                // getQr on the style page produces the bitmap. start then compresses it into the
                // launching Intent.
                Bitmap qrBitmap = twoFra.getQr(text);
                ShowBitmapActivity.start(mContext, qrBitmap);
            }
        } else {
            VTBEventMgr.getInstance().statEventCommon(this, new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    Bitmap qrBitmap = twoFra.getQr(text);
                    ShowBitmapActivity.start(mContext, qrBitmap);
                }
            });
        }
    }
}
