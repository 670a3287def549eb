/*
 * Abstract holder for a progress notification's id, title, text and progress values, with the
 * drawing left to updateNotification. lastProgress is the pending value and displayedProgress the
 * one last shown; showNotification compares them, commits the pending one and passes both results
 * on. The NotificationManager is fetched from the app context on first use and cached.
 */
package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

import android.app.NotificationManager;

public abstract class ProgressNotification {
    private String contentText;
    private String title;
    private int notificationId;
    private int max;
    private int progress;
    /**
     * Pending value, set by setLastProgress or resetLastProgress; updateProgress leaves it
     * unchanged.
     */
    private int lastProgress;
    private int displayedProgress;
    private NotificationManager notificationManager;

    public ProgressNotification(int id, String title, String contentText) {
        this.lastProgress = 0;
        this.displayedProgress = 0;
        this.notificationId = id;
        this.title = title;
        this.contentText = contentText;
    }

    public void cancelNotification() {
        this.getNotificationManager().cancel(this.notificationId);
    }

    public void setContentText(String content) {
        this.contentText = content;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setLastProgress(int lastProgress) {
        this.lastProgress = lastProgress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void showNotification(boolean updateOnlyIfChanged) {
        // Arguments evaluate left to right, so the change check sees the old displayed value;
        // committing first would always report no change.
        this.updateNotification(this.isProgressChanged(), this.commitProgress(), updateOnlyIfChanged);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNotificationId(int id) {
        this.notificationId = id;
    }

    public boolean isProgressChanged() {
        return this.displayedProgress != this.lastProgress;
    }

    /**
     * Only progress and max change here, so the change flag passed on depends on lastProgress set
     * elsewhere.
     */
    public void updateProgress(int progress, int max) {
        this.progress = progress;
        this.max = max;
        this.showNotification(true);
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public String getContentText() {
        return this.contentText;
    }

    public int commitProgress() {
        this.displayedProgress = this.lastProgress;
        return this.displayedProgress;
    }

    public int getDisplayedProgress() {
        return this.displayedProgress;
    }

    public void resetLastProgress(int progress) {
        this.lastProgress = progress;
    }

    /**
     * Subclass renders the notification; the flag tells whether the committed value differs from
     * the previously displayed one.
     */
    public abstract void updateNotification(boolean progressChanged, int displayedProgress, boolean updateOnlyIfChanged);

    public NotificationManager getNotificationManager() {
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) FileDownloadHelper.getAppContext().getSystemService(StringDecoder.decode(""));
        }

        return this.notificationManager;
    }

    public String getTitle() {
        return this.title;
    }

    public int getMax() {
        return this.max;
    }
}
