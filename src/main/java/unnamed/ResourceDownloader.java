/*
 * Downloads remote files through the shared OkHttp client into files that AdStrategyCache assigns
 * per key, and hands back the local path. fetch serves a still-valid cached file at once and
 * otherwise downloads, while prefetch replaces the cached file in the background without reporting
 * back. Both use pendingUrls to avoid starting a second download for a key already in flight.
 * prefetch also skips a key requested less than EXPIRE_MS ago, tracked in lastRequestTimes.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class ResourceDownloader {

    /**
     * Five minutes in milliseconds: 1000 * 60 * 5 = 300000.
     */
    public static final int EXPIRE_MS = 1000 * 60 * 5;
    private final AdStrategyCache storage;
    /**
     * Keys with a download in flight. A key is added before enqueueing and removed in both the
     * success and failure callbacks, which run on OkHttp threads, hence the synchronized set.
     */
    private final Set<String> pendingUrls;
    /**
     * Time of the last prefetch per key, in epoch milliseconds; fetch does not update it.
     */
    private final Map<String, Long> lastRequestTimes;

    public ResourceDownloader(AdStrategyCache storage) {
        this.storage = storage;
        this.pendingUrls = Collections.synchronizedSet(new HashSet<>());
        this.lastRequestTimes = new HashMap<>();
    }

    /**
     * url is the storage key that picks the target file, and requestUrl is the address actually
     * fetched. Callbacks fire on an OkHttp background thread, not the caller's.
     */
    private void download(final String url, String requestUrl, final ResultCallback4<String> callback) {
        Request request = new Request.Builder().url(requestUrl).build();
        HttpHelper.getClient().newCall(request).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFail(e.getMessage());
                }

            }

            public void onResponse(Call call, Response response) throws IOException {
                // The file is resolved only when a response arrives, so a failed connection never
                // touches storage.
                File file = ResourceDownloader.this.storage.getStrategyFile(url);
                Logger3.debug(StringDecoder.decode(""), Thread.currentThread().getName() + StringDecoder.decode("") + file.getAbsolutePath());
                String errMsg = null;
                boolean success;

                BufferedSink sink = null;

                try {
                    sink = Okio.buffer(Okio.sink(file));
                    // Streams the whole body into the file. Any exception here, including one from
                    // a null body, becomes onFail with its message appended to a decoded prefix.
                    sink.writeAll(response.body().source());
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    success = false;
                    errMsg = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }

                if (callback != null) {
                    if (success) {
                        callback.onSuccess(file.getAbsolutePath());
                    } else {
                        callback.onFail(StringDecoder.decode("") + errMsg);
                    }
                }
            }
        });
    }

    public void fetch(final String key, final String url, final ResultCallback4<String> callback) {
        // A still-valid cached file skips the network, and the callback then runs synchronously on
        // the caller's thread.
        File file = this.storage.getValidStrategyFile(key);
        if (file != null) {
            Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode(""));
            if (callback != null) {
                callback.onSuccess(file.getAbsolutePath());
            }
        } else {
            // When a download for this key is already in flight, this call returns without
            // invoking its callback; only the first caller's callback is notified.
            if (this.pendingUrls.contains(key)) {
                Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode(""));
                return;
            }

            // Marked pending before enqueueing, so overlapping fetch or prefetch calls for the key
            // back off until a callback clears the mark.
            this.pendingUrls.add(key);
            this.download(key, url, new ResultCallback4<String>() {
                public void onSuccess(String strategyFile) {
                    ResourceDownloader.this.pendingUrls.remove(key);
                    if (callback != null) {
                        callback.onSuccess(strategyFile);
                    }

                }

                public void onFail(String errMsg) {
                    ResourceDownloader.this.pendingUrls.remove(key);
                    if (callback != null) {
                        callback.onFail(errMsg);
                    }

                }
            });
        }

    }

    public void prefetch(final String key, final String url) {
        if (!this.pendingUrls.contains(key)) {
            // Skip keys that were requested within the last EXPIRE_MS
            Long lastRequestTime = (Long)this.lastRequestTimes.get(key);
            // A key never requested counts as time 0, so the difference equals the current epoch
            // time and the first prefetch always proceeds. Example: after a request at T, one at T
            // + 200000 is skipped and one at T + 300000 goes ahead.
            long lastTime = lastRequestTime == null ? 0L : lastRequestTime;
            if (System.currentTimeMillis() - lastTime >= EXPIRE_MS) {
                // Stamped before the download starts, so a failed prefetch still blocks retries
                // for EXPIRE_MS.
                this.lastRequestTimes.put(key, System.currentTimeMillis());
                this.pendingUrls.add(key);
                File file = this.storage.getValidStrategyFile(key);
                // The valid cached file is deleted before downloading. Until the download
                // finishes, fetch finds no valid file and, seeing the key pending, returns without
                // a callback.
                if (file != null) {
                    this.storage.deleteFile(file);
                }

                // Results only clear the pending mark; a failure leaves no file and reports
                // nothing.
                this.download(key, url, new ResultCallback4<String>() {
                    public void onSuccess(String strategyFile) {
                        ResourceDownloader.this.pendingUrls.remove(key);
                    }

                    public void onFail(String errMsg) {
                        ResourceDownloader.this.pendingUrls.remove(key);
                    }
                });
            }
        }
    }
}
