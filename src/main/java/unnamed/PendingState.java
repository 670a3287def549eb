/*
 * Holds, once per process, a pending ad config and a pending cache-key/holder-class pair. These
 * are handed from a setter to one later consumer.
 */
package unnamed;

import android.util.Pair;

public class PendingState {
    private static volatile PendingState instance;
    private AdConfig4 pendingConfig;
    private Pair<String,Class<? extends WebViewHolder>> pendingPair;


    /**
     * Double-checked locking on a volatile field creates the instance only once across threads.
     */
    public static PendingState getInstance() {
        if (instance == null) {
            synchronized (PendingState.class) {
                if (instance == null) {
                    instance = new PendingState();
                }
            }
        }
        return instance;
    }


     /**
      * Returns the stored value and clears it, so a second take without a new set returns null.
      */
     public AdConfig4 takePendingConfig() {
        AdConfig4 tmp = pendingConfig;
        pendingConfig = null;
        return tmp;
    }


    public Pair<String,Class<? extends WebViewHolder>> takePendingPair() {
        Pair<String,Class<? extends WebViewHolder>> temp = pendingPair;
        pendingPair = null;
        return temp;
    }

    public void setPendingConfig(AdConfig4 pendingConfig) {
        this.pendingConfig = pendingConfig;
    }

    /**
     * Replaces any pair not yet taken.
     */
    public void setPendingPair(String adCacheKey, Class<? extends WebViewHolder> webViewHolderClz) {
        this.pendingPair=new Pair<>(adCacheKey,webViewHolderClz);
    }


}
