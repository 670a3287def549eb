/*
 * Drives a shared AdLoadManager as a TerminalController by writing its public flags and asking it
 * to schedule work. createTask hands out a Runnable bound to requestAd. requestAd marks header
 * bidding and logs. It then either schedules showing (when configEnabled) or schedules a request,
 * and records in started whether a usable loader existed. start, stop and isActive reuse the same
 * two-way branch. pause schedules a show at most once while isAlreadyShown stays true.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdRetryHandler implements TerminalController {

    /**
     * Not copied: every method reads and writes this manager's public fields directly, so changes
     * made here are seen by any other holder of the same manager.
     */
    private final AdLoadManager loadManager;

    public AdRetryHandler(AdLoadManager manager) {
        loadManager = manager;
    }

    private void requestAd() {
        long startTime = System.currentTimeMillis();
        loadManager.isHeaderBidding = true;
        String msg = loadManager.tag + StringDecoder.decode("")
                + loadManager.timestamp;
        Logger3.infoFlag(loadManager.logTag, msg, loadManager.pending);
        if (loadManager.configEnabled) {
            // With configEnabled, started records whether a showable loader was found, but
            // scheduleShowAd runs either way.
            AdLoader loader = loadManager.findBestShowableLoader();
            loadManager.started = loader != null;
            loadManager.scheduleShowAd();
        } else {
            loadManager.started = loadManager.hasAvailableLoader();
            loadManager.scheduleRequest();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698578L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        AdWaterfall waterfall = loadManager.parent2;
        // Without a parent2 waterfall, the manager is flagged as configured with a fallback
        // instead of being reset.
        if (waterfall != null) {
            waterfall.reset();
        } else {
            loadManager.hasFallback = true;
            loadManager.isConfigured = true;
        }
        // An exhausted manager is restarted through start() and reported as inactive (false);
        // otherwise true is returned and nothing is scheduled.
        if (loadManager.isExhausted()) {
            start();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698578L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698578L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public void start() {
        long startTime = System.currentTimeMillis();
        // started is cleared before scheduling, so it reads false until a later requestAd run sets
        // it again.
        loadManager.started = false;
        if (loadManager.configEnabled) {
            loadManager.scheduleShowAd();
        } else {
            loadManager.scheduleRequest();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698578L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void stop() {
        long startTime = System.currentTimeMillis();
        loadManager.isFinished = true;
        // isFinished is set first; start() then still schedules the next show or request.
        start();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698578L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public Runnable createTask() {
        long startTime = System.currentTimeMillis();
        // Nothing runs here: requestAd runs each time the caller runs the returned Runnable.
        Runnable runnable = this::requestAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698578L) {
            System.out.println(elapsed + "");
        }
        return runnable;
    }

    @Override
    public void pause() {
        long startTime = System.currentTimeMillis();

        if (!loadManager.isAlreadyShown &&
                !loadManager.isQueueReady()) {
            // Set before scheduling, so repeated pause calls schedule a show only once while this
            // flag stays true.
            loadManager.isAlreadyShown = true;
            String msg = loadManager.tag +
                    StringDecoder.decode("");
            Logger3.debugWithLevel(loadManager.logTag, msg, 2);
            loadManager.scheduleShowAd();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698578L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void resume() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698578L) {
            System.out.println(elapsed + "");
        }
    }
}
