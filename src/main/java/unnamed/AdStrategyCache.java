/*
 * Singleton that supplies ad strategy sections to callers. It fills each section's chapters from
 * the catalog held by AdPositionCache and fetches the rest through a remote source. loadStrategies
 * (JSON input) and refreshStrategies (Section input) share one path: look up chapters with
 * findCachedTables, hand the full list to the callback at once, then pass the misses to
 * fetchMissingStrategies. Each fetch success runs saveStrategy, which parses a protobuf file from
 * the cache directory and either reports the converted section to AdPositionCache or asks the
 * remote source to save the value. setRemoteSource must be called before any fetch or save runs.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyCache {

    /**
     * Name of the cache folder under the base directory; getStrategyFile joins it to the base dir
     * to place every strategy file.
     */
    private final static String cacheDirName = StringDecoder.decode("");
    /**
     * Passed as is to FileUtils2.getBaseDir as the sub-directory argument, so that call always
     * receives null here.
     */
    private final static String subDirName = null;

    /**
     * Created by getInstance on its first call and returned by every later call.
     */
    private static AdStrategyCache instance;

    /**
     * Used for fetching and saving; it stays null until setRemoteSource is called, so
     * fetchMissingStrategies and saveStrategy depend on that call coming first.
     */
    private AdStrategyManager2 remoteSource;

    /**
     * Application context from SdkFacade, used only to resolve the base directory in
     * getStrategyFile.
     */
    private final Context appContext;

    private AdStrategyCache(Context context) {
        this.appContext = context;
    }

    /**
     * Starts a remote fetch for each missing section that has no chapters and returns without
     * waiting; completion is tracked by a latch that a background task waits on. Results are not
     * merged into the sections here: each successful fetch goes through saveStrategy instead.
     */
    private void fetchMissingStrategies(List<Catalog.Section> allSections, List<Catalog.Section> missSections) {
        final long startTime = System.currentTimeMillis();
        if (missSections.size() == 0) {
            if ((1765423698318L > 0)) {
                Long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423698318L) {
                    System.out.println(elapsed + "");
                }
            }
            return;
        }

        // One count per missing section: counted down at once for sections that already carry
        // chapters, otherwise by whichever fetch callback fires. With 3 misses, 1 of them already
        // holding chapters, the latch drops to 2 before any fetch returns.
        CountDownLatch latch = new CountDownLatch(missSections.size());
        long start = System.currentTimeMillis();

                for (Catalog.Section section : missSections) {
            // title holds the section's label and label holds its title; fetch and saveStrategy
            // take them in that order, so saveStrategy receives the title as its key and the label
            // as its style.
            final String title = section.getLabel();
            final String label = section.getTitle();
            allSections.add(section);
            if (section.getChapters() != null && section.getChapters().size() > 0) {
                latch.countDown();
            } else {
                remoteSource.fetch(label, title, new ResultCallback4() {
                    public void handleSuccess(String value) {
                        final long startTime = System.currentTimeMillis();
                        // Counting down before saveStrategy releases the waiting task even if
                        // saving is slow or throws.
                        latch.countDown();
                        saveStrategy(label, title);
                        if ((1765423698317L > 0)) {
                            Long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1765423698317L) {
                                System.out.println(elapsed + "");
                            }
                        }
                        return;
                    }

                    @Override
                    final public void onFail(String text) {
                        final long startTime = System.currentTimeMillis();
                        // A failure still counts down, so one failed fetch does not hold the wait
                        // until its timeout.
                        latch.countDown();
                        if ((1765423698317L > 0)) {
                            Long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1765423698317L) {
                                System.out.println(elapsed + "");
                            }
                        }
                        return;
                    }

                    @Override
                    final public void onSuccess(Object body) {
                        final long startTime = System.currentTimeMillis();
                        // The body is cast to String and routed through handleSuccess; a
                        // non-String body throws ClassCastException before the latch is counted
                        // down.
                        handleSuccess((String) body);
                        if ((1765423698317L > 0)) {
                            Long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1765423698317L) {
                                System.out.println(elapsed + "");
                            }
                        }
                        return;
                    }
                });
            }
        }

        // The wait runs on a background thread so the calling thread is not blocked; the task only
        // logs the outcome and changes no list.
        HandlerUtils.runInBackground(() -> {
            final long taskStart = System.currentTimeMillis();
            try {
                // await returns false when 30 seconds pass with counts left. In either case the
                // status string, the remaining count and the milliseconds since start are logged.
                String status = StringDecoder.decode(latch.await(30L, TimeUnit.SECONDS) ? "" : "");
                long end = System.currentTimeMillis();
                Logger3.debug(StringDecoder.decode(""),
                        StringDecoder.decode("") + status + StringDecoder.decode("") + latch.getCount() + StringDecoder.decode("") + (end - start) + StringDecoder.decode(""));
            } catch (InterruptedException e) {
                // interrupted while waiting: nothing is logged
            }
            if ((1765423698318L > 0)) {
                Long elapsed = System.currentTimeMillis() - taskStart;
                if (elapsed > 1765423698318L) {
                    System.out.println(elapsed + "");
                }
            }
            return;
        });
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return;

    }

    /**
     * Returns the chapters of the first catalog entry whose title equals keyword, searching the
     * archive list before the sections list, so an archive entry wins when both hold the same
     * title. It returns null when content is null or nothing matches, and the returned list may
     * itself be empty. keyword must be non-null, since equals is called on it.
     */
    private ArrayList<Catalog.Chapter> findCachedTables(Catalog content, String keyword) {
        final long startTime = System.currentTimeMillis();
        if (content == null) {
            if ((1765423698318L > 0)) {
                Long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423698318L) {
                    System.out.println(elapsed + "");
                }
            }
            return null;
        }

        if (content.getArchive() != null && content.getArchive().size() > 0) {
            for (Catalog.Section pack : content.getArchive()) {
                if (keyword.equals(pack.getTitle())) {
                    if ((1765423698318L > 0)) {
                        Long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423698318L) {
                            System.out.println(elapsed + "");
                        }
                    }
                    return pack.getChapters();
                }
            }
        }

        if (content.getSections() != null && content.getSections().size() > 0) {
            for (Catalog.Section section : content.getSections()) {
                if (keyword.equals(section.getTitle())) {
                    if ((1765423698318L > 0)) {
                        Long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765423698318L) {
                            System.out.println(elapsed + "");
                        }
                    }
                    return section.getChapters();
                }
            }
        }
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return null;
    }

    /**
     * Builds the instance on first use from SdkFacade.getApplication(); later calls return the
     * same object.
     */
    public static AdStrategyCache getInstance() {
        final long startTime = System.currentTimeMillis();
        if (null == instance) {
            instance = new AdStrategyCache(SdkFacade.getApplication());
        }
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return instance;
    }

    /**
     * Returns the result of File.delete; it returns false for a null or missing file, and also
     * when delete throws, after the absolute path is logged as a warning.
     */
    public boolean deleteFile(final File f) {
        final long startTime = System.currentTimeMillis();
        if (null != f && f.exists()) {
            try {
                boolean deleted = f.delete();
                if ((1765423698318L > 0)) {
                    Long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423698318L) {
                        System.out.println(elapsed + "");
                    }
                }
                return deleted;
            } catch (Exception e) {
                Logger3.warn(null, StringDecoder.decode("") + f.getAbsoluteFile());
            }
        }
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return false;
    }

    /**
     * Parses the whole file as one AdAutoStrategy protobuf message; the stream is closed by
     * try-with-resources, and open or parse errors propagate to the caller.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File f) throws Exception {
        final long startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy result;
        try (FileInputStream is = new FileInputStream(f)) {
            result = AdAutoStrategyProto.AdAutoStrategy.parseFrom(is);
        }
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return result;
    }

    public void setRemoteSource(AdStrategyManager2 remoteSource) {
        final long startTime = System.currentTimeMillis();
        this.remoteSource = remoteSource;
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return;
    }

    /**
     * Returns null when the file for key is missing or unreadable; otherwise parse errors from
     * parseStrategyFile propagate.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String key) throws Exception {
        final long startTime = System.currentTimeMillis();
        File f = getStrategyFile(key);
        if (f.exists() && f.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy result = parseStrategyFile(f);
            if ((1765423698318L > 0)) {
                Long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423698318L) {
                    System.out.println(elapsed + "");
                }
            }
            return result;
        }
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return null;
    }

    /**
     * Resolves each JSON entry into a Section, fills its chapters from the AdPositionCache catalog
     * and delivers all sections to the callback before fetching the misses. Example: with 3
     * entries of which 2 are cached, the callback gets 3 sections at once and
     * fetchMissingStrategies is started for 1.
     */
    @WorkerThread
    public void loadStrategies(JSONArray names, final ResultCallback2<List<Catalog.Section>> callback) {
        final long startTime = System.currentTimeMillis();
        if (null == names || names.length() == 0) {
            // Empty or null input yields a null result here, while refreshStrategies yields an
            // empty list; the callback may be null only on this path.
            if (null != callback) callback.onResult(null);
            if ((1765423698318L > 0)) {
                Long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423698318L) {
                    System.out.println(elapsed + "");
                }
            }
            return;
        }

        List<Catalog.Section> missList = new ArrayList<>();
        List<Catalog.Section> allList = new ArrayList<>();
        Catalog c = AdPositionCache.getAdStats();
        for (int i = 0; i < names.length(); i++) {
            JSONObject obj = names.optJSONObject(i);
            // Each entry is re-serialized and bound to Catalog.Section with fastjson, so its
            // fields come from the JSON object's keys.
            Catalog.Section section = JSON.parseObject(obj.toString(), Catalog.Section.class);
            ArrayList<Catalog.Chapter> tables = findCachedTables(c, section.getTitle());
            if (null != tables && tables.size() > 0) {
                section.setChapters(tables);
                allList.add(section);
            } else {
                // A null result means no catalog entry had this title; an empty one means a match
                // without chapters. Both cases are logged separately and treated as a miss.
                if (tables == null) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + section.getTitle() + StringDecoder.decode(""));
                } else {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + section.getTitle() + StringDecoder.decode(""));
                }
                missList.add(section);
                allList.add(section);
            }
        }

        // The callback must be non-null here; it runs before any fetch starts, so missing sections
        // reach it without cached chapters.
        callback.onResult(allList);
        if (missList.size() > 0) {
            fetchMissingStrategies(allList, missList);
        }
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return;
    }

    /**
     * Returns the path for filename inside the cache directory and creates that directory if
     * needed; the file itself may not exist, and the result of mkdirs is not checked.
     */
    public File getStrategyFile(String filename) {
        final long startTime = System.currentTimeMillis();
        final File baseFile = FileUtils2.getBaseDir(appContext, subDirName);
        File dir = new File(baseFile, cacheDirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File result = new File(dir, filename);
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return result;
    }

    /**
     * Uses the locally cached strategy for key when it has tables; otherwise it hands key and
     * style to the remote source. A read exception is printed and handled the same as a missing
     * file.
     */
    public void saveStrategy(String key, String style) {
        final long startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy strategy = null;
        try {
            strategy = readStrategy(key);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A strategy without any tables counts as absent, the same as a missing or unreadable
        // file.
        if (null == strategy || null == strategy.getAdAutoStrategyTablesList() || strategy.getAdAutoStrategyTablesList().size() <= 0) {
            Logger3.warn(StringDecoder.decode(""), StringDecoder.decode("") + key);
            remoteSource.saveValue(key, style);
        } else {
            // The converted section gets style as its label before it is reported, so the report
            // carries the caller's label rather than one from the file.
            Catalog.Section section = AdAutoStrategyConverter.convertStrategy(strategy);
            section.setLabel(style);
            AdPositionCache.reportPositionStats(section);
        }
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return;
    }

    /**
     * Returns the strategy file only when it exists and is readable, else null; getStrategyFile
     * still creates the cache directory as a side effect.
     */
    public File getValidStrategyFile(String collection) {
        final long startTime = System.currentTimeMillis();
        File f = getStrategyFile(collection);
        if (f.exists() && f.canRead()) {
            if ((1765423698318L > 0)) {
                Long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423698318L) {
                    System.out.println(elapsed + "");
                }
            }
            return f;
        }
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return null;
    }

    /**
     * Hands the section straight to AdPositionCache.submitPositionStats with no local file write.
     */
    public void saveTable(Catalog.Section section) {
        final long startTime = System.currentTimeMillis();
        AdPositionCache.submitPositionStats(section);
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return;
    }

    /**
     * Same lookup and fetch path as loadStrategies, but it takes ready Section objects and mutates
     * them in place by setting chapters on cache hits; null or empty input gives an empty list.
     */
    @WorkerThread
    public void refreshStrategies(ArrayList<Catalog.Section> names, final ResultCallback2<List<Catalog.Section>> callback) {
        final long startTime = System.currentTimeMillis();
        if (null == names || names.size() == 0) {
            if (null != callback) callback.onResult(new ArrayList<>());
            if ((1765423698318L > 0)) {
                Long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765423698318L) {
                    System.out.println(elapsed + "");
                }
            }
            return;
        }

        List<Catalog.Section> missList = new ArrayList<>();
        List<Catalog.Section> allList = new ArrayList<>();
        Catalog c = AdPositionCache.getAdStats();
        for (int i = 0; i < names.size(); i++) {
            Catalog.Section section = names.get(i);
            ArrayList<Catalog.Chapter> tables = findCachedTables(c, section.getTitle());
            if (null != tables && tables.size() > 0) {
                section.setChapters(tables);
                allList.add(section);
            } else {
                if (tables == null) {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + section.getTitle() + StringDecoder.decode(""));
                } else {
                    Logger3.debug(StringDecoder.decode(""), StringDecoder.decode("") + section.getTitle() + StringDecoder.decode(""));
                }
                missList.add(section);
                allList.add(section);
            }
        }

        callback.onResult(allList);
        if (missList.size() > 0) {
            fetchMissingStrategies(allList, missList);
        }
        if ((1765423698318L > 0)) {
            Long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698318L) {
                System.out.println(elapsed + "");
            }
        }
        return;
    }
}
