/*
 * Wraps the education_idiom_last_activity layout, whose root is a RoundConstraintLayout, and holds
 * typed references to twenty-two of its views. Two of those views, yes and no, are RoundTextViews.
 * The inflate methods create the view tree and pass it to bind, which resolves twenty-one children
 * by id and uses the root itself as background. Only a fully resolved set reaches the private
 * constructor, so no field is ever null. A missing id stops construction with a
 * NullPointerException that names that id.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.view.RoundConstraintLayout;
import com.torrerix.component.view.RoundTextView;
import com.torrerix.education.R;

import unnamed.StringDecoder;

public final class EducationIdiomLastActivityBinding implements ViewBinding {
  /**
   * This is the same instance as background, since bind passes the root view for both.
   */
  @NonNull
  private final RoundConstraintLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundConstraintLayout background;

  /**
   * This view comes from R.id.in, not from an id named after the field.
   */
  @NonNull
  public final RoundConstraintLayout inLayout;

  @NonNull
  public final TextView liju;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final LinearLayout linearLayout14;

  /**
   * This view is looked up as a RoundTextView. findViewById's generic result is cast on
   * assignment, so a plain TextView under this id would throw ClassCastException.
   */
  @NonNull
  public final RoundTextView no;

  @NonNull
  public final TextView shili;

  @NonNull
  public final TextView shiyi;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text44;

  @NonNull
  public final TextView theme;

  @NonNull
  public final RoundTextView yes;

  @NonNull
  public final TextView yufa;

  /**
   * The private constructor is reached only through bind, after every child has been found.
   */
  private EducationIdiomLastActivityBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RoundConstraintLayout background,
      @NonNull RoundConstraintLayout inLayout, @NonNull TextView liju, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull LinearLayout linearLayout14, @NonNull RoundTextView no, @NonNull TextView shili,
      @NonNull TextView shiyi, @NonNull TextView text1, @NonNull TextView text11,
      @NonNull TextView text2, @NonNull TextView text22, @NonNull TextView text3,
      @NonNull TextView text33, @NonNull TextView text4, @NonNull TextView text44,
      @NonNull TextView theme, @NonNull RoundTextView yes, @NonNull TextView yufa) {
    this.root = rootView;
    this.back = back;
    this.background = background;
    this.inLayout = inLayout;
    this.liju = liju;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.linearLayout14 = linearLayout14;
    this.no = no;
    this.shili = shili;
    this.shiyi = shiyi;
    this.text1 = text1;
    this.text11 = text11;
    this.text2 = text2;
    this.text22 = text22;
    this.text3 = text3;
    this.text33 = text33;
    this.text4 = text4;
    this.text44 = text44;
    this.theme = theme;
    this.yes = yes;
    this.yufa = yufa;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationIdiomLastActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationIdiomLastActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. That way inflate returns the layout root rather than the parent,
    // and bind casts and searches the right view.
    View root = inflater.inflate(R.layout.education_idiom_last_activity, parent, false);
    // A parent must be given when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers may pass any view inflated from this layout. Children are searched with findViewById,
   * which also checks the view itself.
   */
  @NonNull
  public static EducationIdiomLastActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A break from this block lands on the error path with id still set to the lookup that failed.
    // Falling through is impossible, because the last statement returns.
    missingId: {
      // back is checked first, so a missing back is reported even if the root has the wrong type.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The root cast sits after the back lookup. If back exists and the root is not a
      // RoundConstraintLayout, the cast throws ClassCastException here instead of the missing-id
      // error.
      RoundConstraintLayout background = (RoundConstraintLayout) rootView;

      id = R.id.in;
      RoundConstraintLayout inLayout = rootView.findViewById(id);
      if (inLayout == null) {
        break missingId;
      }

      id = R.id.liju;
      TextView liju = rootView.findViewById(id);
      if (liju == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.linearLayout14;
      LinearLayout linearLayout14 = rootView.findViewById(id);
      if (linearLayout14 == null) {
        break missingId;
      }

      // Example: if the layout defined text views but lacked no, the run would stop here with id
      // equal to R.id.no. The message would end with the entry no, and shili through yufa would go
      // unchecked.
      id = R.id.no;
      RoundTextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.shili;
      TextView shili = rootView.findViewById(id);
      if (shili == null) {
        break missingId;
      }

      id = R.id.shiyi;
      TextView shiyi = rootView.findViewById(id);
      if (shiyi == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = rootView.findViewById(id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = rootView.findViewById(id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text33;
      TextView text33 = rootView.findViewById(id);
      if (text33 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text44;
      TextView text44 = rootView.findViewById(id);
      if (text44 == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      // yes must also be a RoundTextView, for the same cast reason as no.
      id = R.id.yes;
      RoundTextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yufa;
      TextView yufa = rootView.findViewById(id);
      if (yufa == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; it is the same object as background.
      return new EducationIdiomLastActivityBinding((RoundConstraintLayout) rootView, back,
          background, inLayout, liju, line2, line3, line4, linearLayout14, no, shili, shiyi, text1,
          text11, text2, text22, text3, text33, text4, text44, theme, yes, yufa);
    }
    // getResourceName turns the failing integer id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the StringDecoder result followed by the resource name of the missing
    // view.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
