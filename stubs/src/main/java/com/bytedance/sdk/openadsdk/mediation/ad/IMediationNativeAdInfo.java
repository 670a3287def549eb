package com.bytedance.sdk.openadsdk.mediation.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;

import java.util.List;
import java.util.Map;

/** Stand-in for the Pangle (CSJ) mediation SDK type of this name, which is not served: only the members the app calls. */
public interface IMediationNativeAdInfo {
    String getActionText();

    int getAdImageMode();

    String getDescription();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageList();

    int getInteractionType();

    String getSource();

    double getStarRating();

    String getTitle();

    boolean hasDislike();

    DislikeInfo getDislikeInfo();

    MediationNativeAdAppInfo getNativeAdAppInfo();

    MediationAdDislike getDislikeDialog(Activity activity);

    MediationAdDislike getDislikeDialog(Activity activity, Map<String, Object> widgets);

    TTAdDislike getDislikeDialog(TTDislikeDialogAbstract dialog);

    TTAdDislike getDislikeDialog2(Activity activity);

    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

    void setDislikeDialog(TTDislikeDialogAbstract dialog);

    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> unregisteredViews, IMediationViewBinder viewBinder);
}
