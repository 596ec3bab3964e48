/*
 * Binds fragment_animal_list, a FrameLayout root that contains the RecyclerView recycleView.
 * inflate inflates the layout, attaches it to parent only on request and hands the root to bind.
 * bind finds recycleView by id or throws a NullPointerException naming that id.
 */
package com.rallalio.animal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallalio.animal.R;

/**
 * Binding for fragment_animal_list.
 */
public final class FragmentAnimalListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentAnimalListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimalListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so attachToParent has to stay false here, and the root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_animal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimalListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycleView;
      // findChildViewById returns null rather than throwing when no child has the id, and the
      // check below turns that null into the exception.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new FragmentAnimalListBinding((FrameLayout) rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
