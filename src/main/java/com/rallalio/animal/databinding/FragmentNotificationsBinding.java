/*
 * Binds fragment_notifications: its LinearLayout root plus twelve children, namely six TextViews,
 * five LinearLayouts and one ImageView. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up every child by id in the order the fields are declared and builds
 * the binding only when all twelve are found. The first missing id stops the search and is
 * reported by resource name in a NullPointerException. The layout and this class must therefore
 * carry the same twelve ids, and a view dropped from the layout breaks inflation of the whole
 * screen.
 */
package com.rallalio.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.animal.R;

/**
 * Binding for fragment_notifications; the LinearLayout fields are the clickable rows.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final LinearLayout customerLayout;

  @NonNull
  public final TextView customerTv;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final LinearLayout loginOutLayout;

  @NonNull
  public final LinearLayout proviceLayout;

  @NonNull
  public final TextView tvExpiresTime;

  @NonNull
  public final TextView tvLoginState;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final LinearLayout zhuxiaozhanghao;

  /**
   * Only bind calls this, after checking every argument for null; the parameters follow the order
   * in which the fields are declared.
   */
  private FragmentNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactService, @NonNull LinearLayout customerLayout,
      @NonNull TextView customerTv, @NonNull ImageView imgUserIcon, @NonNull TextView linkTv,
      @NonNull LinearLayout loginOutLayout, @NonNull LinearLayout proviceLayout,
      @NonNull TextView tvExpiresTime, @NonNull TextView tvLoginState, @NonNull TextView versionTv,
      @NonNull LinearLayout vipLayout, @NonNull LinearLayout zhuxiaozhanghao) {
    this.rootView = rootView;
    this.contactService = contactService;
    this.customerLayout = customerLayout;
    this.customerTv = customerTv;
    this.imgUserIcon = imgUserIcon;
    this.linkTv = linkTv;
    this.loginOutLayout = loginOutLayout;
    this.proviceLayout = proviceLayout;
    this.tvExpiresTime = tvExpiresTime;
    this.tvLoginState = tvLoginState;
    this.versionTv = versionTv;
    this.vipLayout = vipLayout;
    this.zhuxiaozhanghao = zhuxiaozhanghao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve steps sets id first and then looks the view up. A break therefore leaves
    // id naming the view that was missing, and every lookup after it is skipped.
    missingId: {
      id = R.id.contactService;
      TextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.customerLayout;
      LinearLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.customerTv;
      TextView customerTv = ViewBindings.findChildViewById(rootView, id);
      if (customerTv == null) {
        break missingId;
      }

      id = R.id.imgUserIcon;
      ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.linkTv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.loginOutLayout;
      LinearLayout loginOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginOutLayout == null) {
        break missingId;
      }

      // proviceLayout is bound under exactly this id, so renaming the id in the layout needs the
      // same change in the field, this lookup and the constructor.
      id = R.id.proviceLayout;
      LinearLayout proviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (proviceLayout == null) {
        break missingId;
      }

      id = R.id.tvExpiresTime;
      TextView tvExpiresTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresTime == null) {
        break missingId;
      }

      id = R.id.tvLoginState;
      TextView tvLoginState = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginState == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // Last required view; if it is absent after all the others were found, the exception names
      // zhuxiaozhanghao.
      id = R.id.zhuxiaozhanghao;
      LinearLayout zhuxiaozhanghao = ViewBindings.findChildViewById(rootView, id);
      if (zhuxiaozhanghao == null) {
        break missingId;
      }

      // The twelve views are passed in the constructor's parameter order, which is also the lookup
      // order above.
      return new FragmentNotificationsBinding((LinearLayout) rootView, contactService,
          customerLayout, customerTv, imgUserIcon, linkTv, loginOutLayout, proviceLayout,
          tvExpiresTime, tvLoginState, versionTv, vipLayout, zhuxiaozhanghao);
    }
    // Reached only through a break. For example, a layout lacking tvLoginState stops at that
    // lookup, so the message names tvLoginState, and versionTv, vipLayout and zhuxiaozhanghao are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
