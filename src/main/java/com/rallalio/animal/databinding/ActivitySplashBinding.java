/*
 * Binds activity_splash, a FrameLayout root holding the splashLayout LinearLayout. inflate leads
 * to bind, which finds splashLayout by id under rootView and builds the binding. If it cannot find
 * splashLayout, it throws a NullPointerException naming that id.
 */
package com.rallalio.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.animal.R;

/**
 * Binding for activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout splashLayout;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout splashLayout) {
    this.rootView = rootView;
    this.splashLayout = splashLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false in both overloads; the root is attached by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.splashLayout;
      LinearLayout splashLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashLayout == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, splashLayout);
    }
    // Reached only through the break above. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message reads as a view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
