/*
 * Checks the generated data-binding lookup for the app's layouts. Each listed layout's tag key
 * must map to its resource id, and inflating that layout must yield a binding class named after
 * it. The mapper must refuse a view whose tag names another layout or is missing. The test also
 * fixes what the mapper answers for unknown keys and for binding ids.
 */
package com.zendaren.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zendaren.code.databinding.ActivityPayNoticeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: each layout binds to its class through DataBindingUtil; the mapper's tables answer as they say. */
@RunWith(RobolectricTestRunner.class)
public class BindingLookupTest {
    /**
     * Every layout the mapper is expected to know; a layout left out of this list is not checked.
     */
    private static final String[] LAYOUTS = {"activity_audio_list", "activity_bitmap_show", "activity_launcher",
            "activity_main", "activity_my", "activity_pay_notice", "activity_text", "activity_vip", "activity_vip_pay",
            "fra_audio", "fra_bitmap", "fra_business_card", "fra_email", "fra_site", "fra_style", "fra_text", "fra_video",
            "fra_website", "fra_wifi"};

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void everyLayoutBindsToItsOwnClass() {
        for (String layout : LAYOUTS) {
            // The key is the tag data binding gives a layout's root, layout/<name>_0, and the
            // mapper must answer the same id the resources do.
            int id = mapper.getLayoutId("layout/" + layout + "_0");
            assertEquals(RuntimeEnvironment.getApplication().getResources().getIdentifier(layout, "layout",
                    BuildConfig.APPLICATION_ID), id);
            StringBuilder name = new StringBuilder();
            // Capitalises each underscore part, so fra_business_card gives FraBusinessCard and the
            // expected class is FraBusinessCardBindingImpl.
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name + "BindingImpl", DataBindingUtil.inflate(inflater, id, null, false).getClass().getSimpleName());
        }
        ActivityPayNoticeBinding notice = DataBindingUtil.inflate(inflater, R.layout.activity_pay_notice, null, false);
        // activity_pay_notice includes the toolbar layout, and the binding must reach the title
        // view through that include.
        assertNotNull(notice.include7.tvToolbarTitle);
    }

    @Test
    public void aWrongOrMissingTagIsRefusedAndUnknownKeysAnswerNothing() {
        View site = inflater.inflate(R.layout.fra_site, null);
        // A view inflated from fra_site carries that layout's tag, so asking for fra_email must
        // fail with a message naming both.
        IllegalArgumentException wrong = assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, site, R.layout.fra_email));
        assertEquals("The tag for fra_email is invalid. Received: layout/fra_site_0", wrong.getMessage());
        site.setTag(null);
        // With the tag cleared, the mapper cannot confirm the layout and throws.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, site, R.layout.fra_site));
        // view_toolbar has no entry in the mapper, so it answers null rather than throwing.
        assertNull(mapper.getDataBinder(null, site, R.layout.view_toolbar));

        // Unknown and null tags both give 0, which is never a valid resource id.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("_all", mapper.convertBrIdToString(BR._all));
        assertEquals("onClickListener", mapper.convertBrIdToString(BR.onClickListener));
        assertNull(mapper.convertBrIdToString(2));
    }
}
