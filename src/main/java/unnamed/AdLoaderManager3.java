/*
 * Keeps one shared manager that owns a fixed list of seven ad strategies, built in the private
 * constructor. initAll and loadAds each hand every strategy to BackgroundExecutor.execute, one
 * task per strategy. Each task gives the strategy a callback that forwards each result string,
 * together with that strategy's priority, to AppConfigManager.sendEvent. Every method reads the
 * clock on entry and exit, and prints the elapsed milliseconds only when they exceed a fixed
 * threshold constant.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderManager3 implements AdLoaderManager {
    /**
     * Tasks are submitted in the order of this list, but the shown code does not make them finish
     * in that order.
     */
    private final List<AdLoadStrategy> loaders = new ArrayList();

    /**
     * Runs inside the background task that initAll submits, and passes the strategy a callback
     * before any loading takes place.
     */
    private void initModule(final AdLoadStrategy strategy) {
    	long currentTimeMillis = System.currentTimeMillis();
        strategy.registerCallback(new AdLoadStrategy.LoadCallback() { 
	    	@Override
	    	public void onResult(String str) {
	    		long currentTimeMillis = System.currentTimeMillis();
	            // The priority is read when each result arrives, not when the callback is
	            // registered, so it reports whatever the strategy returns at that moment.
	            AppConfigManager.getInstance().sendEvent(strategy.getPriority(), str);
	            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
	            if (currentTimeMillis2 > 1765423698700L) {
	                System.out.println(currentTimeMillis2 + "ms)");
	            }
	        }
	    });
	    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
	    if (currentTimeMillis2 > 1765423698701L) {
	        System.out.println(currentTimeMillis2 + "ms)");
	    }
    }

    /**
     * The first access to InstanceHolder starts class initialization, which runs the private
     * constructor exactly once, so every caller gets the same manager.
     */
    public static AdLoaderManager3 getInstance() {
    	long currentTimeMillis = System.currentTimeMillis();
    	AdLoaderManager3 instance = InstanceHolder.getInstance();
		long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
		if (currentTimeMillis2 > 1765423698701L) {
			System.out.println(currentTimeMillis2 + "ms)");
		}
		return instance;
    }

    private void loadAd(final AdLoadStrategy strategy, final AdLoader adLoader) {
    	long currentTimeMillis = System.currentTimeMillis();
        // Differs from initModule only here: the callback goes in together with the caller's
        // adLoader, and results are reported in the same way.
        strategy.loadAd(adLoader, new AdLoadStrategy.LoadCallback() {
            @Override
            public void onResult(String str) {
                long currentTimeMillis = System.currentTimeMillis();
                AppConfigManager.getInstance().sendEvent(strategy.getPriority(), str);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1765423698700L) {
                    System.out.println(currentTimeMillis2 + "ms)");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423698701L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public void loadAds(AdLoader adLoader) {
    	long currentTimeMillis = System.currentTimeMillis();
        // A null adLoader returns before any task is submitted, so no strategy sees a null loader.
        if (adLoader == null) {
        	long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    		if (currentTimeMillis2 > 1765423698701L) {
    			System.out.println(currentTimeMillis2 + "ms)");
    		}
            return;
        }
        for (AdLoadStrategy adLoadStrategy : this.loaders) {
            // Each iteration captures its own adLoadStrategy, so one call submits seven separate
            // tasks, one for each strategy in the list.
            BackgroundExecutor.execute(() -> {
                loadAd(adLoadStrategy, adLoader);
            });
        }
	    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
	    if (currentTimeMillis2 > 1765423698701L) {
	        System.out.println(currentTimeMillis2 + "ms)");
	    }
    }

    @Override
    public void initAll() {
    	long currentTimeMillis = System.currentTimeMillis();
        for (AdLoadStrategy adLoadStrategy : this.loaders) {
        	BackgroundExecutor.execute(()->{
                initModule(adLoadStrategy);
            });
        }
	    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
	    if (currentTimeMillis2 > 1765423698701L) {
	        System.out.println(currentTimeMillis2 + "ms)");
	    }
    }

    private AdLoaderManager3() {
        // This strategy comes from a shared getInstance, while the other six are created new; the
        // manager is built once, so each of the six exists once per manager.
        this.loaders.add(AdRevenueTracker.getInstance());
        this.loaders.add(new AdRevenueTracker2());
        this.loaders.add(new DefaultAdFetcher());
        this.loaders.add(new AdPriceReporter());
        this.loaders.add(new AdLoadStrategy3());
        this.loaders.add(new AdLoadStrategy4());
        this.loaders.add(new AdLoadStrategy5());
    }

    public static class InstanceHolder {
        private static final AdLoaderManager3 instance = new AdLoaderManager3();

        private InstanceHolder() {
        }

        public static AdLoaderManager3 getInstance() {
        	long currentTimeMillis = System.currentTimeMillis();
        	AdLoaderManager3 adLoaderManager3 = instance;
		    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
		    if (currentTimeMillis2 > 1765423698700L) {
		        System.out.println(currentTimeMillis2 + "ms)");
		    }
        	return adLoaderManager3;
        }
    }
}
