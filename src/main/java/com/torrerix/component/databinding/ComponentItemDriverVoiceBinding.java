/*
 * Wraps the voice item layout, whose root is a RoundConstraintLayout. inflate loads
 * component_item_driver_voice and passes the new view to bind, which finds the icon, title and
 * inner voice container by id and stores them in final fields. bind either returns a binding with
 * all views non-null or throws a NullPointerException naming the first id that was not found.
 */
package com.torrerix.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrerix.component.R;
import com.torrerix.component.view.RoundConstraintLayout;

import unnamed.StringDecoder;

public final class ComponentItemDriverVoiceBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundConstraintLayout voiceContainer;

  private ComponentItemDriverVoiceBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView voiceIcon, @NonNull TextView titleText,
      @NonNull RoundConstraintLayout voiceContainer) {
    this.rootView = rootView;
    this.voiceIcon = voiceIcon;
    this.titleText = titleText;
    this.voiceContainer = voiceContainer;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemDriverVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemDriverVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params during inflation. Attaching is done below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_item_driver_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemDriverVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then holds that view's id for the error message.
    missingId: {
      // The layout ids differ from the field names: ivVoice fills voiceIcon and title fills
      // titleText.
      id = R.id.ivVoice;
      ImageView voiceIcon = rootView.findViewById(id);
      if (voiceIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.voiceContainer;
      RoundConstraintLayout voiceContainer = rootView.findViewById(id);
      if (voiceContainer == null) {
        break missingId;
      }

      // getRoot() returns the narrower RoundConstraintLayout type, so the root must be that class.
      // Any other root type throws ClassCastException here, after all three lookups have
      // succeeded.
      return new ComponentItemDriverVoiceBinding((RoundConstraintLayout) rootView, voiceIcon,
          titleText, voiceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
