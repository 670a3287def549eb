/*
 * Receives batches of string parameters as ready or skipped, each with a flag; onBatchSkipped is
 * optional because its default does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 批量广告回调
 */
public interface AdBatchCallback {

    void onBatchReady(@NonNull List<String> readyParams, boolean isSelectAdFinish);

    default void onBatchSkipped(@NonNull List<String> skippedParams, boolean isSelectAdFinish) {
    }
}
