/*
 * Holds the splash screen's views. inflate builds R.layout.fragment_splash, and bind finds the
 * guideline, the logo, the progress bar and the app name text by id, throwing when any of them is
 * absent. The guideline is an invisible ConstraintLayout positioning helper, yet bind requires it
 * like every other view.
 */
package app.program.amingtowch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import triplicata.maps.R;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to ConstraintLayout; a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so a layout lacking it reports R.id.guidelineSplash even when later views are
   * also missing.
   */
  @NonNull
  public final Guideline guidelineSplash;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final ProgressBar progressBarSplash;

  @NonNull
  public final TextView textViewAppName;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineSplash, @NonNull ImageView imageViewLogo,
      @NonNull ProgressBar progressBarSplash, @NonNull TextView textViewAppName) {
    this.rootView = rootView;
    this.guidelineSplash = guidelineSplash;
    this.imageViewLogo = imageViewLogo;
    this.progressBarSplash = progressBarSplash;
    this.textViewAppName = textViewAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the inflated root. Attaching is left to addView below, so
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guidelineSplash;
      Guideline guidelineSplash = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSplash == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.progressBarSplash;
      ProgressBar progressBarSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSplash == null) {
        break missingId;
      }

      id = R.id.textViewAppName;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      // By this point all four lookups are non-null, which matches the @NonNull fields.
      return new FragmentSplashBinding((ConstraintLayout) rootView, guidelineSplash, imageViewLogo,
          progressBarSplash, textViewAppName);
    }
    // getResourceName gives the id's full name; for example, a missing textViewAppName yields a
    // message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
