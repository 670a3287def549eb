/*
 * Holds settings for a download notification on Android O and later: channel id, tag, id, ongoing
 * flag and an optional prebuilt Notification. Instances come only from the nested Builder, because
 * the constructor is private. build copies the builder's values and fills in defaults for a
 * missing channel id or tag. getNotification returns the supplied Notification; if there is none,
 * it builds one once from localized title and content strings and caches it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.os.Build;

import com.liulishuo.filedownloader.R;

@TargetApi(Build.VERSION_CODES.O)
public class NotificationConfig {

    private static final String DEFAULT_CHANNEL_ID = StringDecoder.decode("");
    private static final String DEFAULT_CHANNEL_NAME = StringDecoder.decode("");

    /**
     * A stock platform drawable, used as the small icon of the built notification.
     */
    private static final int DEFAULT_ICON = android.R.drawable.arrow_down_float;

    private String channelId;
    private String tag;
    private Notification notification;
    private int id;
    private boolean ongoing;

    private NotificationConfig() {
    }

    private Notification buildNotification(Context context) {
        final String title = context
                .getString(R.string.default_filedownloader_notification_title);
        final String content = context
                .getString(R.string.default_filedownloader_notification_content);
        // The constructor that takes a channel id exists from API 26, matching the TargetApi
        // annotation, and the built notification posts to that channel.
        Notification.Builder builder = new Notification.Builder(context, this.channelId);

        builder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(DEFAULT_ICON);
        return builder.build();
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
               id +
               StringDecoder.decode("") + channelId + '\'' +
               StringDecoder.decode("") + tag + '\'' +
               StringDecoder.decode("") + notification +
               StringDecoder.decode("") + ongoing +
               '}';
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getChannelId() {
        return channelId;
    }

    public Notification getNotification(Context context) {
        // The Context is used only on the first call made while no notification is set; later
        // calls return the cached object and ignore their Context.
        if (this.notification == null) {
            if (DebugLog.ENABLED)
                DebugLog.debug(this,
                        StringDecoder.decode(""));

            this.notification = buildNotification(context);
        }
        return this.notification;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public String getTag() {
        return tag;
    }

    public int getId() {
        return id;
    }

    /**
     * Passing null here makes the next getNotification build the default notification again.
     */
    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public static class Builder {
        private String channelId;
        /**
         * Zero means no icon was set.
         */
        private int iconRes;
        private String tag;
        private Notification notification;
        /**
         * Stays false unless setOngoing is called.
         */
        private boolean ongoing;

        /**
         * Each call makes a fresh config, so one Builder can produce several.
         */
        public NotificationConfig build() {
            NotificationConfig result = new NotificationConfig();
            result.setChannelId(this.channelId == null ?
                    DEFAULT_CHANNEL_ID : this.channelId);
            result.setTag(this.tag == null ? DEFAULT_CHANNEL_NAME : this.tag);
            result.setId(this.iconRes == 0 ? DEFAULT_ICON : this.iconRes);
            result.setOngoing(this.ongoing);
            result.setNotification(this.notification);
            return result;

        }

        public Builder setIcon(int icon) {
            this.iconRes = icon;
            return this;
        }

        public Builder setNotification(Notification notification) {
            this.notification = notification;
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            this.ongoing = ongoing;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

    }
}
