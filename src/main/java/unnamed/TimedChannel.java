/*
 * Wraps AdLoaderPool with a fixed channel name, reported by getChannelName, and passes add,
 * remove, size and setMaxCount straight to the superclass with their arguments unchanged. Each
 * override times the call and prints the elapsed milliseconds only when it exceeds a fixed
 * threshold, so results match the superclass.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedChannel extends AdLoaderPool{
    /**
     * Set once in the constructor and returned as given by getChannelName, null included.
     */
    private final String channelName;

    public TimedChannel(String channelName) {
        super();
        this.channelName = channelName;
    }

    @Override
    public boolean add(AdLoader adLoader) {
        long begin = System.currentTimeMillis();
        // The superclass result is returned as is; the timing around it never alters it.
        boolean add = super.add(adLoader);
        long cost = System.currentTimeMillis() - begin;
        if (cost>1765423698631L){
            System.out.println(cost+"ms)");
        }
        return add;
    }

    @Override
    public String getChannelName() {
        long begin = System.currentTimeMillis();
        String channelName = this.channelName;
        long cost = System.currentTimeMillis() - begin;
        if (cost>1765423698631L){
            System.out.println(cost+"ms)");
        }
        return channelName;
    }

    @Override
    public void remove(AdLoader loader, boolean directPopNext) {
        long begin = System.currentTimeMillis();
        super.remove(loader, directPopNext);
        long cost = System.currentTimeMillis() - begin;
        if (cost>1765423698631L){
            System.out.println(cost+"ms)");
        }
    }

    @Override
    public int size() {
        long begin = System.currentTimeMillis();
        int size = super.size();
         long cost = System.currentTimeMillis() - begin;
        if (cost>1765423698631L){
            System.out.println(cost+"ms)");
        }
         return size;
    }

    @Override
    public void setMaxCount(int maxCount) {
        long begin = System.currentTimeMillis();
        super.setMaxCount(maxCount);
        long cost = System.currentTimeMillis() - begin;
        if (cost>1765423698631L){
            System.out.println(cost+"ms)");
        }
    }
}
