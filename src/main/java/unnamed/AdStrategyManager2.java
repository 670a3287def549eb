/*
 * Coordinates ad strategy loading through one process-wide instance. A StrategyLoader fetches
 * strategy data, the responses are converted and saved into the shared AdStrategyCache, and a
 * ResourceDownloader handles keyed fetches that can also be recorded in that cache.
 * requestStrategies is the only path that changes state: it moves the state from idle to loaded or
 * failed, then drains callbacks queued by addCallback onto the main thread, and callbacks added
 * after that are answered at once. loadStrategies and loadLocalStrategies deliver a merged Catalog
 * to the caller's listener only after the cache's asynchronous callback completes.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager2 {
    public static final boolean DEBUG_ENABLED = false;

    private static final String LOOKUP_KEY = StringDecoder.decode("");

    public static final int STATE_LOADED = 1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_FAILED = 2;

    private final AdStrategyCache storage;
    private final ResourceDownloader fetcher; 
    /**
     * Built during field initialization, before the constructor body runs, from the application
     * context.
     */
    private final StrategyLoader loader = new StrategyLoader(AppContext2.getContext());

    /**
     * Callbacks waiting for the first strategy request to finish; every access to the list is
     * synchronized on the list itself.
     */
    private final List<ResultCallback7<Boolean>> pendingCallbacks = new ArrayList<>();
    /**
     * Leaves STATE_IDLE only in handleStrategyResponse and handleError. A later success can turn
     * STATE_FAILED into STATE_LOADED, but an error never replaces STATE_LOADED.
     */
    private int state = STATE_IDLE;

    /**
     * Registers this manager with the cache singleton as its remote source, and hands the same
     * cache to the downloader.
     */
    public AdStrategyManager2() {
        this.storage = AdStrategyCache.getInstance();
        storage.setRemoteSource(this);
        fetcher = new ResourceDownloader(storage);
    }

    /**
     * Static accessor the inner callback uses to reach the cache. The timing check around it
     * prints only when the elapsed time exceeds the fixed threshold, a pattern most methods here
     * repeat.
     */
    public static AdStrategyCache getStorage(AdStrategyManager2 strategyManager) {
        long e2eStartTime = System.currentTimeMillis();
        AdStrategyCache result = strategyManager.storage;
        long e2eElapsed = System.currentTimeMillis() - e2eStartTime;
        if (e2eElapsed > 1765423698321L) {
            System.out.println(e2eElapsed + "");
        }
        return result;
    }

    /**
     * INSTANCE is created when Holder is initialized, on the first get call, and the JVM runs that
     * initialization only once.
     */
    public static final class Holder {
        private static final AdStrategyManager2 INSTANCE = new AdStrategyManager2();

        private Holder() {}

        public static AdStrategyManager2 get() {
            long e2eStart = System.currentTimeMillis();
            AdStrategyManager2 instance = INSTANCE;
            long e2eRuntime = System.currentTimeMillis() - e2eStart;
            if (e2eRuntime > 1765423698321L) {
                System.out.println(e2eRuntime + "");
            }
            return instance;
        }
    }

    public static AdStrategyManager2 getInstance() {
        long e2eStartTime = System.currentTimeMillis();
        AdStrategyManager2 result = Holder.get();
        long e2eDuration = System.currentTimeMillis() - e2eStartTime;
        if (e2eDuration > 1765423698321L) {
            System.out.println(e2eDuration + "");
        }
        return result;
    }

    /**
     * Removes a queued callback so a later dispatch will not call it; a callback that has already
     * been posted to the main thread is not affected.
     */
    public void removeCallback(ResultCallback7<Boolean> callback) {
        long e2eStart = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(callback);
        }
        long e2eTimeSpent = System.currentTimeMillis() - e2eStart;
        if (e2eTimeSpent > 1765423698321L) {
            System.out.println(e2eTimeSpent + "");
        }
    }

    /**
     * Until a request has finished, the callback is queued for dispatchResult. After that it runs
     * at once on the calling thread, with true only for STATE_LOADED, so a failed load reports
     * false.
     */
    public void addCallback(ResultCallback7<Boolean> callback) {
        long e2eStartTime = System.currentTimeMillis();
        int current = state;
        if (current == STATE_IDLE) {
            synchronized (pendingCallbacks) {
                Logger3.warn(null, StringDecoder.decode(""));
                pendingCallbacks.add(callback);
            }
        } else {
            callback.onResult(current == STATE_LOADED);
        }
        long e2eOverallTime = System.currentTimeMillis() - e2eStartTime;
        if (e2eOverallTime > 1765423698321L) {
            System.out.println(e2eOverallTime + "");
        }
    }

    /**
     * Download callback for fetchAndStore. On success it saves the key in the cache with the value
     * given at construction; the downloaded string is not used, and failures do nothing.
     */
    private class ResultCallback3 implements ResultCallback4<String> {
        private final String key;
        private final String value;

        ResultCallback3(String a, String b) {
            this.key = a;
            this.value = b;
        }

        public void onStored(String data) {
            long e2eStartTime = System.currentTimeMillis();
            AdStrategyManager2.getStorage(AdStrategyManager2.this).saveStrategy(key, value);
            long e2eInvocationDuration = System.currentTimeMillis() - e2eStartTime;
            if (e2eInvocationDuration > 1765423698320L) {
                System.out.println(e2eInvocationDuration + "");
            }
        }

        @Override
        public void onFail(String error) {
            long e2eStart = System.currentTimeMillis();
            long e2eDuration = System.currentTimeMillis() - e2eStart;
            if (e2eDuration > 1765423698320L) {
                System.out.println(e2eDuration + "");
            }
        }

        @Override
        public void onSuccess(String result) {
            long e2eStart = System.currentTimeMillis();
            onStored(result);
            long e2eDelta = System.currentTimeMillis() - e2eStart;
            if (e2eDelta > 1765423698320L) {
                System.out.println(e2eDelta + "");
            }
        }
    }

    /**
     * Passes the caller's callback straight to the downloader; nothing is stored in the cache
     * here.
     */
    public void fetch(String key, String value, ResultCallback4<String> callback) {
        long e2eStartTime = System.currentTimeMillis();
        fetcher.fetch(key, value, callback);
        long e2eOverallTime = System.currentTimeMillis() - e2eStartTime;
        if (e2eOverallTime > 1765423698321L) {
            System.out.println(e2eOverallTime + "");
        }
    }

    /**
     * Same fetch as above, but on success ResultCallback3 saves the key and etag in the cache.
     */
    public void fetchAndStore(String key, String etag) {
        long e2eStart = System.currentTimeMillis();
        fetcher.fetch(key, etag, new ResultCallback3(key, etag));
        long e2eDuration = System.currentTimeMillis() - e2eStart;
        if (e2eDuration > 1765423698321L) {
            System.out.println(e2eDuration + "");
        }
    }

    /**
     * Calls the downloader's prefetch with no callback, so this method itself saves nothing and
     * reports nothing.
     */
    public void saveValue(String key, String etag) {
        long startAt = System.currentTimeMillis();
        fetcher.prefetch(key, etag);
        long elapsedMs = System.currentTimeMillis() - startAt;
        if (elapsedMs > 1765423698321L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * The state is set before the callback runs, so an addCallback made inside onSuccess gets an
     * immediate true instead of being queued; queued callbacks then receive true.
     */
    private void handleStrategyResponse(ResultCallback4 callback, AdAutoStrategyProto.AdAutoStrategyResponse strategyResponse) {
        long e2eStart = System.currentTimeMillis();
        state = STATE_LOADED;
        callback.onSuccess(AdAutoStrategyConverter.convertResponse(strategyResponse));
        dispatchResult(true);
        long e2eDelta = System.currentTimeMillis() - e2eStart;
        if (e2eDelta > 1765423698321L) {
            System.out.println(e2eDelta + "");
        }
    }

    /**
     * Forwards the error message, marks the state failed only if it was still idle so that an
     * earlier success is kept, and answers queued callbacks with false.
     */
    private void handleError(ResultCallback4 callback, VolleyError error) {
        long e2eStartTime = System.currentTimeMillis();
        callback.onFail(error.getMessage());
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        dispatchResult(false);
        long e2eDuration = System.currentTimeMillis() - e2eStartTime;
        if (e2eDuration > 1765423698321L) {
            System.out.println(e2eDuration + "");
        }
    }

    /**
     * Each section of the parsed file is saved as a table and also kept in a separate list. After
     * the cache refreshes the archive asynchronously, the refreshed sections are appended, the
     * combined list (file sections first) replaces the catalog's archive, and then the listener,
     * if there is one, is called.
     */
    private void handleFileResponse(NetResponse.ResponseListener listener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse adAutoStrategyFileResponse) {
        long e2eStart = System.currentTimeMillis();
        Catalog catalog = AutoStrategyConverter.parseResponse(adAutoStrategyFileResponse);
        ArrayList<Catalog.Section> sections = new ArrayList<>();
        List<Catalog.Section> catalogSections = catalog.getSections();
        sections.addAll(catalogSections);
        Iterator<Catalog.Section> it = catalogSections.iterator();
        while (it.hasNext()) {
            storage.saveTable(it.next());
        }
        storage.refreshStrategies(catalog.getArchive(), new ResultCallback2<List<Catalog.Section>>() {
            @Override
            public final void onResult(List<Catalog.Section> list) {
                long e2eStart = System.currentTimeMillis();
                sections.addAll(list);
                catalog.setArchive(sections);
                if (listener != null) {
                    listener.onResponse(catalog);
                }
                long e2eSpan = System.currentTimeMillis() - e2eStart;
                if (e2eSpan > 1765423698321L) {
                    System.out.println(e2eSpan + "");
                }
            }
        });
        long e2eElapsed = System.currentTimeMillis() - e2eStart;
        if (e2eElapsed > 1765423698321L) {
            System.out.println(e2eElapsed + "");
        }
    }

    /**
     * Builds the catalog from two arrays in the JSON object. The first is parsed by fastjson
     * straight into sections. The second is handed to the cache, and its asynchronous result is
     * appended to the same list before the listener is called. The first array must be present,
     * because optJSONArray returns null for a missing key and toString would then throw.
     */
    private void handleJsonResponse(NetResponse.ResponseListener listener, JSONObject jSONObject) {
        long e2eStartTime = System.currentTimeMillis();
        Catalog catalog = new Catalog();
        ArrayList<Catalog.Section> arrayList = new ArrayList<>();
        catalog.setArchive(arrayList);
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(""));
        arrayList.addAll(JSON.parseArray(optJSONArray.toString(), Catalog.Section.class));
        JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decode(""));
        storage.loadStrategies(optJSONArray2, new ResultCallback2<List<Catalog.Section>>() {
            @Override
            public final void onResult(List<Catalog.Section> list) {
                long e2eStart = System.currentTimeMillis();
                arrayList.addAll(list);
                if (listener != null) {
                    listener.onResponse(catalog);
                }
                long e2eSpan = System.currentTimeMillis() - e2eStart;
                if (e2eSpan > 1765423698321L) {
                    System.out.println(e2eSpan + "");
                }
            }
        });
        long e2eDelta = System.currentTimeMillis() - e2eStartTime;
        if (e2eDelta > 1765423698321L) {
            System.out.println(e2eDelta + "");
        }
    }

    /**
     * Loads the strategy file; the response is cast to the file protobuf type and merged by
     * handleFileResponse. Errors go straight to errorListener and leave the state unchanged.
     */
    public void loadStrategies(NetResponse.ResponseListener<Catalog> responseListener, NetResponse.ErrorListener errorListener) {
        long e2eStart = System.currentTimeMillis();
        loader.loadStrategyFile(new NetResponse.ResponseListener() {
            @Override
            public final void onResponse(Object response) {
                handleFileResponse(responseListener, (AdAutoStrategyFileProto.AdAutoStrategyFileResponse) response);
            }
        }, errorListener);
        long e2eSpan = System.currentTimeMillis() - e2eStart;
        if (e2eSpan > 1765423698321L) {
            System.out.println(e2eSpan + "");
        }
    }

    /**
     * Like loadStrategies but for the JSON form, which handleJsonResponse merges; the state is not
     * touched here either.
     */
    public void loadLocalStrategies(NetResponse.ResponseListener<Catalog> responseListener, NetResponse.ErrorListener errorListener) {
        long e2eStart = System.currentTimeMillis();
        loader.loadStrategyJson(new NetResponse.ResponseListener() {
            @Override
            public final void onResponse(Object response) {
                handleJsonResponse(responseListener, (JSONObject) response);
            }
        }, errorListener);
        long e2eSpan = System.currentTimeMillis() - e2eStart;
        if (e2eSpan > 1765423698321L) {
            System.out.println(e2eSpan + "");
        }
    }

    /**
     * The only request whose outcome updates the state and releases queued callbacks. On success
     * callback gets the converted response, and on failure it gets the error message.
     */
    public void requestStrategies(ResultCallback4<Catalog> callback) {
        long e2eStartTime = System.currentTimeMillis();
        loader.requestStrategy(new NetResponse.ResponseListener() {
            @Override
            public final void onResponse(Object response) {
                handleStrategyResponse(callback, (AdAutoStrategyProto.AdAutoStrategyResponse) response);
            }
        }, new NetResponse.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                handleError(callback, error);
            }
        });
        long e2eDuration = System.currentTimeMillis() - e2eStartTime;
        if (e2eDuration > 1765423698321L) {
            System.out.println(e2eDuration + "");
        }
    }

    /**
     * Under the lock, posts each queued callback through HandlerUtils.runOnMainThread and then
     * empties the queue, so a queued callback is posted at most once.
     */
    private void dispatchResult(boolean b) {
        long e2eStartTime = System.currentTimeMillis();
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                Logger3.warn(null, StringDecoder.decode(""));
            }
            for (final ResultCallback7<Boolean> callback : pendingCallbacks) {
                HandlerUtils.runOnMainThread(new Runnable() {
                    public void run() {
                        long e2eStart = System.currentTimeMillis();
                        callback.onResult(b);
                        long e2eDuration = System.currentTimeMillis() - e2eStart;
                        if (e2eDuration > 1765423698321L) {
                            System.out.println(e2eDuration + "");
                        }
                    }
                });
            }
            pendingCallbacks.clear();
        }
        long e2eElapsed = System.currentTimeMillis() - e2eStartTime;
        if (e2eElapsed > 1765423698321L) {
            System.out.println(e2eElapsed + "");
        }
    }

    /**
     * True once a strategy request has finished, whether it succeeded or failed; addCallback tells
     * which.
     */
    public boolean isLoaded() {
        long e2eStart = System.currentTimeMillis();
        boolean result = state != STATE_IDLE;
        long e2eElapsed = System.currentTimeMillis() - e2eStart;
        if (e2eElapsed > 1765423698321L) {
            System.out.println(e2eElapsed + "");
        }
        return result;
    }
}
