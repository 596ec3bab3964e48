/*
 * Binds the my_dialog layout to two TextView fields and one plain View field, with a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind, which finds
 * bottomTv, titleTv and view by id. bind builds the binding only when all three are present and
 * otherwise throws naming the first absent id.
 */
package com.rallalio.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.animal.R;

public final class MyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as View, so the layout may use any view class for this id and bind still accepts it.
   */
  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after checking every argument.
   */
  private MyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomTv,
      @NonNull TextView titleTv, @NonNull View view) {
    this.rootView = rootView;
    this.bottomTv = bottomTv;
    this.titleTv = titleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent for layout params.
   */
  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done by the next step only if asked.
    View root = inflater.inflate(R.layout.my_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // If titleTv is the first view not found, the block is left with id equal to R.id.titleTv and
    // view is never searched.
    missingId: {
      id = R.id.bottomTv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the root, so rootView must be a ConstraintLayout.
      return new MyDialogBinding((ConstraintLayout) rootView, bottomTv, titleTv, view);
    }
    // Resolves the failing id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
