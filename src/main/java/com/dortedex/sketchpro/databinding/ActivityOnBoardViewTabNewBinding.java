/*
 * Holds direct references to the views of the onboarding layout activity_on_board_view_tab_new. It
 * also offers static entry points that either inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in a ViewDataBinding helper, and the
 * overloads that take no component supply DataBindingUtil.getDefaultComponent(). The view
 * references arrive through the protected constructor from a subclass that looks them up in the
 * inflated tree, and the fields never change after construction. By their ids, the views form four
 * video panels, six selectable option cards, five instruction rows with images, and navigation
 * buttons.
 */
package com.dortedex.sketchpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortedex.sketchpro.R;
import com.dortedex.sketchpro.utils.AutoScrollRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.rd.PageIndicatorView;

/**
 * Abstract so that a subclass supplies the view lookup and the binding cycle; callers get
 * instances through the static inflate and bind methods, which return this type.
 */
public abstract class ActivityOnBoardViewTabNewBinding extends ViewDataBinding {
  /**
   * A custom AutoScrollRecyclerView from the app's utils package; it is the only list-type view in
   * this layout.
   */
  @NonNull
  public final AutoScrollRecyclerView animationOnboard;

  @NonNull
  public final MaterialCardView autoColorizeBanner;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout btnCharity;

  @NonNull
  public final RelativeLayout btnCloseOnboard;

  @NonNull
  public final LinearLayout btnCompany;

  @NonNull
  public final CardView btnCreateAccount;

  @NonNull
  public final CardView btnNext;

  @NonNull
  public final LinearLayout btnPersonal;

  @NonNull
  public final CardView btnSkip;

  @NonNull
  public final LinearLayout btnStartup;

  @NonNull
  public final LinearLayout btnStudent;

  @NonNull
  public final LinearLayout btnTeacher;

  /**
   * The six MaterialCardView options (charity, company, personal, startup, student, teacher) each
   * come with a btn LinearLayout, an im ImageView and a txt TextView of the same suffix, so adding
   * or removing an option means touching four fields and four constructor parameters.
   */
  @NonNull
  public final MaterialCardView charity;

  @NonNull
  public final MaterialCardView company;

  @NonNull
  public final FrameLayout createAccountView;

  @NonNull
  public final RelativeLayout emptyBottomMargin;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * greenImage1 to greenImage5 pair by number with instructionText1 to instructionText5; the
   * subclass's id map gives each image the slot right after its text row.
   */
  @NonNull
  public final ImageView greenImage1;

  @NonNull
  public final ImageView greenImage2;

  @NonNull
  public final ImageView greenImage3;

  @NonNull
  public final ImageView greenImage4;

  @NonNull
  public final ImageView greenImage5;

  @NonNull
  public final LinearLayout greenImageAndText;

  @NonNull
  public final ImageView imCharity;

  @NonNull
  public final ImageView imCompany;

  @NonNull
  public final ImageView imPersonal;

  @NonNull
  public final ImageView imStartup;

  @NonNull
  public final ImageView imStudent;

  @NonNull
  public final ImageView imTeacher;

  @NonNull
  public final ImageView imTopProductivity;

  @NonNull
  public final LinearLayout imageAndText;

  @NonNull
  public final RelativeLayout indicatorContainer;

  @NonNull
  public final LinearLayout instructionText1;

  @NonNull
  public final LinearLayout instructionText2;

  @NonNull
  public final LinearLayout instructionText3;

  @NonNull
  public final LinearLayout instructionText4;

  @NonNull
  public final LinearLayout instructionText5;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * The layout's root view; unlike the other fields it is read from slot 0 of the subclass's
   * mapped array rather than found by id.
   */
  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final FrameLayout middleText;

  @NonNull
  public final ImageView onBoardGradient;

