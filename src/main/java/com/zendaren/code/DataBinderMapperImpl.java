/*
 * Turns a layout resource id and an inflated root view into the generated binding object for one
 * of this package's 19 data-binding layouts. getDataBinder first maps the resource id to a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root view's tag is the exact
 * string expected for that layout before building the matching *BindingImpl. getLayoutId runs the
 * other way, from a tag string back to a resource id, using InnerLayoutIdLookup.
 * convertBrIdToString names bindable-property ids from InnerBrLookup. collectDependencies returns
 * the mappers of four other packages, which the data binding runtime can consult for layouts and
 * ids this class does not know.
 */
package com.zendaren.code;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.code.databinding.ActivityAudioListBindingImpl;
import com.zendaren.code.databinding.ActivityBitmapShowBindingImpl;
import com.zendaren.code.databinding.ActivityLauncherBindingImpl;
import com.zendaren.code.databinding.ActivityMainBindingImpl;
import com.zendaren.code.databinding.ActivityMyBindingImpl;
import com.zendaren.code.databinding.ActivityPayNoticeBindingImpl;
import com.zendaren.code.databinding.ActivityTextBindingImpl;
import com.zendaren.code.databinding.ActivityVipBindingImpl;
import com.zendaren.code.databinding.ActivityVipPayBindingImpl;
import com.zendaren.code.databinding.FraAudioBindingImpl;
import com.zendaren.code.databinding.FraBitmapBindingImpl;
import com.zendaren.code.databinding.FraBusinessCardBindingImpl;
import com.zendaren.code.databinding.FraEmailBindingImpl;
import com.zendaren.code.databinding.FraSiteBindingImpl;
import com.zendaren.code.databinding.FraStyleBindingImpl;
import com.zendaren.code.databinding.FraTextBindingImpl;
import com.zendaren.code.databinding.FraVideoBindingImpl;
import com.zendaren.code.databinding.FraWebsiteBindingImpl;
import com.zendaren.code.databinding.FraWifiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout id belongs to no layout of this package.
   */
  private static final int LAYOUT_ACTIVITYAUDIOLIST = 1;

  private static final int LAYOUT_ACTIVITYBITMAPSHOW = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMY = 5;

  private static final int LAYOUT_ACTIVITYPAYNOTICE = 6;

  private static final int LAYOUT_ACTIVITYTEXT = 7;

  private static final int LAYOUT_ACTIVITYVIP = 8;

  private static final int LAYOUT_ACTIVITYVIPPAY = 9;

  private static final int LAYOUT_FRAAUDIO = 10;

  private static final int LAYOUT_FRABITMAP = 11;

  private static final int LAYOUT_FRABUSINESSCARD = 12;

  private static final int LAYOUT_FRAEMAIL = 13;

  private static final int LAYOUT_FRASITE = 14;

  private static final int LAYOUT_FRASTYLE = 15;

  private static final int LAYOUT_FRATEXT = 16;

  private static final int LAYOUT_FRAVIDEO = 17;

  private static final int LAYOUT_FRAWEBSITE = 18;

  private static final int LAYOUT_FRAWIFI = 19;

  /**
   * Keyed by R.layout resource id, with the local index as the value. The initial capacity of 19
   * equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs one layout resource with its LAYOUT_* index, and every index from 1 to 19 has
    // a case in the switch of getDataBinder. A layout added here needs both a new case there and a
    // tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bitmap_show, LAYOUT_ACTIVITYBITMAPSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_notice, LAYOUT_ACTIVITYPAYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text, LAYOUT_ACTIVITYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_audio, LAYOUT_FRAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_bitmap, LAYOUT_FRABITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_business_card, LAYOUT_FRABUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_email, LAYOUT_FRAEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_site, LAYOUT_FRASITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_style, LAYOUT_FRASTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_text, LAYOUT_FRATEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_video, LAYOUT_FRAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_website, LAYOUT_FRAWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_wifi, LAYOUT_FRAWIFI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another package yields 0, skips the whole block and returns null. For example,
    // R.layout.fra_wifi yields 19 and reaches the LAYOUT_FRAWIFI case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only ids known to this package are checked for a tag. For those ids a missing tag throws
      // rather than returning null, so a plain inflated view with a known layout id fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one exact tag string, the same string that InnerLayoutIdLookup maps
      // back to that layout. For example, fra_wifi with tag "layout/fra_wifi_0" builds a
      // FraWifiBindingImpl. Any other tag throws IllegalArgumentException naming the layout and
      // the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOLIST: {
          if ("layout/activity_audio_list_0".equals(tag)) {
            return new ActivityAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBITMAPSHOW: {
          if ("layout/activity_bitmap_show_0".equals(tag)) {
            return new ActivityBitmapShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bitmap_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY: {
          if ("layout/activity_my_0".equals(tag)) {
            return new ActivityMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYNOTICE: {
          if ("layout/activity_pay_notice_0".equals(tag)) {
            return new ActivityPayNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXT: {
          if ("layout/activity_text_0".equals(tag)) {
            return new ActivityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAAUDIO: {
          if ("layout/fra_audio_0".equals(tag)) {
            return new FraAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRABITMAP: {
          if ("layout/fra_bitmap_0".equals(tag)) {
            return new FraBitmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_bitmap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRABUSINESSCARD: {
          if ("layout/fra_business_card_0".equals(tag)) {
            return new FraBusinessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAEMAIL: {
          if ("layout/fra_email_0".equals(tag)) {
            return new FraEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASITE: {
          if ("layout/fra_site_0".equals(tag)) {
            return new FraSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_site is invalid. Received: " + tag);
        }
        case  LAYOUT_FRASTYLE: {
          if ("layout/fra_style_0".equals(tag)) {
            return new FraStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRATEXT: {
          if ("layout/fra_text_0".equals(tag)) {
            return new FraTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAVIDEO: {
          if ("layout/fra_video_0".equals(tag)) {
            return new FraVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWEBSITE: {
          if ("layout/fra_website_0".equals(tag)) {
            return new FraWebsiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_website is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAWIFI: {
          if ("layout/fra_wifi_0".equals(tag)) {
            return new FraWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_wifi is invalid. Received: " + tag);
        }
      }
    }
    // Every index from 1 to 19 has a case that either returns or throws, so null is reached only
    // for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The array overload receives several root views for one layout. A null or empty array returns
    // null before any lookup is made.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read and checked. An untagged first view still throws for a
      // known layout id.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view still ends in null.
      // No layout of this package is built from several roots.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value used for a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only when it is non-null, so an unknown tag returns 0 instead of
    // throwing a NullPointerException. For example, "layout/fra_text_0" gives R.layout.fra_text.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so any id other than 0 or 1 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added. Each call creates new mapper instances
    // instead of reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    result.add(new com.viterbibi.module_user.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a nested static holder, its table is built by Java class initialization on
   * first access, the first time convertBrIdToString runs. Id 0 maps to "_all" and id 1 maps to
   * "onClickListener".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact tag strings that the
   * getDataBinder switch compares against. A tag changed in one place but not the other would make
   * getLayoutId and getDataBinder disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_audio_list_0", R.layout.activity_audio_list);
      sKeys.put("layout/activity_bitmap_show_0", R.layout.activity_bitmap_show);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_0", R.layout.activity_my);
      sKeys.put("layout/activity_pay_notice_0", R.layout.activity_pay_notice);
      sKeys.put("layout/activity_text_0", R.layout.activity_text);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/fra_audio_0", R.layout.fra_audio);
      sKeys.put("layout/fra_bitmap_0", R.layout.fra_bitmap);
      sKeys.put("layout/fra_business_card_0", R.layout.fra_business_card);
      sKeys.put("layout/fra_email_0", R.layout.fra_email);
      sKeys.put("layout/fra_site_0", R.layout.fra_site);
      sKeys.put("layout/fra_style_0", R.layout.fra_style);
      sKeys.put("layout/fra_text_0", R.layout.fra_text);
      sKeys.put("layout/fra_video_0", R.layout.fra_video);
      sKeys.put("layout/fra_website_0", R.layout.fra_website);
      sKeys.put("layout/fra_wifi_0", R.layout.fra_wifi);
    }
  }
}
