package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torrerix.component.R;

/** View binding of activity_step_five_guide.xml. */
public final class ActivityStepFiveGuideBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView activityStepFiveGuideTitle;

  @NonNull
  public final android.widget.TextView activityStepFiveGuideContent;

  @NonNull
  public final android.webkit.WebView activityStepFiveGuideWebview;

  private ActivityStepFiveGuideBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView activityStepFiveGuideTitle, @NonNull android.widget.TextView activityStepFiveGuideContent, @NonNull android.webkit.WebView activityStepFiveGuideWebview) {
    this.rootView = rootView;
    this.activityStepFiveGuideTitle = activityStepFiveGuideTitle;
    this.activityStepFiveGuideContent = activityStepFiveGuideContent;
    this.activityStepFiveGuideWebview = activityStepFiveGuideWebview;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepFiveGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_step_five_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepFiveGuideBinding bind(@NonNull View rootView) {
    android.widget.TextView activityStepFiveGuideTitle = rootView.findViewById(R.id.activity_step_five_guide_title);
    if (activityStepFiveGuideTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.activity_step_five_guide_title));
    }
    android.widget.TextView activityStepFiveGuideContent = rootView.findViewById(R.id.activity_step_five_guide_content);
    if (activityStepFiveGuideContent == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.activity_step_five_guide_content));
    }
    android.webkit.WebView activityStepFiveGuideWebview = rootView.findViewById(R.id.activity_step_five_guide_webview);
    if (activityStepFiveGuideWebview == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.activity_step_five_guide_webview));
    }
    return new ActivityStepFiveGuideBinding((android.widget.LinearLayout) rootView, activityStepFiveGuideTitle, activityStepFiveGuideContent, activityStepFiveGuideWebview);
  }
}
