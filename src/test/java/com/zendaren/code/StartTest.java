/*
 * Resolves the package's launch intent, checks that it names MainActivity, and builds the home
 * screen from it. It checks that the app name and company in AppConfigInfo match the build values,
 * and it renders the laid-out home window to target/start.png. It then taps each home entry in
 * turn and expects the matching screen to be started.
 */
package com.zendaren.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.brarefen.common.utils.AppConfigInfo;
import com.zendaren.code.pay.activity.VipActivity;
import com.zendaren.code.ui.mime.main.MainActivity;
import com.zendaren.code.ui.mime.text.BusinessCardActivity;
import com.zendaren.code.ui.mime.text.EmailActivity;
import com.zendaren.code.ui.mime.text.SiteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Job 1, and the README's start: the launcher intent opens the home screen, whose entries open each screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensHomeWhoseEntriesOpenEachScreen() throws Exception {
        // Starts the test pay server on the port named in the pay_server_url string; the returned
        // handle is not kept here.
        TestServer.start();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Once the home screen is set up, AppConfigInfo must hold the build's app name and
        // company.
        assertEquals(BuildConfig.APP_NAME, AppConfigInfo.APP_NAME);
        assertEquals(BuildConfig.COMPANY, AppConfigInfo.APP_COMPANY);

        View root = home.getWindow().getDecorView();
        // setup has laid the decor view out, so its size is not zero; createBitmap rejects a zero
        // width or height.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(png.length() > 0);

        int[] entries = {R.id.tv_site, R.id.tv_email, R.id.tv_card, R.id.tv_vip};
        Class<?>[] screens = {SiteActivity.class, EmailActivity.class, BusinessCardActivity.class, VipActivity.class};
        // entries and screens are parallel arrays, and each tap's intent is consumed before the
        // next, so index i checks only tap i.
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