  /**
   * Its type comes from the com.rd library imported above, not from the Android framework.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final MaterialCardView personal;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout selections;

  @NonNull
  public final RelativeLayout skipButtonRl;

  @NonNull
  public final MaterialCardView startup;

  @NonNull
  public final MaterialCardView student;

  @NonNull
  public final FrameLayout surveyView;

  @NonNull
  public final MaterialCardView teacher;

  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final RelativeLayout textContainerHead;

  @NonNull
  public final FrameLayout topText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionHead;

  @NonNull
  public final FrameLayout txtBody;

  @NonNull
  public final TextView txtCharity;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final FrameLayout txtHead;

  @NonNull
  public final TextView txtPersonal;

  @NonNull
  public final TextView txtStartup;

  @NonNull
  public final TextView txtStudent;

  @NonNull
  public final TextView txtTeacher;

  /**
   * Four VideoView fields, each paired by number with the FrameLayout view1 to view4 that the id
   * map lists directly before it.
   */
  @NonNull
  public final VideoView videoView1;

  @NonNull
  public final VideoView videoView2;

  @NonNull
  public final VideoView videoView3;

  @NonNull
  public final VideoView videoView4;

  @NonNull
  public final FrameLayout view1;

  @NonNull
  public final FrameLayout view2;

  @NonNull
  public final FrameLayout view3;

  @NonNull
  public final FrameLayout view4;

