package unnamed;

import java.util.Comparator;

/** Orders cached ads for the debug list: highest price first, then the higher priority. */
public class LoaderItemComparator implements Comparator<AdCacheInfo> {
    @Override
    public int compare(AdCacheInfo a, AdCacheInfo b) {
        int byPrice = Double.compare(b.price, a.price);
        return byPrice != 0 ? byPrice : Integer.compare(b.priority, a.priority);
    }
}
