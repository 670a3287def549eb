/*
 * Queues file downloads through the system DownloadManager on a background thread, passes each
 * finished file it queued to PackageUtils.installApk, and launches an app when a matching package
 * broadcast arrives for a tag marked autoInstall. getInstance builds one shared instance on the
 * application context, and construction registers both broadcast receivers. enqueueDownload
 * records each download id and, when a tag is given, maps the id to the tag and adds the tag to
 * the pending lists. The receivers remove those entries as downloads finish and packages arrive,
 * and once both lists are empty reset unregisters the receivers and clears the singleton, so the
 * next getInstance starts fresh.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * object.
     */
    private static volatile DownloadHelper instance;
    private DownloadManager downloadManager;
    private BroadcastReceiver downloadCompleteReceiver;
    private BroadcastReceiver packageReceiver;
    /**
     * Tags of tagged downloads still in progress; together with autoInstallNames it decides when
     * the helper is idle.
     */
    private List<String> tasks;
    /**
     * Tags whose app should be launched when the package broadcast for that name arrives.
     */
    private List<String> autoInstallNames;
    /**
     * Download id to tag, filled only for downloads queued with a non-empty tag.
     */
    private ConcurrentHashMap<Long, String> taskIdMap;
    /**
     * Ids queued by this helper; the completion receiver ignores every other id.
     */
    private Set<Long> downloadIds;
    private Context context;

    private DownloadHelper(Context context) {
        // The application context is kept because this object outlives its callers and owns the
        // registered receivers.
        this.context = context.getApplicationContext();
        // These collections are synchronized or concurrent because downloadAsync threads write
        // them while receivers read them on the main thread.
        this.tasks = Collections.synchronizedList(new ArrayList<String>());
        this.autoInstallNames = Collections.synchronizedList(new ArrayList<String>());
        this.taskIdMap = new ConcurrentHashMap<Long, String>();
        this.downloadIds = Collections.synchronizedSet(new HashSet<Long>());
        // Registration happens per construction, so an instance rebuilt after reset registers its
        // receivers again.
        registerReceivers();
    }

    /**
     * The context argument is used only when no instance exists yet.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }

    private void registerReceivers() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(""))) {
                    // The scheme-specific part of the intent data is taken as the package name and
                    // compared with the pending tags.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (autoInstallNames.contains(packageName)) {
                        PackageUtils.launchApp(context, packageName);
                        autoInstallNames.remove(packageName);
                        // Launching consumes the tag, and may be the last pending item that lets
                        // the helper shut down.
                        DownloadHelper.this.resetIfIdle();
                    }
                }
            }
        };
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(StringDecoder.decode(""));
        packageFilter.addDataScheme(StringDecoder.decode(""));
        // RECEIVER_EXPORTED and this overload exist from API 33, so the flag is passed only when
        // both the device and the app target are at 33 or above.
        if (Build.VERSION.SDK_INT >= 33 && SdkFacade.getApplication().getApplicationInfo().targetSdkVersion >= 33) {
            context.registerReceiver(packageReceiver, packageFilter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(packageReceiver, packageFilter);
        }

        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(""))) {
                    long downloadId = intent.getLongExtra(StringDecoder.decode(""), -1);
                    // remove both tests and consumes the id, so a repeated broadcast for the same
                    // id, or one for a download queued elsewhere, returns here.
                    if (!downloadIds.remove(downloadId)) {
                        return;
                    }
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = null;
                    String localPath = null;
                    try {
                        // downloadManager is set here, because an id only enters downloadIds after
                        // enqueueDownload has fetched the manager.
                        cursor = downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            // Above API 23 the column is read as a URI string and its path is
                            // taken; otherwise the column already holds a file path.
                            if (android.os.Build.VERSION.SDK_INT > 23) {
                                String uri = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                                if (uri != null) {
                                    localPath = Uri.parse(uri).getPath();
                                }
                            } else {
                                localPath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (localPath != null) {
                        PackageUtils.installApk(DownloadHelper.this.context, new File(localPath));
                    }
                    // An untagged download has no map entry, so name is null and the removal
                    // changes nothing.
                    String name = taskIdMap.get(downloadId);
                    tasks.remove(name);
                    DownloadHelper.this.resetIfIdle();
                }
            }
        };
        if (Build.VERSION.SDK_INT >= 33 && SdkFacade.getApplication().getApplicationInfo().targetSdkVersion >= 33) {
            context.registerReceiver(downloadCompleteReceiver,
                    new IntentFilter(StringDecoder.decode("")),
                    Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(downloadCompleteReceiver,
                    new IntentFilter(StringDecoder.decode("")));
        }
    }

    private void enqueueDownload(final String name, String url, String tag, boolean autoInstall) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(StringDecoder.decode(""));
        }
        try {
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // A null name falls back to the current time in milliseconds as the file name.
            String fileName = name == null ? String.valueOf(System.currentTimeMillis()) : name;
            if (!fileName.endsWith(StringDecoder.decode(""))) fileName += StringDecoder.decode("");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setDescription((name == null ? "" : name) + StringDecoder.decode(""));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecoder.decode(""));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            long downloadId = downloadManager.enqueue(request);
            downloadIds.add(downloadId);
            // Without a tag the download is still installed on completion, but it never keeps the
            // helper from resetting.
            if (!TextUtils.isEmpty(tag)) {
                taskIdMap.put(downloadId, tag);
                tasks.add(tag);
                if (autoInstall) {
                    autoInstallNames.add(tag);
                }
            }
        } catch (final Exception e) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, name + StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    // Unregisters the receivers and drops the singleton once nothing is pending.
    private void resetIfIdle() {
        if (tasks.isEmpty() && autoInstallNames.isEmpty()) reset();
    }

    /**
     * After this call the object receives no broadcasts and drops all pending state; getInstance
     * then builds a new instance.
     */
    private void reset() {
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(downloadCompleteReceiver);
        tasks.clear();
        autoInstallNames.clear();
        taskIdMap.clear();
        downloadIds.clear();
        instance = null;
    }

    public static void release() {
        if (instance != null) instance.reset();
    }

    /**
     * Starts a new thread for each call and returns at once; failures surface only as the toast.
     */
    public void downloadAsync(final String name, final String url, final String tag, final boolean autoInstall) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                enqueueDownload(name, url, tag, autoInstall);
            }
        }).start();
    }
}
