/*
 * Drives the three form screens, the style page, the code screen and the VIP gate through
 * Robolectric. Form tests fill fields by id, tap commit and inspect the next started activity,
 * decoding its bitmap extra with ZXing to prove what text was encoded. Code-screen tests build
 * ShowBitmapActivity with a PNG extra and follow save and share through dialogs, permission
 * results and files under the public Pictures folder. Tests that expect the code itself set
 * AppConfigInfo.IS_CHARGE to false first, or save a VIP user.
 */
package com.zendaren.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.utils.AppConfigInfo;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.viterbibi.module_user.entity.UserInfoEntity;
import com.viterbibi.module_user.utils.UserInfoUtils;
import com.zendaren.code.pay.activity.VipActivity;
import com.zendaren.code.ui.mime.showBitmap.ShowBitmapActivity;
import com.zendaren.code.ui.mime.text.BusinessCardActivity;
import com.zendaren.code.ui.mime.text.EmailActivity;
import com.zendaren.code.ui.mime.text.SiteActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** Jobs 2 to 7: the three QR makers, the style page, showing, saving and sharing a code, and the output gate. */
@RunWith(RobolectricTestRunner.class)
public class QrJobsTest {
    /**
     * Field ids in on-screen order; the values given to commit must follow the same order.
     */
    private static final int[] SITE = {R.id.et_province, R.id.et_city, R.id.et_area, R.id.et_site};
    private static final int[] EMAIL = {R.id.et_email, R.id.et_subject, R.id.et_content};
    private static final int[] CARD = {R.id.et_name, R.id.et_phone, R.id.et_company, R.id.et_address};

