/*
 * Wraps the education_view_hyx_test layout, binding a Button and a PieChartView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which finds both children
 * by id or throws naming the first one it cannot find.
 */
package com.torrerix.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrerix.education.R;
import com.torrerix.education.view.PieChartView;

import unnamed.StringDecoder;

public final class EducationViewHyxTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btn;

  @NonNull
  public final PieChartView chart;

  private EducationViewHyxTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull PieChartView chart) {
    this.root = rootView;
    this.btn = btn;
    this.chart = chart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EducationViewHyxTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn is searched before chart, so if both are absent the exception names btn only.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.chart;
      // The view with id chart must be a PieChartView or subclass; any other type throws a
      // ClassCastException here instead of the missing-view error.
      PieChartView chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      return new EducationViewHyxTestBinding((ConstraintLayout) rootView, btn, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }

  @NonNull
  public static EducationViewHyxTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationViewHyxTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so bind receives this layout's root rather than the
    // parent. The branch below attaches it only on request, and then parent must be non-null.
    View view = inflater.inflate(R.layout.education_view_hyx_test, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
