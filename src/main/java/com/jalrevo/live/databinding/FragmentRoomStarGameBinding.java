/*
 * Holds typed references to the views of the fragment_room_star_game layout so callers can reach
 * them without repeated lookups. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind resolves each required id under that root once and then either
 * returns a binding whose final fields point at those views or throws, naming the first id it
 * could not find. The views are captured only at bind time: nothing here re-queries or updates
 * them later, and the binding keeps no other state. getRoot returns the outer FrameLayout the
 * binding was built from, which is a different view from the ConstraintLayout exposed as rootView.
 */
package com.jalrevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.AutoTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Immutable holder whose fields are set only in the private constructor, which only bind calls, so
 * a caller never sees a half-filled binding: either every field refers to a found view or bind
 * throws. A field keeps pointing at the same view object even if the layout is later changed, so a
 * view removed or replaced after binding is not reflected here.
 */
public final class FragmentRoomStarGameBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; it stays private and is reached only through
   * getRoot, apart from the public rootView field.
   */
  @NonNull
  private final FrameLayout rootFrame;

  /**
   * Like each public field after it, holds the view that findViewById returned for the matching id
   * in bind; fields are public and final so callers read them directly and cannot reassign them.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final TextView hasAirshipNumberTv;

  /**
   * The ConstraintLayout found by the id root_view somewhere inside the tree, not the binding
   * root; calling getRoot() where this field was meant, or the reverse, reaches the wrong
   * container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as a HorizontalScrollView, so the layout element with id scroll_view must be that class
   * or a subclass or the assignment in bind fails.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView starAddAirshipIv;

  /**
   * LinearLayout container bound separately from the neighbouring ImageView and TextView fields,
   * so code can reach the group as a whole.
   */
  @NonNull
  public final LinearLayout starAirshipView;

  @NonNull
  public final ImageView starJournalIv;

  /**
   * First of eight same-shaped groups named Jupiter, Kepler, Mars, Mercury, Neptune, Saturn,
   * Uranus and Venus; each has Dispatch, plain, Link and Name ImageViews, a MultipleView
   * LinearLayout and Number and Times TextViews. A view added to one group in the layout stays
   * unbound until a field, constructor parameter and lookup are added for it in matching
   * positions.
   */
  @NonNull
  public final ImageView starJupiterDispatchIv;

  @NonNull
  public final ImageView starJupiterIv;

  @NonNull
  public final ImageView starJupiterLinkIv;

  @NonNull
  public final LinearLayout starJupiterMultipleView;

  @NonNull
  public final ImageView starJupiterNameIv;

  @NonNull
  public final TextView starJupiterNumberTv;

  @NonNull
  public final TextView starJupiterTimesTv;

  @NonNull
  public final ImageView starKeplerDispatchIv;

  @NonNull
  public final ImageView starKeplerIv;

  @NonNull
  public final ImageView starKeplerLinkIv;

  @NonNull
  public final LinearLayout starKeplerMultipleView;

  @NonNull
  public final ImageView starKeplerNameIv;

  @NonNull
  public final TextView starKeplerNumberTv;

  @NonNull
  public final TextView starKeplerTimesTv;

  @NonNull
  public final ImageView starMarsDispatchIv;

  @NonNull
  public final ImageView starMarsIv;

  @NonNull
  public final ImageView starMarsLinkIv;

  @NonNull
  public final LinearLayout starMarsMultipleView;

  @NonNull
  public final ImageView starMarsNameIv;

  @NonNull
  public final TextView starMarsNumberTv;

  @NonNull
  public final TextView starMarsTimesTv;

  @NonNull
  public final ImageView starMercuryDispatchIv;

  @NonNull
  public final ImageView starMercuryIv;

  @NonNull
  public final ImageView starMercuryLinkIv;

  @NonNull
  public final LinearLayout starMercuryMultipleView;

  @NonNull
  public final ImageView starMercuryNameIv;

  @NonNull
  public final TextView starMercuryNumberTv;

  @NonNull
  public final TextView starMercuryTimesTv;

  @NonNull
  public final ImageView starNeptuneDispatchIv;

  @NonNull
  public final ImageView starNeptuneIv;

  @NonNull
  public final ImageView starNeptuneLinkIv;

  @NonNull
  public final LinearLayout starNeptuneMultipleView;

  @NonNull
  public final ImageView starNeptuneNameIv;

  @NonNull
  public final TextView starNeptuneNumberTv;

  @NonNull
  public final TextView starNeptuneTimesTv;

  /**
   * starNoTimeLayout is a LinearLayout while starOpenTimeLayout is a FrameLayout; changing either
   * element's class in the layout also needs the field type changed, or the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout starNoTimeLayout;

  @NonNull
  public final TextView starNoTimeTv;

  @NonNull
  public final FrameLayout starOpenTimeLayout;

  @NonNull
  public final TextView starOpenTimeTv;

  @NonNull
  public final ImageView starRankIv;

  @NonNull
  public final ImageView starRecordIv;

  @NonNull
  public final ImageView starSaturnDispatchIv;

  @NonNull
  public final ImageView starSaturnIv;

  @NonNull
  public final ImageView starSaturnLinkIv;

  @NonNull
  public final LinearLayout starSaturnMultipleView;

  @NonNull
  public final ImageView starSaturnNameIv;

  @NonNull
  public final TextView starSaturnNumberTv;

  @NonNull
  public final TextView starSaturnTimesTv;

  /**
   * AutoTextView is a project class, so the element with id star_state_tv must be declared as that
   * class or a subclass for bind to assign it.
   */
  @NonNull
  public final AutoTextView starStateTv;

  @NonNull
  public final ImageView starSubtitleIv;

  @NonNull
  public final ImageView starUranusDispatchIv;

  @NonNull
  public final ImageView starUranusIv;

  @NonNull
  public final ImageView starUranusLinkIv;

  @NonNull
  public final LinearLayout starUranusMultipleView;

  @NonNull
  public final ImageView starUranusNameIv;

  @NonNull
  public final TextView starUranusNumberTv;

  @NonNull
  public final TextView starUranusTimesTv;

  @NonNull
  public final ImageView starVenusDispatchIv;

  @NonNull
  public final ImageView starVenusIv;

  @NonNull
  public final ImageView starVenusLinkIv;

  @NonNull
  public final LinearLayout starVenusMultipleView;

  @NonNull
  public final ImageView starVenusNameIv;

  @NonNull
  public final TextView starVenusNumberTv;

  @NonNull
  public final TextView starVenusTimesTv;

  /**
   * SVGAImageView comes from the svgaplayer library; it is the last view looked up in bind, so it
   * is reached only after every other lookup has succeeded.
   */
  @NonNull
  public final SVGAImageView svgaView;

  /**
   * Takes one argument per field, in the same order as the fields, and is private so bind is the
   * only way to build an instance. Many parameters share a type, ImageView or TextView above all,
   * so swapping two arguments at the call in bind still compiles but binds the wrong views; the
   * order here and at that call must match.
   */
  private FragmentRoomStarGameBinding(@NonNull FrameLayout rootFrame, @NonNull ImageView backIv,
      @NonNull ConstraintLayout constraintView, @NonNull TextView hasAirshipNumberTv,
      @NonNull ConstraintLayout rootView, @NonNull HorizontalScrollView scrollView,
      @NonNull ImageView starAddAirshipIv, @NonNull LinearLayout starAirshipView,
      @NonNull ImageView starJournalIv, @NonNull ImageView starJupiterDispatchIv,
      @NonNull ImageView starJupiterIv, @NonNull ImageView starJupiterLinkIv,
      @NonNull LinearLayout starJupiterMultipleView, @NonNull ImageView starJupiterNameIv,
      @NonNull TextView starJupiterNumberTv, @NonNull TextView starJupiterTimesTv,
      @NonNull ImageView starKeplerDispatchIv, @NonNull ImageView starKeplerIv,
      @NonNull ImageView starKeplerLinkIv, @NonNull LinearLayout starKeplerMultipleView,
      @NonNull ImageView starKeplerNameIv, @NonNull TextView starKeplerNumberTv,
      @NonNull TextView starKeplerTimesTv, @NonNull ImageView starMarsDispatchIv,
      @NonNull ImageView starMarsIv, @NonNull ImageView starMarsLinkIv,
      @NonNull LinearLayout starMarsMultipleView, @NonNull ImageView starMarsNameIv,
      @NonNull TextView starMarsNumberTv, @NonNull TextView starMarsTimesTv,
      @NonNull ImageView starMercuryDispatchIv, @NonNull ImageView starMercuryIv,
      @NonNull ImageView starMercuryLinkIv, @NonNull LinearLayout starMercuryMultipleView,
      @NonNull ImageView starMercuryNameIv, @NonNull TextView starMercuryNumberTv,
      @NonNull TextView starMercuryTimesTv, @NonNull ImageView starNeptuneDispatchIv,
      @NonNull ImageView starNeptuneIv, @NonNull ImageView starNeptuneLinkIv,
      @NonNull LinearLayout starNeptuneMultipleView, @NonNull ImageView starNeptuneNameIv,
      @NonNull TextView starNeptuneNumberTv, @NonNull TextView starNeptuneTimesTv,
      @NonNull LinearLayout starNoTimeLayout, @NonNull TextView starNoTimeTv,
      @NonNull FrameLayout starOpenTimeLayout, @NonNull TextView starOpenTimeTv,
      @NonNull ImageView starRankIv, @NonNull ImageView starRecordIv,
      @NonNull ImageView starSaturnDispatchIv, @NonNull ImageView starSaturnIv,
      @NonNull ImageView starSaturnLinkIv, @NonNull LinearLayout starSaturnMultipleView,
      @NonNull ImageView starSaturnNameIv, @NonNull TextView starSaturnNumberTv,
      @NonNull TextView starSaturnTimesTv, @NonNull AutoTextView starStateTv,
      @NonNull ImageView starSubtitleIv, @NonNull ImageView starUranusDispatchIv,
      @NonNull ImageView starUranusIv, @NonNull ImageView starUranusLinkIv,
      @NonNull LinearLayout starUranusMultipleView, @NonNull ImageView starUranusNameIv,
      @NonNull TextView starUranusNumberTv, @NonNull TextView starUranusTimesTv,
      @NonNull ImageView starVenusDispatchIv, @NonNull ImageView starVenusIv,
      @NonNull ImageView starVenusLinkIv, @NonNull LinearLayout starVenusMultipleView,
      @NonNull ImageView starVenusNameIv, @NonNull TextView starVenusNumberTv,
      @NonNull TextView starVenusTimesTv, @NonNull SVGAImageView svgaView) {
    // Plain assignments with no checks: the NonNull annotations are not enforced at runtime, so it
    // is the null tests in bind that guarantee every field is set.
    this.rootFrame = rootFrame;
    this.backIv = backIv;
    this.constraintView = constraintView;
    this.hasAirshipNumberTv = hasAirshipNumberTv;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.starAddAirshipIv = starAddAirshipIv;
    this.starAirshipView = starAirshipView;
    this.starJournalIv = starJournalIv;
    this.starJupiterDispatchIv = starJupiterDispatchIv;
    this.starJupiterIv = starJupiterIv;
    this.starJupiterLinkIv = starJupiterLinkIv;
    this.starJupiterMultipleView = starJupiterMultipleView;
    this.starJupiterNameIv = starJupiterNameIv;
    this.starJupiterNumberTv = starJupiterNumberTv;
    this.starJupiterTimesTv = starJupiterTimesTv;
    this.starKeplerDispatchIv = starKeplerDispatchIv;
    this.starKeplerIv = starKeplerIv;
    this.starKeplerLinkIv = starKeplerLinkIv;
    this.starKeplerMultipleView = starKeplerMultipleView;
    this.starKeplerNameIv = starKeplerNameIv;
    this.starKeplerNumberTv = starKeplerNumberTv;
    this.starKeplerTimesTv = starKeplerTimesTv;
    this.starMarsDispatchIv = starMarsDispatchIv;
    this.starMarsIv = starMarsIv;
    this.starMarsLinkIv = starMarsLinkIv;
    this.starMarsMultipleView = starMarsMultipleView;
    this.starMarsNameIv = starMarsNameIv;
    this.starMarsNumberTv = starMarsNumberTv;
    this.starMarsTimesTv = starMarsTimesTv;
    this.starMercuryDispatchIv = starMercuryDispatchIv;
    this.starMercuryIv = starMercuryIv;
    this.starMercuryLinkIv = starMercuryLinkIv;
    this.starMercuryMultipleView = starMercuryMultipleView;
    this.starMercuryNameIv = starMercuryNameIv;
    this.starMercuryNumberTv = starMercuryNumberTv;
    this.starMercuryTimesTv = starMercuryTimesTv;
    this.starNeptuneDispatchIv = starNeptuneDispatchIv;
    this.starNeptuneIv = starNeptuneIv;
    this.starNeptuneLinkIv = starNeptuneLinkIv;
    this.starNeptuneMultipleView = starNeptuneMultipleView;
    this.starNeptuneNameIv = starNeptuneNameIv;
    this.starNeptuneNumberTv = starNeptuneNumberTv;
    this.starNeptuneTimesTv = starNeptuneTimesTv;
    this.starNoTimeLayout = starNoTimeLayout;
    this.starNoTimeTv = starNoTimeTv;
    this.starOpenTimeLayout = starOpenTimeLayout;
    this.starOpenTimeTv = starOpenTimeTv;
    this.starRankIv = starRankIv;
    this.starRecordIv = starRecordIv;
    this.starSaturnDispatchIv = starSaturnDispatchIv;
    this.starSaturnIv = starSaturnIv;
    this.starSaturnLinkIv = starSaturnLinkIv;
    this.starSaturnMultipleView = starSaturnMultipleView;
    this.starSaturnNameIv = starSaturnNameIv;
    this.starSaturnNumberTv = starSaturnNumberTv;
    this.starSaturnTimesTv = starSaturnTimesTv;
    this.starStateTv = starStateTv;
    this.starSubtitleIv = starSubtitleIv;
    this.starUranusDispatchIv = starUranusDispatchIv;
    this.starUranusIv = starUranusIv;
    this.starUranusLinkIv = starUranusLinkIv;
    this.starUranusMultipleView = starUranusMultipleView;
    this.starUranusNameIv = starUranusNameIv;
    this.starUranusNumberTv = starUranusNumberTv;
    this.starUranusTimesTv = starUranusTimesTv;
    this.starVenusDispatchIv = starVenusDispatchIv;
    this.starVenusIv = starVenusIv;
    this.starVenusLinkIv = starVenusLinkIv;
    this.starVenusMultipleView = starVenusMultipleView;
    this.starVenusNameIv = starVenusNameIv;
    this.starVenusNumberTv = starVenusNumberTv;
    this.starVenusTimesTv = starVenusTimesTv;
    this.svgaView = svgaView;
  }

  /**
   * Satisfies ViewBinding; when the binding came from inflate this is the top view of the inflated
   * layout, and when it came from bind it is the exact view passed in.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no LayoutParams from a
   * parent: layout_ attributes on the layout's root element are ignored until whoever adds the
   * view supplies params.
   */
  @NonNull
  public static FragmentRoomStarGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentRoomStarGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true. With a non-null parent the inflater
    // still uses it to build LayoutParams for the root, but if it attached the view itself,
    // inflate would return the parent instead of the layout root, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_room_star_game, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the params produced at inflation.
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent when attachToParent was true,
    // so the view stays attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one made by inflate. rootView itself
   * must be a FrameLayout: otherwise the cast when the binding is built throws ClassCastException,
   * and only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentRoomStarGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id,
    // and the success path returns from inside it, so the code after the block runs only on
    // failure. Lookups follow the alphabetical order of the field names, and only the first
    // missing one is reported: if both star_rank_iv and svga_view are absent, the message names
    // star_rank_iv.
    missingId: {
      id = com.xinghai.live.R.id.back_iv;
      // findViewById checks rootView itself and then its descendants depth first, returning the
      // first match, so if the layout reuses an id, the earliest view in tree order is bound.
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      // The assignment to a typed local casts the result, so a view with the right id but an
      // incompatible class throws ClassCastException here rather than being reported as missing.
      id = R.id.constraint_view;
      ConstraintLayout constraintView = rootView.findViewById(id);
      if (constraintView == null) {
        break missingId;
      }

      id = R.id.has_airship_number_tv;
      TextView hasAirshipNumberTv = rootView.findViewById(id);
      if (hasAirshipNumberTv == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView1 because the parameter already uses the name rootView; it is passed into
      // the constructor's rootView slot, while the parameter itself becomes rootFrame.
      ConstraintLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.star_add_airship_iv;
      ImageView starAddAirshipIv = rootView.findViewById(id);
      if (starAddAirshipIv == null) {
        break missingId;
      }

      id = R.id.star_airship_view;
      LinearLayout starAirshipView = rootView.findViewById(id);
      if (starAirshipView == null) {
        break missingId;
      }

      id = R.id.star_journal_iv;
      ImageView starJournalIv = rootView.findViewById(id);
      if (starJournalIv == null) {
        break missingId;
      }

      // Within each planet group, lookups follow the same alphabetical order as the fields:
      // dispatch, plain, link, multiple, name, number, times.
      id = R.id.star_jupiter_dispatch_iv;
      ImageView starJupiterDispatchIv = rootView.findViewById(id);
      if (starJupiterDispatchIv == null) {
        break missingId;
      }

      id = R.id.star_jupiter_iv;
      ImageView starJupiterIv = rootView.findViewById(id);
      if (starJupiterIv == null) {
        break missingId;
      }

      id = R.id.star_jupiter_link_iv;
      ImageView starJupiterLinkIv = rootView.findViewById(id);
      if (starJupiterLinkIv == null) {
        break missingId;
      }

      id = R.id.star_jupiter_multiple_view;
      LinearLayout starJupiterMultipleView = rootView.findViewById(id);
      if (starJupiterMultipleView == null) {
        break missingId;
      }

      id = R.id.star_jupiter_name_iv;
      ImageView starJupiterNameIv = rootView.findViewById(id);
      if (starJupiterNameIv == null) {
        break missingId;
      }

      id = R.id.star_jupiter_number_tv;
      TextView starJupiterNumberTv = rootView.findViewById(id);
      if (starJupiterNumberTv == null) {
        break missingId;
      }

      id = R.id.star_jupiter_times_tv;
      TextView starJupiterTimesTv = rootView.findViewById(id);
      if (starJupiterTimesTv == null) {
        break missingId;
      }

      // Same seven-lookup pattern as the Jupiter group; a missing view anywhere in this group
      // stops bind before any later group is checked.
      id = R.id.star_kepler_dispatch_iv;
      ImageView starKeplerDispatchIv = rootView.findViewById(id);
      if (starKeplerDispatchIv == null) {
        break missingId;
      }

      id = R.id.star_kepler_iv;
      ImageView starKeplerIv = rootView.findViewById(id);
      if (starKeplerIv == null) {
        break missingId;
      }

      id = R.id.star_kepler_link_iv;
      ImageView starKeplerLinkIv = rootView.findViewById(id);
      if (starKeplerLinkIv == null) {
        break missingId;
      }

      id = R.id.star_kepler_multiple_view;
      LinearLayout starKeplerMultipleView = rootView.findViewById(id);
      if (starKeplerMultipleView == null) {
        break missingId;
      }

      id = R.id.star_kepler_name_iv;
      ImageView starKeplerNameIv = rootView.findViewById(id);
      if (starKeplerNameIv == null) {
        break missingId;
      }

      id = R.id.star_kepler_number_tv;
      TextView starKeplerNumberTv = rootView.findViewById(id);
      if (starKeplerNumberTv == null) {
        break missingId;
      }

      id = R.id.star_kepler_times_tv;
      TextView starKeplerTimesTv = rootView.findViewById(id);
      if (starKeplerTimesTv == null) {
        break missingId;
      }

      id = R.id.star_mars_dispatch_iv;
      ImageView starMarsDispatchIv = rootView.findViewById(id);
      if (starMarsDispatchIv == null) {
        break missingId;
      }

      id = R.id.star_mars_iv;
      ImageView starMarsIv = rootView.findViewById(id);
      if (starMarsIv == null) {
        break missingId;
      }

      id = R.id.star_mars_link_iv;
      ImageView starMarsLinkIv = rootView.findViewById(id);
      if (starMarsLinkIv == null) {
        break missingId;
      }

      id = R.id.star_mars_multiple_view;
      LinearLayout starMarsMultipleView = rootView.findViewById(id);
      if (starMarsMultipleView == null) {
        break missingId;
      }

      id = R.id.star_mars_name_iv;
      ImageView starMarsNameIv = rootView.findViewById(id);
      if (starMarsNameIv == null) {
        break missingId;
      }

      id = R.id.star_mars_number_tv;
      TextView starMarsNumberTv = rootView.findViewById(id);
      if (starMarsNumberTv == null) {
        break missingId;
      }

      id = R.id.star_mars_times_tv;
      TextView starMarsTimesTv = rootView.findViewById(id);
      if (starMarsTimesTv == null) {
        break missingId;
      }

      id = R.id.star_mercury_dispatch_iv;
      ImageView starMercuryDispatchIv = rootView.findViewById(id);
      if (starMercuryDispatchIv == null) {
        break missingId;
      }

      id = R.id.star_mercury_iv;
      ImageView starMercuryIv = rootView.findViewById(id);
      if (starMercuryIv == null) {
        break missingId;
      }

      id = R.id.star_mercury_link_iv;
      ImageView starMercuryLinkIv = rootView.findViewById(id);
      if (starMercuryLinkIv == null) {
        break missingId;
      }

      id = R.id.star_mercury_multiple_view;
      LinearLayout starMercuryMultipleView = rootView.findViewById(id);
      if (starMercuryMultipleView == null) {
        break missingId;
      }

      id = R.id.star_mercury_name_iv;
      ImageView starMercuryNameIv = rootView.findViewById(id);
      if (starMercuryNameIv == null) {
        break missingId;
      }

      id = R.id.star_mercury_number_tv;
      TextView starMercuryNumberTv = rootView.findViewById(id);
      if (starMercuryNumberTv == null) {
        break missingId;
      }

      id = R.id.star_mercury_times_tv;
      TextView starMercuryTimesTv = rootView.findViewById(id);
      if (starMercuryTimesTv == null) {
        break missingId;
      }

      id = R.id.star_neptune_dispatch_iv;
      ImageView starNeptuneDispatchIv = rootView.findViewById(id);
      if (starNeptuneDispatchIv == null) {
        break missingId;
      }

      id = R.id.star_neptune_iv;
      ImageView starNeptuneIv = rootView.findViewById(id);
      if (starNeptuneIv == null) {
        break missingId;
      }

      id = R.id.star_neptune_link_iv;
      ImageView starNeptuneLinkIv = rootView.findViewById(id);
      if (starNeptuneLinkIv == null) {
        break missingId;
      }

      id = R.id.star_neptune_multiple_view;
      LinearLayout starNeptuneMultipleView = rootView.findViewById(id);
      if (starNeptuneMultipleView == null) {
        break missingId;
      }

      id = R.id.star_neptune_name_iv;
      ImageView starNeptuneNameIv = rootView.findViewById(id);
      if (starNeptuneNameIv == null) {
        break missingId;
      }

      id = R.id.star_neptune_number_tv;
      TextView starNeptuneNumberTv = rootView.findViewById(id);
      if (starNeptuneNumberTv == null) {
        break missingId;
      }

      id = R.id.star_neptune_times_tv;
      TextView starNeptuneTimesTv = rootView.findViewById(id);
      if (starNeptuneTimesTv == null) {
        break missingId;
      }

      // Lookups for star_no_time and star_open_time sit between the Neptune and Saturn groups only
      // because of alphabetical order; the position carries no layout meaning.
      id = R.id.star_no_time_layout;
      LinearLayout starNoTimeLayout = rootView.findViewById(id);
      if (starNoTimeLayout == null) {
        break missingId;
      }

      id = R.id.star_no_time_tv;
      TextView starNoTimeTv = rootView.findViewById(id);
      if (starNoTimeTv == null) {
        break missingId;
      }

      id = R.id.star_open_time_layout;
      // Bound as FrameLayout, unlike the LinearLayout at star_no_time_layout, so the two elements
      // cannot swap classes in the layout without a matching change here.
      FrameLayout starOpenTimeLayout = rootView.findViewById(id);
      if (starOpenTimeLayout == null) {
        break missingId;
      }

      id = R.id.star_open_time_tv;
      TextView starOpenTimeTv = rootView.findViewById(id);
      if (starOpenTimeTv == null) {
        break missingId;
      }

      id = R.id.star_rank_iv;
      ImageView starRankIv = rootView.findViewById(id);
      if (starRankIv == null) {
        break missingId;
      }

      id = R.id.star_record_iv;
      ImageView starRecordIv = rootView.findViewById(id);
      if (starRecordIv == null) {
        break missingId;
      }

      id = R.id.star_saturn_dispatch_iv;
      ImageView starSaturnDispatchIv = rootView.findViewById(id);
      if (starSaturnDispatchIv == null) {
        break missingId;
      }

      id = R.id.star_saturn_iv;
      ImageView starSaturnIv = rootView.findViewById(id);
      if (starSaturnIv == null) {
        break missingId;
      }

      id = R.id.star_saturn_link_iv;
      ImageView starSaturnLinkIv = rootView.findViewById(id);
      if (starSaturnLinkIv == null) {
        break missingId;
      }

      id = R.id.star_saturn_multiple_view;
      LinearLayout starSaturnMultipleView = rootView.findViewById(id);
      if (starSaturnMultipleView == null) {
        break missingId;
      }

      id = R.id.star_saturn_name_iv;
      ImageView starSaturnNameIv = rootView.findViewById(id);
      if (starSaturnNameIv == null) {
        break missingId;
      }

      id = R.id.star_saturn_number_tv;
      TextView starSaturnNumberTv = rootView.findViewById(id);
      if (starSaturnNumberTv == null) {
        break missingId;
      }

      id = R.id.star_saturn_times_tv;
      TextView starSaturnTimesTv = rootView.findViewById(id);
      if (starSaturnTimesTv == null) {
        break missingId;
      }

      id = R.id.star_state_tv;
      // Needs the view to be an AutoTextView; a plain TextView with this id passes the null test
      // but fails the typed assignment.
      AutoTextView starStateTv = rootView.findViewById(id);
      if (starStateTv == null) {
        break missingId;
      }

      id = R.id.star_subtitle_iv;
      ImageView starSubtitleIv = rootView.findViewById(id);
      if (starSubtitleIv == null) {
        break missingId;
      }

      id = R.id.star_uranus_dispatch_iv;
      ImageView starUranusDispatchIv = rootView.findViewById(id);
      if (starUranusDispatchIv == null) {
        break missingId;
      }

      id = R.id.star_uranus_iv;
      ImageView starUranusIv = rootView.findViewById(id);
      if (starUranusIv == null) {
        break missingId;
      }

      id = R.id.star_uranus_link_iv;
      ImageView starUranusLinkIv = rootView.findViewById(id);
      if (starUranusLinkIv == null) {
        break missingId;
      }

      id = R.id.star_uranus_multiple_view;
      LinearLayout starUranusMultipleView = rootView.findViewById(id);
      if (starUranusMultipleView == null) {
        break missingId;
      }

      id = R.id.star_uranus_name_iv;
      ImageView starUranusNameIv = rootView.findViewById(id);
      if (starUranusNameIv == null) {
        break missingId;
      }

      id = R.id.star_uranus_number_tv;
      TextView starUranusNumberTv = rootView.findViewById(id);
      if (starUranusNumberTv == null) {
        break missingId;
      }

      id = R.id.star_uranus_times_tv;
      TextView starUranusTimesTv = rootView.findViewById(id);
      if (starUranusTimesTv == null) {
        break missingId;
      }

      id = R.id.star_venus_dispatch_iv;
      ImageView starVenusDispatchIv = rootView.findViewById(id);
      if (starVenusDispatchIv == null) {
        break missingId;
      }

      id = R.id.star_venus_iv;
      ImageView starVenusIv = rootView.findViewById(id);
      if (starVenusIv == null) {
        break missingId;
      }

      id = R.id.star_venus_link_iv;
      ImageView starVenusLinkIv = rootView.findViewById(id);
      if (starVenusLinkIv == null) {
        break missingId;
      }

      id = R.id.star_venus_multiple_view;
      LinearLayout starVenusMultipleView = rootView.findViewById(id);
      if (starVenusMultipleView == null) {
        break missingId;
      }

      id = R.id.star_venus_name_iv;
      ImageView starVenusNameIv = rootView.findViewById(id);
      if (starVenusNameIv == null) {
        break missingId;
      }

      id = R.id.star_venus_number_tv;
      TextView starVenusNumberTv = rootView.findViewById(id);
      if (starVenusNumberTv == null) {
        break missingId;
      }

      id = R.id.star_venus_times_tv;
      TextView starVenusTimesTv = rootView.findViewById(id);
      if (starVenusTimesTv == null) {
        break missingId;
      }

      // Last required id; reaching the return below means all the lookups found non-null views.
      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor parameters exactly. The cast of rootView is the one
      // check not covered by the null tests above, so a root of another class fails here with
      // ClassCastException instead of the missing-view message.
      return new FragmentRoomStarGameBinding((FrameLayout) rootView, backIv, constraintView,
          hasAirshipNumberTv, rootView1, scrollView, starAddAirshipIv, starAirshipView, starJournalIv,
          starJupiterDispatchIv, starJupiterIv, starJupiterLinkIv, starJupiterMultipleView,
          starJupiterNameIv, starJupiterNumberTv, starJupiterTimesTv, starKeplerDispatchIv,
          starKeplerIv, starKeplerLinkIv, starKeplerMultipleView, starKeplerNameIv,
          starKeplerNumberTv, starKeplerTimesTv, starMarsDispatchIv, starMarsIv, starMarsLinkIv,
          starMarsMultipleView, starMarsNameIv, starMarsNumberTv, starMarsTimesTv,
          starMercuryDispatchIv, starMercuryIv, starMercuryLinkIv, starMercuryMultipleView,
          starMercuryNameIv, starMercuryNumberTv, starMercuryTimesTv, starNeptuneDispatchIv,
          starNeptuneIv, starNeptuneLinkIv, starNeptuneMultipleView, starNeptuneNameIv,
          starNeptuneNumberTv, starNeptuneTimesTv, starNoTimeLayout, starNoTimeTv, starOpenTimeLayout,
          starOpenTimeTv, starRankIv, starRecordIv, starSaturnDispatchIv, starSaturnIv,
          starSaturnLinkIv, starSaturnMultipleView, starSaturnNameIv, starSaturnNumberTv,
          starSaturnTimesTv, starStateTv, starSubtitleIv, starUranusDispatchIv, starUranusIv,
          starUranusLinkIv, starUranusMultipleView, starUranusNameIv, starUranusNumberTv,
          starUranusTimesTv, starVenusDispatchIv, starVenusIv, starVenusLinkIv,
          starVenusMultipleView, starVenusNameIv, starVenusNumberTv, starVenusTimesTv, svgaView);
    }
    // Reached only through a break; getResourceName turns the failing id into its full
    // package:id/entry name, e.g. ending in id/star_rank_iv, and throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind never hand back a null binding; the
    // message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