    /** Fills the form's fields with values, taps commit, and answers the activity started then (or null). */
    private static Intent commit(Activity maker, int[] fields, String... values) {
        // values must have at least as many entries as fields, or the indexing throws.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) maker.findViewById(fields[i])).setText(values[i]);
        }
        maker.findViewById(R.id.tv_commit).performClick();
        // getNextStartedActivity consumes the intent, so each commit sees only what its own tap
        // started; null means validation stopped the tap.
        return shadowOf(maker).getNextStartedActivity();
    }

    private static Bitmap bitmapOf(Intent show) {
        // ShowBitmapActivity receives the code as PNG bytes under the bitmap extra, and decoding
        // them gives the image back.
        byte[] png = show.getByteArrayExtra("bitmap");
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    private static String decode(Intent show) throws Exception {
        Bitmap bitmap = bitmapOf(show);
        // RGBLuminanceSource takes packed ARGB ints, so the pixels are copied row by row into one
        // array of width times height.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white before the reader finds and decodes
        // the symbol.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    private static void checkEachFieldRequired(Class<? extends Activity> maker, int[] fields, String... toasts) {
        // One activity serves every round; each round overwrites all the fields, so earlier rounds
        // leave nothing behind.
        Activity activity = Robolectric.buildActivity(maker).setup().get();
        for (int empty = 0; empty < fields.length; empty++) {
            String[] values = new String[fields.length];
            for (int i = 0; i < fields.length; i++) {
                // Only the field under test holds three spaces, which trimming empties, while the
                // others hold x. For the e-mail form, round 1 sends x, spaces, x and expects the
                // subject toast.
                values[i] = i == empty ? "   " : "x";
            }
            // No activity may start while a field is empty, and the toast must name that field.
            assertNull(commit(activity, fields, values));
            assertEquals(toasts[empty], TestServer.toast());
        }
    }

    @Test
    public void addressCodeShowsTheTrimmedAddress() throws Exception {
        AppConfigInfo.IS_CHARGE = false;
        Activity site = Robolectric.buildActivity(SiteActivity.class).setup().get();
        // Spaces around each part are trimmed while spaces inside a part stay, and the four parts
        // are joined with single spaces.
        Intent show = commit(site, SITE, " 浙江省", "杭州市 ", "西湖区", "文三路 1 号");
        assertEquals(ShowBitmapActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("浙江省 杭州市 西湖区 文三路 1 号", decode(show));
    }

    @Test
    public void eachRequiredFieldToastsItsOwnMessage() {
        // Each form's toasts are listed in the same order as its field ids.
        checkEachFieldRequired(SiteActivity.class, SITE, "请输入省", "请输入市", "请输入区", "请输入地址");
        checkEachFieldRequired(EmailActivity.class, EMAIL, "请输入邮箱地址", "请输入主题", "请输入内容");
        checkEachFieldRequired(BusinessCardActivity.class, CARD, "请输入姓名", "请输入电话", "请输入公司", "请输入地址");
    }

    @Test
    public void emailCodeHoldsTheMessage() throws Exception {
        AppConfigInfo.IS_CHARGE = false;
        Activity email = Robolectric.buildActivity(EmailActivity.class).setup().get();
        assertEquals("MATMSG:TO:li@example.com;SUB:你好;BODY:明天见;;",
                decode(commit(email, EMAIL, "li@example.com", "你好", "明天见")));
    }

    @Test
    public void businessCardCodeIsAVCard() throws Exception {
        AppConfigInfo.IS_CHARGE = false;
        Activity card = Robolectric.buildActivity(BusinessCardActivity.class).setup().get();
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nN:李雷\nTEL:13800000000\nORG:示例公司\nADR:北京市\nEND:VCARD",
                decode(commit(card, CARD, "李雷", "13800000000", "示例公司", "北京市")));
    }

    @Test
    public void styleColourIsDrawnAndPagerFollowsTheRadios() throws Exception {
        AppConfigInfo.IS_CHARGE = false;
        Activity site = Robolectric.buildActivity(SiteActivity.class).setup().get();
        ViewPager2 pager = site.findViewById(R.id.vp);
        // Tapping the second radio must move the pager to page 1, and moving the pager back must
        // check the first radio, so the two stay in step both ways.
        site.findViewById(R.id.rb_02).performClick();
        assertEquals(1, pager.getCurrentItem());
        site.findViewById(R.id.tv_red).performClick();
        assertEquals("✓ 已选", ((TextView) site.findViewById(R.id.tv_red)).getText().toString());
        assertEquals("", ((TextView) site.findViewById(R.id.tv_black)).getText().toString());
        // false skips the smooth scroll, so the page change happens at once.
        pager.setCurrentItem(0, false);
        assertTrue(((android.widget.RadioButton) site.findViewById(R.id.rb_01)).isChecked());

        // The code is committed from page 0 after red was picked on the other page, so the pick
        // must be shared across the activity's pages.
        assertDrawnInRed(bitmapOf(commit(site, SITE, "a", "b", "c", "d")));
    }

    private static void assertDrawnInRed(Bitmap code) {
        // Only the middle row is scanned. Every pixel there must be exactly the value tv_red sets
        // or opaque white, with no blending, and at least one must be the red value.
        assertEquals(code.getWidth(), code.getHeight());
        boolean red = false;
        for (int x = 0; x < code.getWidth(); x++) {
            int pixel = code.getPixel(x, code.getHeight() / 2);
            assertTrue(pixel == 0xFFC62828 || pixel == 0xFFFFFFFF);
            red |= pixel == 0xFFC62828;
        }
        assertTrue(red);
    }

    @Test
    public void styleChosenAfterTheScreenTurnsIsDrawn() throws Exception {
        AppConfigInfo.IS_CHARGE = false;
        // recreate rebuilds the activity and its fragments as after a rotation, and a colour
        // picked on the rebuilt instance must still reach the code drawn from the form.
        Activity site = Robolectric.buildActivity(SiteActivity.class).setup().recreate().get();
        site.findViewById(R.id.rb_02).performClick();
        site.findViewById(R.id.tv_red).performClick();
        assertDrawnInRed(bitmapOf(commit(site, SITE, "a", "b", "c", "d")));
    }

    @Test
    public void gateSendsNonVipToVipPageAndLetsVipSeeTheCode() throws Exception {
        // No VIP user has been saved yet, so commit opens VipActivity instead of the code screen.
        Activity site = Robolectric.buildActivity(SiteActivity.class).setup().get();
        assertEquals(VipActivity.class.getName(), commit(site, SITE, "a", "b", "c", "d").getComponent().getClassName());

        // Saving a user record with is_vip true makes VTBUserVipUtil.isVip answer true, and the
        // same form now reaches the code.
        UserInfoUtils.getInstance().saveUserInfo(UserInfoEntity.fromJson(
                new JSONObject("{\"token\":\"t\",\"is_vip\":true,\"vip_type\":4}")));
        assertEquals("a b c d", decode(commit(site, SITE, "a", "b", "c", "d")));
    }

    private static Activity showCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBitmapActivity.class);
        // A blank 8-by-8 image is enough here, because these tests cover save and share, not
        // decoding.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return Robolectric.buildActivity(ShowBitmapActivity.class, intent.putExtra("bitmap", png.toByteArray())).setup().get();
    }

    @Test
    public void saveAsksPermissionConfirmsWritesOnceAndShareSendsTheFile() {
        Activity show = showCode();
        assertTrue(((ImageView) show.findViewById(R.id.iv_qr)).getDrawable() != null);
        show.findViewById(R.id.tv_save).performClick();
        // The first save tap shows an explanation dialog before any permission request.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("当前功能需要使用存储权限,点击确定获取",
                ((TextView) popup.findViewById(R.id.tv_dialog_message)).getText().toString());
        popup.findViewById(R.id.tv_dialog_confirm).performClick();
        // Confirming the dialog requests storage permission. The grant is then simulated and fed
        // back through onRequestPermissionsResult with both results 0, which is
        // PERMISSION_GRANTED.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(show).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        show.onRequestPermissionsResult(shadowOf(show).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0, 0});
        // Once permission is granted, a second dialog asks to start saving, and confirming it
        // writes exactly one file into the dearxy folder under Pictures.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("点击确认开始保存", ((TextView) confirm.findViewById(R.id.tv_dialog_message)).getText().toString());
        confirm.findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("保存成功", TestServer.toast());
        File dir = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "dearxy");
        assertEquals(1, dir.listFiles().length);

        // A second save tap shows no new dialog, and share reuses the saved file instead of
        // writing another, so the count stays 1.
        show.findViewById(R.id.tv_save).performClick();
        assertEquals(confirm, ShadowDialog.getLatestDialog());
        show.findViewById(R.id.tv_share).performClick();
        assertEquals(1, dir.listFiles().length);
        // Share goes through a chooser whose wrapped ACTION_SEND carries a content URI under the
        // app's FileProvider authority.
        Intent chooser = shadowOf(show).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ewm.zhizuoschen.fileProvider", stream.getAuthority());
    }

    @Test
    public void aSaveThatCannotWriteIsReportedAndShareSendsNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        // The bitwise or runs both calls, so the check passes whether the folder was just made or
        // was already there.
        assertTrue(pictures.mkdirs() | pictures.isDirectory());
        // A plain file named dearxy takes the folder's place, so the save cannot write its image
        // there.
        assertTrue(new File(pictures, "dearxy").createNewFile());
        Activity show = showCode();
        show.findViewById(R.id.tv_save).performClick();
        // Permission was granted beforehand, so this tap's latest dialog is expected to be the
        // save confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals("保存失败", TestServer.toast());
        show.findViewById(R.id.tv_share).performClick();
        // After the failed save, share has no file to send and starts nothing.
        assertNull(shadowOf(show).getNextStartedActivity());
    }

    @Test
    public void withoutBitmapEveryTapIsIgnored() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Started without the bitmap extra, so save and share must do nothing, and the screen must
        // stay open instead of finishing.
        Activity show = Robolectric.buildActivity(ShowBitmapActivity.class).setup().get();
        show.findViewById(R.id.tv_save).performClick();
        show.findViewById(R.id.tv_share).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(show).getNextStartedActivity());
        assertFalse(show.isFinishing());
    }
}
