/*
 * Binds the rating dialog layout to typed fields. inflate builds R.layout.dialog_rating and passes
 * its root to bind, which fetches the star bar, the header and two buttons by id in a fixed order
 * and throws when one is absent. The class holds no state beyond those final references, so a new
 * layout tree needs its own call to bind.
 */
package app.program.amingtowch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import triplicata.maps.R;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * Root of the dialog tree. getRoot returns it, and bind casts whatever view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBarStars;

  @NonNull
  public final Button ratingCloseBtn;

  @NonNull
  public final TextView ratingHeader;

  @NonNull
  public final Button ratingSendBtn;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar ratingBarStars, @NonNull Button ratingCloseBtn,
      @NonNull TextView ratingHeader, @NonNull Button ratingSendBtn) {
    this.rootView = rootView;
    this.ratingBarStars = ratingBarStars;
    this.ratingCloseBtn = ratingCloseBtn;
    this.ratingHeader = ratingHeader;
    this.ratingSendBtn = ratingSendBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the view is added at most once, through the addView branch
    // below. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The stars are checked first, so a layout missing several views reports ratingBarStars
      // ahead of the buttons and header.
      id = R.id.ratingBarStars;
      RatingBar ratingBarStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarStars == null) {
        break missingId;
      }

      id = R.id.ratingCloseBtn;
      Button ratingCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratingCloseBtn == null) {
        break missingId;
      }

      id = R.id.ratingHeader;
      TextView ratingHeader = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeader == null) {
        break missingId;
      }

      id = R.id.ratingSendBtn;
      Button ratingSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (ratingSendBtn == null) {
        break missingId;
      }

      return new DialogRatingBinding((ConstraintLayout) rootView, ratingBarStars, ratingCloseBtn,
          ratingHeader, ratingSendBtn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable; for a missing ratingSendBtn it ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
