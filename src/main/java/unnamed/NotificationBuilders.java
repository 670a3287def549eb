/*
 * Extends the platform Notification.Builder so every chained setter returns
 * ExtendedNotificationBuilder instead of the base type, and adds values the platform builder
 * cannot give back. Each override forwards to super and returns this; the small-icon overloads
 * also record their arguments, while extraId, tagName, colorIndex and channelName are stored only
 * here and never reach the built Notification. Callers read these values through the getters after
 * configuring the builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;

public class NotificationBuilders {
     /**
      * Covariant return types let a chain such as setContentTitle(title).setExtraId(3) compile
      * without casts, since setExtraId exists only on this subclass; the values returned by super
      * are dropped because they are this same builder.
      */
     public static class ExtendedNotificationBuilder extends Notification.Builder {
         /**
          * Caller-defined number set by setExtraId; defaults to 0 and is not passed to the
          * platform builder.
          */
         private int extraId;
         /**
          * Drawable resource id from the latest int overload of setSmallIcon, 0 until one is
          * called.
          */
         private int smallIconRes;
         /**
          * Caller-defined tag from setTagName; null until set.
          */
         private String tagName;
         /**
          * Number from setColorIndex, kept apart from the ARGB value given to setColor.
          */
         private int colorIndex;
         /**
          * Level from the two-argument setSmallIcon; a later one-argument call leaves it
          * unchanged.
          */
         private int smallIconLevel;
         /**
          * Set only by setChannelName and independent of the channel id given to setChannelId.
          */
         private String channelName;
         /**
          * Icon from setSmallIcon(Icon); the resource-id overloads do not clear it, so it and
          * smallIconRes can both hold values at once.
          */
         private Icon smallIcon;

         /**
          * The channel-id constructor exists in the platform from API level 26; str is passed to
          * it as the channel id.
          */
         @RequiresApi(api = 26)
         public ExtendedNotificationBuilder(Context context, String str) {
              super(context, str);
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setOngoing(boolean z) {
              // An ongoing notification cannot be dismissed by the user's swipe or by clear-all.
              super.setOngoing(z);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setRemoteInputHistory(CharSequence[] charSequenceArr) {
              // Earlier replies shown under a remote-input action, most recent at index 0.
              super.setRemoteInputHistory(charSequenceArr);
              return this;
         }

         @Override // android.app.Notification.Builder
         @Deprecated
         public ExtendedNotificationBuilder setVibrate(long[] jArr) {
              // Alternating wait and vibrate durations in milliseconds, starting with a wait, so
              // {0, 200, 100, 200} buzzes twice; on API 26 and above the channel's vibration
              // applies instead.
              super.setVibrate(jArr);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setProgress(int i, int i2, boolean z) {
              // Argument order is max, progress, indeterminate: setProgress(100, 40, false) shows
              // a bar 40% full, and indeterminate true ignores both numbers.
              super.setProgress(i, i2, z);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setNumber(int i) {
              super.setNumber(i);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setContentText(CharSequence charSequence) {
              super.setContentText(charSequence);
              return this;
         }

         @Override // android.app.Notification.Builder
         @Deprecated
         public ExtendedNotificationBuilder addAction(int i, CharSequence charSequence, PendingIntent pendingIntent) {
              // Deprecated form taking an icon resource, a title and the intent fired when the
              // action is tapped.
              super.addAction(i, charSequence, pendingIntent);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setLargeIcon(Icon icon) {
              super.setLargeIcon(icon);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setSortKey(String str) {
              // Orders this notification among others from the same app by comparing the keys
              // lexicographically.
              super.setSortKey(str);
              return this;
         }

         @Override // android.app.Notification.Builder
         @Deprecated
         public ExtendedNotificationBuilder setSound(Uri uri, int i) {
              // The int selects an AudioManager stream type; on API 26 and above the channel's
              // sound is used instead.
              super.setSound(uri, i);
              return this;
         }

         public int getExtraId() {
              return this.extraId;
         }

         public ExtendedNotificationBuilder setChannelName(String str) {
              this.channelName = str;
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setGroupAlertBehavior(int i) {
              // Chooses which members of a group make sound and vibrate: all of them, only the
              // summary, or only the children.
              super.setGroupAlertBehavior(i);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setCategory(String str) {
              super.setCategory(str);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setSmallIcon(@DrawableRes int i) {
              super.setSmallIcon(i);
              // Recorded after forwarding so getSmallIconRes matches what the platform builder
              // holds; smallIconLevel keeps any earlier value.
              this.smallIconRes = i;
              return this;
         }

         public int getSmallIconRes() {
              return this.smallIconRes;
         }

         @Override // android.app.Notification.Builder
         @Deprecated
         public ExtendedNotificationBuilder setDefaults(int i) {
              // Bit flags such as DEFAULT_SOUND or DEFAULT_ALL take system defaults for the
              // matching attributes.
              super.setDefaults(i);
              return this;
         }

         @Override // android.app.Notification.Builder
         @Deprecated
         public ExtendedNotificationBuilder setSound(Uri uri) {
              super.setSound(uri);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setChannelId(String str) {
              // On API 26 and above the channel id decides importance, sound and vibration; it has
              // no link to channelName on this builder.
              super.setChannelId(str);
              return this;
         }

         @Override // android.app.Notification.Builder
         @Deprecated
         public ExtendedNotificationBuilder setPriority(int i) {
              // Ignored on API 26 and above, where the channel's importance decides how intrusive
              // the notification is.
              super.setPriority(i);
              return this;
         }

         public int getSmallIconLevel() {
              return this.smallIconLevel;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setChronometerCountDown(boolean z) {
              // Only has an effect together with setUsesChronometer(true); the chronometer then
              // counts down toward the setWhen time.
              super.setChronometerCountDown(z);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setSubText(CharSequence charSequence) {
              super.setSubText(charSequence);
              return this;
         }

         public String getTagName() {
              return this.tagName;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setCustomBigContentView(RemoteViews remoteViews) {
              super.setCustomBigContentView(remoteViews);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setContentIntent(PendingIntent pendingIntent) {
              super.setContentIntent(pendingIntent);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setWhen(long j) {
              // Milliseconds since the epoch; also the reference time for a chronometer enabled by
              // setUsesChronometer.
              super.setWhen(j);
              return this;
         }

         public String getChannelName() {
              return this.channelName;
         }

         public int getColorIndex() {
              return this.colorIndex;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setShortcutId(String str) {
              super.setShortcutId(str);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setBadgeIconType(int i) {
              // Picks whether a launcher badge shows the small icon, the large icon or nothing,
              // using the BADGE_ICON_ constants.
              super.setBadgeIconType(i);
              return this;
         }

         @Override // android.app.Notification.Builder
         @Deprecated
         public ExtendedNotificationBuilder setLights(@ColorInt int i, int i2, int i3) {
              // Arguments are ARGB color, on time and off time in milliseconds:
              // setLights(0xFF00FF00, 300, 1000) blinks green for 0.3 s in every 1.3 s.
              super.setLights(i, i2, i3);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setDeleteIntent(PendingIntent pendingIntent) {
              super.setDeleteIntent(pendingIntent);
              return this;
         }

         public Icon getSmallIcon() {
              return this.smallIcon;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setShowWhen(boolean z) {
              super.setShowWhen(z);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setBubbleMetadata(Notification.BubbleMetadata bubbleMetadata) {
              // Notification.BubbleMetadata and this setter exist from API level 29.
              super.setBubbleMetadata(bubbleMetadata);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setExtras(Bundle bundle) {
              super.setExtras(bundle);
              // Replaces the builder's extras bundle, whereas addExtras merges keys into it.
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setSmallIcon(Icon icon) {
              super.setSmallIcon(icon);
              // Kept so getSmallIcon can return it; smallIconRes and smallIconLevel keep whatever
              // earlier calls stored.
              this.smallIcon = icon;
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setPublicVersion(Notification notification) {
              super.setPublicVersion(notification);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setLargeIcon(Bitmap bitmap) {
              super.setLargeIcon(bitmap);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder extend(Notification.Extender extender) {
              // Notification.Extender.extend is given this same object, so its changes are applied
              // here before the chain continues.
              super.extend(extender);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setStyle(Notification.Style style) {
              super.setStyle(style);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setCustomHeadsUpContentView(RemoteViews remoteViews) {
              super.setCustomHeadsUpContentView(remoteViews);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setVisibility(int i) {
              super.setVisibility(i);
              return this;
         }

         @Override // android.app.Notification.Builder
         @Deprecated
         public ExtendedNotificationBuilder setSound(Uri uri, AudioAttributes audioAttributes) {
              super.setSound(uri, audioAttributes);
              return this;
         }

         @Override // android.app.Notification.Builder
         @Deprecated
         public ExtendedNotificationBuilder setContentInfo(CharSequence charSequence) {
              super.setContentInfo(charSequence);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setGroupSummary(boolean z) {
              super.setGroupSummary(z);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setFullScreenIntent(PendingIntent pendingIntent, boolean z) {
              // The boolean is the platform's highPriority flag for the full-screen intent.
              super.setFullScreenIntent(pendingIntent, z);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setGroup(String str) {
              // Notifications sharing a group key are bundled, and one of them can act as the
              // summary through setGroupSummary(true).
              super.setGroup(str);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setActions(Notification.Action... actionArr) {
              // Replaces all actions, while addAction appends one.
              super.setActions(actionArr);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setContentTitle(CharSequence charSequence) {
              super.setContentTitle(charSequence);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setAllowSystemGeneratedContextualActions(boolean z) {
              // Exists from API level 29; false stops the system from adding suggested replies or
              // actions.
              super.setAllowSystemGeneratedContextualActions(z);
              return this;
         }

         public ExtendedNotificationBuilder setExtraId(int i) {
              this.extraId = i;
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setCustomContentView(RemoteViews remoteViews) {
              super.setCustomContentView(remoteViews);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder addAction(Notification.Action action) {
              super.addAction(action);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder addExtras(Bundle bundle) {
              super.addExtras(bundle);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setSmallIcon(@DrawableRes int i, int i2) {
              super.setSmallIcon(i, i2);
              // Both values are recorded, so after setSmallIcon(res, 2) getSmallIconRes returns
              // res and getSmallIconLevel returns 2.
              this.smallIconRes = i;
              this.smallIconLevel = i2;
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setColor(int color) {
              // ARGB accent color applied by the platform; it is independent of colorIndex.
              super.setColor(color);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setColorized(boolean z) {
              super.setColorized(z);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setLocalOnly(boolean z) {
              super.setLocalOnly(z);
              return this;
         }

         public ExtendedNotificationBuilder setColorIndex(int i) {
              // Only stored; nothing here turns the index into a color, so setColor is still
              // needed for the platform to tint the notification.
              this.colorIndex = i;
              return this;
         }

         @Override // android.app.Notification.Builder
         @Deprecated
         public ExtendedNotificationBuilder setContent(RemoteViews remoteViews) {
              super.setContent(remoteViews);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setAutoCancel(boolean z) {
              // With true, tapping the notification dismisses it.
              super.setAutoCancel(z);
              return this;
         }

         public ExtendedNotificationBuilder setTagName(String str) {
              this.tagName = str;
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setSettingsText(CharSequence charSequence) {
              super.setSettingsText(charSequence);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder addPerson(Person person) {
              super.addPerson(person);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setTicker(CharSequence charSequence) {
              super.setTicker(charSequence);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setOnlyAlertOnce(boolean z) {
              // With true, sound and vibration play only the first time while the notification is
              // reposted with the same id.
              super.setOnlyAlertOnce(z);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setTimeoutAfter(long j) {
              // Milliseconds after posting after which the system cancels the notification if it
              // is still shown.
              super.setTimeoutAfter(j);
              return this;
         }

         @Override // android.app.Notification.Builder
         @Deprecated
         public ExtendedNotificationBuilder setTicker(CharSequence charSequence, RemoteViews remoteViews) {
              super.setTicker(charSequence, remoteViews);
              return this;
         }

         /**
          * Shows elapsed time since setWhen in place of a fixed timestamp.
          */
         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setUsesChronometer(boolean z) {
              super.setUsesChronometer(z);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder setLocusId(LocusId locusId) {
              // LocusId and this setter exist from API level 29.
              super.setLocusId(locusId);
              return this;
         }

         @Override // android.app.Notification.Builder
         public ExtendedNotificationBuilder addPerson(String str) {
              super.addPerson(str);
              return this;
         }

         /**
          * Sets no channel id, so on API 26 and above setChannelId is needed before posting or the
          * system will not show the notification.
          */
         public ExtendedNotificationBuilder(Context context) {
              super(context);
         }
    }
}
