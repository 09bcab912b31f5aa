/*
 * Exercises the VIP page against a pay server started fresh before each test, using the pay SDK
 * classes whose paid answer a test can switch and which are reset to unpaid afterwards. Tests sign
 * in through LoginActivity, mark users VIP on the server, and wait on the main looper for prices,
 * toasts or finishing. They cover the price and status display, the checks made before paying,
 * both payment routes, a refused order, the refresh after payment with the BASE_SP_KEY_VIP flag,
 * and the purchase notice.
 */
package com.zendaren.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.brarefen.modulenet.NetClient;
import com.brarefen.payserver.PayServer;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.viterbibi.module_user.activity.login.LoginActivity;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.zendaren.code.pay.activity.PayNoticeActivity;
import com.zendaren.code.pay.activity.VipActivity;
import com.zendaren.code.pay.util.Constants;
import com.zendaren.code.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 8 to 11: the VIP page, paying with Alipay or WeChat against the stand-ins, and the purchase notice. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    private PayServer server;

    @Before
    public void startServer() {
        server = TestServer.start();
    }

    @After
    public void answerUnpaidAgain() {
        // Both paid answers are set through static calls, so they are reset here and a paid answer
        // cannot carry into the next test.
        PayTask.answerPaidForTest(false);
        WXAPIFactory.answerPaidForTest(false);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The VIP page, once the server's prices show. */
    private static Activity vipPage() throws InterruptedException {
        Activity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        // Prices arrive asynchronously from the server, and a filled tvYongjiuPrice is taken as
        // the sign that they have shown.
        TestServer.await(() -> !text(vip, R.id.tvYongjiuPrice).isEmpty());
        return vip;
    }

    /** Signs in through the sign-in screen, as the VIP page sends a user who is not signed in. */
    private static String signIn(Intent login) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // LoginActivity finishes after signing in, and the token is then read from the saved user.
        TestServer.await(activity::isFinishing);
        return UserInfoUtils.getInstance().getUserInfoEntity().getToken();
    }

    private static String signIn() throws InterruptedException {
        return signIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private static void await(String toast) throws InterruptedException {
        TestServer.await(() -> toast.equals(TestServer.toast()));
    }

    @Test
    public void vipPageShowsTheServersPricesAndStatusAndBackClosesIt() throws Exception {
        Activity vip = vipPage();
        // Each price, and the two original prices with their prefix, must match what the server
        // sends.
        assertEquals("19.90", text(vip, R.id.tvMonthPrice));
        assertEquals("原价：39.90", text(vip, R.id.tvMonthOriginal));
        assertEquals("49.90", text(vip, R.id.tvJiduPrice));
        assertEquals("99.90", text(vip, R.id.tvYearPrice));
        assertEquals("199.90", text(vip, R.id.tvYongjiuPrice));
        assertEquals("原价：399.90", text(vip, R.id.tvYongjiuOriginal));
        assertEquals("未开通会员", text(vip, R.id.tvVipStatus));
        vip.findViewById(R.id.ivBack).performClick();
        assertTrue(vip.isFinishing());

        // markVip changes only the server, so the user record is fetched again from the user
        // endpoint and saved before the next page reads the status.
        server.markVip(signIn(), 4);
        UserInfoUtils.getInstance().saveUserInfo(UserInfoEntity.fromJson(NetClient.post("user",
                java.util.Collections.singletonMap("token", UserInfoUtils.getInstance().getUserInfoEntity().getToken()))));
        assertEquals("已开通会员", text(vipPage(), R.id.tvVipStatus));
    }

    @Test
    public void startPayNeedsProductsThenSignInThenATierNotHeld() throws Exception {
        // This address makes the product request fail, so the pay tap stops at the product check
        // with its toast.
        NetClient.init("http://127.0.0.1:1/");
        Activity offline = Robolectric.buildActivity(VipActivity.class).setup().get();
        offline.findViewById(R.id.tvAliPay).performClick();
        assertEquals("获取会员信息错误", TestServer.toast());

        NetClient.init(RuntimeEnvironment.getApplication().getString(R.string.pay_server_url));
        Activity vip = vipPage();
        vip.findViewById(R.id.tvAliPay).performClick();
        // With products loaded but nobody signed in, a pay tap sends the user to sign in first.
        Intent login = shadowOf(vip).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        String token = signIn(login);
        assertFalse(UserInfoUtils.getInstance().isVip());

        // After type 2 is marked, paying for the default selection still goes ahead and fails as
        // unpaid, while clJidu with Alipay and clMonth with WeChat are both refused as already
        // bought.
        server.markVip(token, 2);
        UserInfoUtils.getInstance().saveUserInfo(UserInfoEntity.fromJson(new JSONObject(
                "{\"token\":\"" + token + "\",\"is_vip\":true,\"vip_type\":2}")));
        vip.findViewById(R.id.tvAliPay).performClick();
        await("支付失败");
        vip.findViewById(R.id.clJidu).performClick();
        vip.findViewById(R.id.tvAliPay).performClick();
        assertEquals("您已购买该类型会员", TestServer.toast());
        vip.findViewById(R.id.clMonth).performClick();
        vip.findViewById(R.id.tvWxPay).performClick();
        assertEquals("您已购买该类型会员", TestServer.toast());
    }

    @Test
    public void alipayUnpaidFailsAndPaidRefreshesTheUserAndCloses() throws Exception {
        String token = signIn();
        Activity vip = vipPage();
        vip.findViewById(R.id.tvAliPay).performClick();
        await("支付失败");
        assertFalse(vip.isFinishing());
        // A failed payment leaves the in-progress flag at 1 and the page open.
        assertEquals(1, SharedPreferencesUtil.getInt(vip, Constants.BASE_SP_KEY_VIP, -1));

        PayTask.answerPaidForTest(true);
        server.markVip(token, 4);
        vip.findViewById(R.id.tvAliPay).performClick();
        // With a paid answer the page refreshes the user, shows success, sets the flag back to 0
        // and finishes.
        TestServer.await(vip::isFinishing);
        assertEquals("支付成功", TestServer.toast());
        assertTrue(UserInfoUtils.getInstance().isVip());
        assertEquals(0, SharedPreferencesUtil.getInt(vip, Constants.BASE_SP_KEY_VIP, -1));
    }

    /** Taps WeChat Pay and hands the answer the stand-in sends to the app's entry activity. */
    private static void payWithWechat(Activity vip) throws InterruptedException {
        vip.findViewById(R.id.tvWxPay).performClick();
        // The WeChat result arrives as a started activity that resolves through an alias to
        // WXPayEntryActivity, and building that activity with the intent runs onResp.
        TestServer.await(() -> shadowOf(vip).peekNextStartedActivity() != null);
        Intent answer = shadowOf(vip).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), vip.getPackageManager().resolveActivity(answer, 0).activityInfo.targetActivity);
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
    }

    @Test
    public void wechatUnpaidFailsAndPaidRefreshesTheUserAndCloses() throws Exception {
        String token = signIn();
        Activity vip = vipPage();
        payWithWechat(vip);
        await("支付失败");
        // Starting a WeChat payment stores the app id under WXAPI_KEY, which WXPayEntryActivity
        // reads to build its API.
        assertEquals("wx0000000000000000", SharedPreferencesUtil.getString(vip, "WXAPI_KEY", ""));

        WXAPIFactory.answerPaidForTest(true);
        server.markVip(token, 4);
        payWithWechat(vip);
        TestServer.await(vip::isFinishing);
        assertTrue(UserInfoUtils.getInstance().isVip());
    }

    @Test
    public void anOrderTheServerRefusesSaysCreateOrderFailed() throws Exception {
        // A token the server never issued makes the order request fail.
        UserInfoUtils.getInstance().saveUserInfo(UserInfoEntity.fromJson(new JSONObject("{\"token\":\"never-issued\"}")));
        Activity vip = vipPage();
        vip.findViewById(R.id.tvAliPay).performClick();
        await("创建订单失败");
    }

    @Test
    public void refreshAfterPayClosesThePageButKeepsThePayingFlagUnlessTheUserArrives() throws Exception {
        UserInfoUtils.getInstance().saveUserInfo(UserInfoEntity.fromJson(new JSONObject("{\"token\":\"never-issued\"}")));
        VipActivity refused = (VipActivity) vipPage();
        // The paying flag is set by hand and PayStatus(true) is then called directly to run the
        // after-payment refresh; with a refused token the page still finishes.
        SharedPreferencesUtil.putInt(refused, Constants.BASE_SP_KEY_VIP, 1);
        refused.PayStatus(true);
        TestServer.await(refused::isFinishing);

        signIn();
        VipActivity unreachable = (VipActivity) vipPage();
        // With the server unreachable, the page still finishes but the flag stays at 1, because
        // only a refreshed user that arrives clears it.
        NetClient.init("http://127.0.0.1:1/");
        unreachable.PayStatus(true);
        TestServer.await(unreachable::isFinishing);
        assertEquals(1, SharedPreferencesUtil.getInt(unreachable, Constants.BASE_SP_KEY_VIP, -1));
    }

    @Test
    public void purchaseNoticeShowsTheAppAndCompanyNames() throws Exception {
        Activity vip = vipPage();
        // tvPayDetail starts PayNoticeActivity, and the intent it started is used to build that
        // screen.
        vip.findViewById(R.id.tvPayDetail).performClick();
        Activity notice = Robolectric.buildActivity(PayNoticeActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        assertEquals("购买须知", text(notice, R.id.tv_toolbar_title));
        WebView web = notice.findViewById(R.id.wvContent);
        // The notice HTML is loaded asynchronously through loadDataWithBaseURL, so the test waits
        // until the shadow records a call.
        TestServer.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains(BuildConfig.APP_NAME) && html.contains(BuildConfig.COMPANY));
        // The HTML must carry the build's app and company names and must contain neither *** nor
        // ###.
        assertFalse(html.contains("***") || html.contains("###"));
    }
}
