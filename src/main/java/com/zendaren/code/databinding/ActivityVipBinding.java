/*
 * Declares typed, non-null references to the views of the activity_vip layout and the static
 * factories that produce or attach a binding for it. Code calls inflate to build a new view tree,
 * or bind to wrap a tree that already exists. Both routes go through the ViewDataBinding base,
 * which creates the concrete subclass. That subclass then calls the protected constructor with
 * each view it found. Every field is final and set once in that constructor, so the references
 * stay fixed for the binding's life.
 */
package com.zendaren.code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zendaren.code.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * Every view field is marked non-null because each one is looked up by id in the single layout
   * this binding wraps.
   */
  @NonNull
  public final ConstraintLayout clJidu;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clVip1;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ConstraintLayout clYongjiu;

  @NonNull
  public final ConstraintLayout clbottom;

  @NonNull
  public final ConstraintLayout clzhifu;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadVipTag;

  /**
   * Held as a ConstraintLayout even though the name says linear layout, so casting it to
   * LinearLayout would fail.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout payll;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv1;

  /**
   * Held as a LinearLayout, not a TextView, so TextView methods such as setText are unavailable on
   * it.
   */
  @NonNull
  public final LinearLayout tvAliPay;

  @NonNull
  public final TextView tvJiduOriginal;

  @NonNull
  public final TextView tvJiduPrice;

  @NonNull
  public final TextView tvMonthOriginal;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final TextView tvPriceType1;

  @NonNull
  public final TextView tvPriceType2;

  @NonNull
  public final TextView tvPriceType3;

  @NonNull
  public final TextView tvPriceType4;

  @NonNull
  public final TextView tvVipJiduTitle;

  @NonNull
  public final TextView tvVipMonthTitle;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipYearTitle;

  @NonNull
  public final TextView tvVipYongjiuTitle;

  /**
   * Like tvAliPay, this is a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout tvWxPay;

  @NonNull
  public final TextView tvYearOriginal;

  @NonNull
  public final TextView tvYearPrice;

  @NonNull
  public final TextView tvYongjiuOriginal;

  @NonNull
  public final TextView tvYongjiuPrice;

  /**
   * Parameters follow the field order, and a subclass must pass the views in exactly this order.
   * _localFieldCount is the number of observable fields the base class will track.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clJidu, ConstraintLayout clMonth, ConstraintLayout clVip1,
      ConstraintLayout clYear, ConstraintLayout clYongjiu, ConstraintLayout clbottom,
      ConstraintLayout clzhifu, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout3, ImageView ivBack, ImageView ivHead,
      ImageView ivHeadVipTag, ConstraintLayout linearLayout2, LinearLayout llOne,
      LinearLayout payll, TextView textView, TextView tv1, LinearLayout tvAliPay,
      TextView tvJiduOriginal, TextView tvJiduPrice, TextView tvMonthOriginal,
      TextView tvMonthPrice, TextView tvPayDetail, TextView tvPriceType1, TextView tvPriceType2,
      TextView tvPriceType3, TextView tvPriceType4, TextView tvVipJiduTitle,
      TextView tvVipMonthTitle, TextView tvVipStatus, TextView tvVipYearTitle,
      TextView tvVipYongjiuTitle, LinearLayout tvWxPay, TextView tvYearOriginal,
      TextView tvYearPrice, TextView tvYongjiuOriginal, TextView tvYongjiuPrice) {
    // The base class must be set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clJidu = clJidu;
    this.clMonth = clMonth;
    this.clVip1 = clVip1;
    this.clYear = clYear;
    this.clYongjiu = clYongjiu;
    this.clbottom = clbottom;
    this.clzhifu = clzhifu;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivHeadVipTag = ivHeadVipTag;
    this.linearLayout2 = linearLayout2;
    this.llOne = llOne;
    this.payll = payll;
    this.textView = textView;
    this.tv1 = tv1;
    this.tvAliPay = tvAliPay;
    this.tvJiduOriginal = tvJiduOriginal;
    this.tvJiduPrice = tvJiduPrice;
    this.tvMonthOriginal = tvMonthOriginal;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPayDetail = tvPayDetail;
    this.tvPriceType1 = tvPriceType1;
    this.tvPriceType2 = tvPriceType2;
    this.tvPriceType3 = tvPriceType3;
    this.tvPriceType4 = tvPriceType4;
    this.tvVipJiduTitle = tvVipJiduTitle;
    this.tvVipMonthTitle = tvVipMonthTitle;
    this.tvVipStatus = tvVipStatus;
    this.tvVipYearTitle = tvVipYearTitle;
    this.tvVipYongjiuTitle = tvVipYongjiuTitle;
    this.tvWxPay = tvWxPay;
    this.tvYearOriginal = tvYearOriginal;
    this.tvYearPrice = tvYearPrice;
    this.tvYongjiuOriginal = tvYongjiuOriginal;
    this.tvYongjiuPrice = tvYongjiuPrice;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to resolve the layout parameters of the
    // inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_vip and returns the binding created for it; the
    // component is typed as Object in these overloads.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, layout parameters declared on the layout's root view are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_vip tree for the cast below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given layout id and casts the result to this type.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
