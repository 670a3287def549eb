package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** A channel the sources of the positions load through, holding at most a set number of loaders at once. */
public interface AdChannel {
    /** Takes [loader] in, unless the channel is full. */
    boolean add(AdLoader loader);

    void remove(AdLoader loader, boolean directPopNext);

    int size();

    void setMaxCount(int maxCount);

    String getChannelName();
}
