/*
 * Binds activity_vip_center and exposes the vipList LinearLayout alongside the LinearLayout root.
 * Callers inflate it, and inflate calls bind. bind requires vipList, so a layout without it fails
 * at inflate time with a NullPointerException naming the id, not later on first use.
 */
package com.rallalio.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.animal.R;

/**
 * Binding for activity_vip_center; vip_item rows are inflated into vipList.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vipList;

  private ActivityVipCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vipList) {
    this.rootView = rootView;
    this.vipList = vipList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, the root takes its LayoutParams from that parent even though it is
    // not attached at this step.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vipList;
      LinearLayout vipList = ViewBindings.findChildViewById(rootView, id);
      if (vipList == null) {
        break missingId;
      }

      // rootView must itself be the LinearLayout root; vipList is a separate child found inside
      // it, and a non-LinearLayout root throws ClassCastException here.
      return new ActivityVipCenterBinding((LinearLayout) rootView, vipList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
