// Stand-in for Tencent VasDolly's channel reader (com.tencent.vasdolly), which no registry here serves.
// VasDolly reads a channel that its packaging tool wrote into the APK; this build writes none, so
// there is no channel to read and the app falls back to its default channel.
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
