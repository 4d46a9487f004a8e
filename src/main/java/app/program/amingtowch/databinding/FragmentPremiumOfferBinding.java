/*
 * Maps the premium offer screen onto typed fields. inflate builds R.layout.fragment_premium_offer,
 * whose root is a ScrollView. bind then resolves eight children by id in the same order as the
 * fields, from the disclaimer to the subscribe button, and the first missing one aborts with an
 * exception that names it. Every field is final and set only by the private constructor, so a
 * binding always reflects one tree.
 */
package app.program.amingtowch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import triplicata.maps.R;

public final class FragmentPremiumOfferBinding implements ViewBinding {
  /**
   * getRoot returns this ScrollView. bind casts its argument to ScrollView, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView premiumOfferDisclaimer;

  /**
   * Views under both button ids must be AppCompatButton instances, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton premiumOfferDismiss;

  /**
   * The three feature texts are separate required views, so a layout with only the first two fails
   * at premiumOfferFeature3.
   */
  @NonNull
  public final TextView premiumOfferFeature1;

  @NonNull
  public final TextView premiumOfferFeature2;

  @NonNull
  public final TextView premiumOfferFeature3;

  @NonNull
  public final ImageView premiumOfferImg;

  @NonNull
  public final TextView premiumOfferName;

  @NonNull
  public final AppCompatButton premiumOfferSubscribe;

  private FragmentPremiumOfferBinding(@NonNull ScrollView rootView,
      @NonNull TextView premiumOfferDisclaimer,
      @NonNull AppCompatButton premiumOfferDismiss, @NonNull TextView premiumOfferFeature1,
      @NonNull TextView premiumOfferFeature2, @NonNull TextView premiumOfferFeature3,
      @NonNull ImageView premiumOfferImg, @NonNull TextView premiumOfferName,
      @NonNull AppCompatButton premiumOfferSubscribe) {
    this.rootView = rootView;
    this.premiumOfferDisclaimer = premiumOfferDisclaimer;
    this.premiumOfferDismiss = premiumOfferDismiss;
    this.premiumOfferFeature1 = premiumOfferFeature1;
    this.premiumOfferFeature2 = premiumOfferFeature2;
    this.premiumOfferFeature3 = premiumOfferFeature3;
    this.premiumOfferImg = premiumOfferImg;
    this.premiumOfferName = premiumOfferName;
    this.premiumOfferSubscribe = premiumOfferSubscribe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root itself below when asked, which
    // needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_premium_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.premiumOfferDisclaimer;
      TextView premiumOfferDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (premiumOfferDisclaimer == null) {
        break missingId;
      }

      id = R.id.premiumOfferDismiss;
      AppCompatButton premiumOfferDismiss = ViewBindings.findChildViewById(rootView, id);
      if (premiumOfferDismiss == null) {
        break missingId;
      }

      id = R.id.premiumOfferFeature1;
      TextView premiumOfferFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumOfferFeature1 == null) {
        break missingId;
      }

      id = R.id.premiumOfferFeature2;
      TextView premiumOfferFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumOfferFeature2 == null) {
        break missingId;
      }

      id = R.id.premiumOfferFeature3;
      TextView premiumOfferFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumOfferFeature3 == null) {
        break missingId;
      }

      id = R.id.premiumOfferImg;
      ImageView premiumOfferImg = ViewBindings.findChildViewById(rootView, id);
      if (premiumOfferImg == null) {
        break missingId;
      }

      id = R.id.premiumOfferName;
      TextView premiumOfferName = ViewBindings.findChildViewById(rootView, id);
      if (premiumOfferName == null) {
        break missingId;
      }

      id = R.id.premiumOfferSubscribe;
      AppCompatButton premiumOfferSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (premiumOfferSubscribe == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is the view passed in, not a
      // looked-up child.
      return new FragmentPremiumOfferBinding((ScrollView) rootView, premiumOfferDisclaimer,
          premiumOfferDismiss, premiumOfferFeature1, premiumOfferFeature2, premiumOfferFeature3,
          premiumOfferImg, premiumOfferName, premiumOfferSubscribe);
    }
    // Example: if premiumOfferImg is the first absent view, id was last set to
    // R.id.premiumOfferImg, the message names it, and premiumOfferName and premiumOfferSubscribe
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
