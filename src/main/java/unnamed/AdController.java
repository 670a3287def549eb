/*
 * Interface an ad implementation fills in: createView is the one method it must supply, and every
 * other lifecycle, load and event hook has an empty default, so an implementer overrides only the
 * hooks it needs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.json.JSONObject;

/**
 * Callback and lifecycle surface for an ad: its view, and callbacks that do nothing unless an
 * implementer overrides them.
 */
public interface AdController {
    /**
     * The only abstract member, so every implementer must build a View from the given Context and
     * container.
     */
    View createView(Context context, ViewGroup container);

    default void onData(JSONObject data) {
    }

    /**
     * Deprecated callbacks stay part of the contract.
     */
    @Deprecated
    default void onLegacyCode(int code) {
    }

    @Deprecated
    default void onLegacyEvent() {
    }

    @Deprecated
    default void onLegacyData(JSONObject data) {
    }

    @Deprecated
    default void onLegacyIndexed(int index, JSONObject data) {
    }

    /**
     * The batch hooks take the result list and its counts as separate arguments; the default
     * ignores all of them, and onBatchReady differs only in having no meta object.
     */
    default void onBatchResult(List<Integer> results, int total, int success, int failed, int pending, JSONObject meta) {
    }

    default void onBatchReady(List<Integer> results, int total, int success, int failed, int pending) {
    }

    default void onComplete(JSONObject meta) {
    }

    default void onError(JSONObject error) {
    }

    default void onSkip(JSONObject meta) {
    }

    default void onClose() {
    }

    default void onOpen() {
    }

    default void onAdClicked(JSONObject meta) {
    }

    default void onAdClosed(JSONObject meta) {
    }

    default void onAdLoaded(JSONObject meta) {
    }

    default void onAdRequested(IntCallback callback) {
    }

    default void onMessage(String message) {
    }

    default void setConfig(AdConfig5 config) {
    }

    default void onReload() {
    }

    default void onAdInfo(IntCallback callback) {
    }

    /**
     * Both load methods do nothing by default, so unless overridden the listener is never called.
     */
    default void loadBanner(Context context, String url, String data, EventListener2 listener) {
    }

    default void loadInterstitial(Context context, String url, String data, JSONObject meta, EventListener2 listener) {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onPreload(JSONObject meta) {
    }

    default void onDestroy() {
    }

    /**
     * Returns null unless overridden, so callers must handle a missing id.
     */
    default String getAdId() {
        return null;
    }
}