  /**
   * Receives every view already cast to its field type, in alphabetical parameter order rather
   * than layout order. Many neighbouring parameters share a type, for example the five greenImage
   * ImageViews. A subclass that swaps two of them still compiles but binds the wrong view.
   */
  protected ActivityOnBoardViewTabNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoScrollRecyclerView animationOnboard,
      MaterialCardView autoColorizeBanner, LinearLayout bottomContainer, LinearLayout btnCharity,
      RelativeLayout btnCloseOnboard, LinearLayout btnCompany, CardView btnCreateAccount,
      CardView btnNext, LinearLayout btnPersonal, CardView btnSkip, LinearLayout btnStartup,
      LinearLayout btnStudent, LinearLayout btnTeacher, MaterialCardView charity,
      MaterialCardView company, FrameLayout createAccountView, RelativeLayout emptyBottomMargin,
      LinearLayout firstLayout, ImageView greenImage1, ImageView greenImage2, ImageView greenImage3,
      ImageView greenImage4, ImageView greenImage5, LinearLayout greenImageAndText,
      ImageView imCharity, ImageView imCompany, ImageView imPersonal, ImageView imStartup,
      ImageView imStudent, ImageView imTeacher, ImageView imTopProductivity,
      LinearLayout imageAndText, RelativeLayout indicatorContainer, LinearLayout instructionText1,
      LinearLayout instructionText2, LinearLayout instructionText3, LinearLayout instructionText4,
      LinearLayout instructionText5, FrameLayout mainContainer, FrameLayout mainView,
      FrameLayout middleText, ImageView onBoardGradient, PageIndicatorView pageIndicatorView,
      MaterialCardView personal, LinearLayout secondLayout, LinearLayout selections,
      RelativeLayout skipButtonRl, MaterialCardView startup, MaterialCardView student,
      FrameLayout surveyView, MaterialCardView teacher, RelativeLayout textContainer,
      RelativeLayout textContainerHead, FrameLayout topText, TextView tvDescription,
      TextView tvDescriptionHead, FrameLayout txtBody, TextView txtCharity, TextView txtCompany,
      FrameLayout txtHead, TextView txtPersonal, TextView txtStartup, TextView txtStudent,
      TextView txtTeacher, VideoView videoView1, VideoView videoView2, VideoView videoView3,
      VideoView videoView4, FrameLayout view1, FrameLayout view2, FrameLayout view3,
      FrameLayout view4) {
    // Java requires the super call first; it hands the component, the root view and the number of
    // observed local fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is written exactly once here, and callers read these fields directly
    // instead of calling findViewById.
    this.animationOnboard = animationOnboard;
    this.autoColorizeBanner = autoColorizeBanner;
    this.bottomContainer = bottomContainer;
    this.btnCharity = btnCharity;
    this.btnCloseOnboard = btnCloseOnboard;
    this.btnCompany = btnCompany;
    this.btnCreateAccount = btnCreateAccount;
    this.btnNext = btnNext;
    this.btnPersonal = btnPersonal;
    this.btnSkip = btnSkip;
    this.btnStartup = btnStartup;
    this.btnStudent = btnStudent;
    this.btnTeacher = btnTeacher;
    this.charity = charity;
    this.company = company;
    this.createAccountView = createAccountView;
    this.emptyBottomMargin = emptyBottomMargin;
    this.firstLayout = firstLayout;
    this.greenImage1 = greenImage1;
    this.greenImage2 = greenImage2;
    this.greenImage3 = greenImage3;
    this.greenImage4 = greenImage4;
    this.greenImage5 = greenImage5;
    this.greenImageAndText = greenImageAndText;
    this.imCharity = imCharity;
    this.imCompany = imCompany;
    this.imPersonal = imPersonal;
    this.imStartup = imStartup;
    this.imStudent = imStudent;
    this.imTeacher = imTeacher;
    this.imTopProductivity = imTopProductivity;
    this.imageAndText = imageAndText;
    this.indicatorContainer = indicatorContainer;
    this.instructionText1 = instructionText1;
    this.instructionText2 = instructionText2;
    this.instructionText3 = instructionText3;
    this.instructionText4 = instructionText4;
    this.instructionText5 = instructionText5;
    this.mainContainer = mainContainer;
    this.mainView = mainView;
    this.middleText = middleText;
    this.onBoardGradient = onBoardGradient;
    this.pageIndicatorView = pageIndicatorView;
    this.personal = personal;
    this.secondLayout = secondLayout;
    this.selections = selections;
    this.skipButtonRl = skipButtonRl;
    this.startup = startup;
    this.student = student;
    this.surveyView = surveyView;
    this.teacher = teacher;
    this.textContainer = textContainer;
    this.textContainerHead = textContainerHead;
    this.topText = topText;
    this.tvDescription = tvDescription;
    this.tvDescriptionHead = tvDescriptionHead;
    this.txtBody = txtBody;
    this.txtCharity = txtCharity;
    this.txtCompany = txtCompany;
    this.txtHead = txtHead;
    this.txtPersonal = txtPersonal;
    this.txtStartup = txtStartup;
    this.txtStudent = txtStudent;
    this.txtTeacher = txtTeacher;
    this.videoView1 = videoView1;
    this.videoView2 = videoView2;
    this.videoView3 = videoView3;
    this.videoView4 = videoView4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Shortest form: builds a tree with no parent and not attached, using the default component.
   */
  @NonNull
  public static ActivityOnBoardViewTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller choose the component. It passes a null parent and false for attach, so no parent
   * layout parameters are applied to the root.
   */
  @NonNull
  @Deprecated
  public static ActivityOnBoardViewTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardViewTabNewBinding>inflateInternal(inflater, R.layout.activity_on_board_view_tab_new, null, false, component);
  }

  /**
   * For inflating into a container: with attachToRoot false, root only supplies layout parameters
   * and the caller adds the tree itself later.
   */
  @NonNull
  public static ActivityOnBoardViewTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardViewTabNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both this variant and the two-argument one name the same layout resource, so renaming the
    // layout file means updating both.
    return ViewDataBinding.<ActivityOnBoardViewTabNewBinding>inflateInternal(inflater, R.layout.activity_on_board_view_tab_new, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was inflated elsewhere from this same layout, supplying the default
   * component.
   */
  @NonNull
  public static ActivityOnBoardViewTabNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardViewTabNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the ViewDataBinding bind helper with the layout id and casts; the cast holds
    // only if that helper returns a binding for activity_on_board_view_tab_new.
    return (ActivityOnBoardViewTabNewBinding)bind(component, view, R.layout.activity_on_board_view_tab_new);
  }
}
