/*
 * Binds the menu_layout layout, whose root is a LinearLayout, to four TextView fields. Both
 * inflate overloads end in bind, which finds alarmTv, contactsTv, messageTv and ringToneTv by id
 * in that order. bind returns a binding only when all four views exist and otherwise throws with
 * the name of the first missing one. Fields are final and set only by the private constructor.
 */
package com.rallalio.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.animal.R;

public final class MenuLayoutBinding implements ViewBinding {
  /**
   * Unlike most layouts bound here, the root is a LinearLayout; bind casts to that type, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmTv;

  @NonNull
  public final TextView contactsTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView ringToneTv;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private MenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmTv,
      @NonNull TextView contactsTv, @NonNull TextView messageTv, @NonNull TextView ringToneTv) {
    this.rootView = rootView;
    this.alarmTv = alarmTv;
    this.contactsTv = contactsTv;
    this.messageTv = messageTv;
    this.ringToneTv = ringToneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is inflated without container layout params and is not attached.
   */
  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.menu_layout, parent, false);
    // Needs a non-null parent in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // The checks run in declaration order; with contactsTv and ringToneTv both absent, id ends at
    // R.id.contactsTv and the message names contactsTv.
    missingId: {
      id = R.id.alarmTv;
      TextView alarmTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmTv == null) {
        break missingId;
      }

      id = R.id.contactsTv;
      TextView contactsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactsTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.ringToneTv;
      TextView ringToneTv = ViewBindings.findChildViewById(rootView, id);
      if (ringToneTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; a root that is not a LinearLayout
      // fails at this cast.
      return new MenuLayoutBinding((LinearLayout) rootView, alarmTv, contactsTv, messageTv,
          ringToneTv);
    }
    // getResourceName turns the id into package:id/name text for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
