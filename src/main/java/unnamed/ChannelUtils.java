/*
 * Resolves a numeric channel string for the app and caches it in a static field. getChannel first
 * asks ChannelReaderUtil. If that yields nothing, it scans the installed APK for a zip entry whose
 * name starts with a fixed prefix and takes the second part of that name. A missing or non-numeric
 * part gives an empty channel.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {

    private static final String ENTRY_PREFIX = StringDecoder.decode(

            ""

    );
    /**
     * Stays null until scanApkEntries runs; once it is non-null, later getChannel calls skip the
     * scan.
     */
    private static String channelEntryName;

    public static String channel;

    public static String getChannel(Context context) {


        final long startTime = System.currentTimeMillis();

        // A cached non-empty channel is returned at once, while an empty cached value falls
        // through and is looked up again.
        if (!TextUtils.isEmpty(channel)) {

            String completeChannel = channel;
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698735L) {
                System.out.println(elapsed + "");
            }

            return completeChannel;

        }

        channel = ChannelReaderUtil.getChannel(context);
        if (TextUtils.isEmpty(channel)) {

            // Fall back to the numeric second part of a marker entry in the APK
            if (null == channelEntryName) {

                ChannelUtils.scanApkEntries(context);

            }
            // String.split treats the decoded separator as a regular expression; if the split
            // gives parts like {"p", "42"}, the channel becomes "42".
            String[] parts = ChannelUtils.channelEntryName.split(

                    StringDecoder.decode(

                            ""

                    )
            );
            channel = "";
            if (parts.length >= 2) {

                channel = parts[1];

            }
            // Keeps the part only if Integer.parseInt accepts it. Text, an empty part, or a number
            // beyond int range such as 9999999999 throws and resets the channel to empty.
            try {

                Integer.parseInt(channel);

            } catch (Exception err) {

                channel = "";

            }

        }

        String completeChannel = channel;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698735L) {
            System.out.println(elapsed + "");
        }

        return completeChannel;
    }

    private static synchronized void scanApkEntries(Context context) {


        final long startTime = System.currentTimeMillis();

        try {

            String sourceDir = context.getApplicationInfo().sourceDir;

            ZipFile file = null;

            try {

                file = new ZipFile(sourceDir);

                for (Enumeration<? extends ZipEntry> entries = file.entries(); entries.hasMoreElements(); ) {

                    String entryName = entries.nextElement().getName();

                    // There is no break, so when several entries match, the last one in the
                    // enumeration wins.
                    if (entryName.startsWith(ENTRY_PREFIX)) {

                        channelEntryName = entryName;

                    }

                }

            } catch (IOException ex) {

                ex.printStackTrace();

            } finally {

                if (null != file) {

                    try {

                        file.close();

                    } catch (IOException ex) {

                        ex.printStackTrace();

                    }

                }

                // Set to empty even after an IOException, so getChannel can split it without a
                // null check and will not scan again.
                if (null == channelEntryName) {

                    channelEntryName = "";

                }

            }

        } finally {

            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765423698735L) {
                System.out.println(elapsed + "");
            }

        }

    }
}
