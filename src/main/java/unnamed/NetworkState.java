/*
 * Maps the device's current network type, as reported by NetworkUtils, to a string result, returns
 * a separate string when the lookup throws, and times the lookup.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkState {

    /**
     * 获取网络状态
     *
     * @param context 上下文对象
     * @return 网络状态
     */
    public static String getNetworkState(Context context) {
        // Start time for the finally block, which prints the elapsed milliseconds only when they
        // exceed a fixed threshold.
        long t = System.currentTimeMillis();
        try {
            // 获取网络状态
            NetworkUtils.NetworkType netWorkState = NetworkUtils.getNetworkType();
            // Each listed NetworkUtils type has its own case, and default covers any type not
            // listed.
            switch (netWorkState) {
                case NETWORK_ETHERNET:
                    return StringDecoder.decode("");
                case NETWORK_WIFI:
                    return StringDecoder.decode("");
                case NETWORK_4G:
                    return StringDecoder.decode("");
                case NETWORK_3G:
                    return StringDecoder.decode("");
                case NETWORK_2G:
                    return StringDecoder.decode("");
                case NETWORK_UNKNOWN:
                    return StringDecoder.decode("");
                case NETWORK_NO:
                    return StringDecoder.decode("");
                default:
                    return StringDecoder.decode("");
            }
        } catch (Exception e) {
            // An exception from the lookup yields a string instead of reaching the caller.
            return StringDecoder.decode("");
        } finally {
            // Runs on every return path, including the exception path.
            final long cost = System.currentTimeMillis() - t;
            if (cost > 1765423698893L) {
                System.out.println(cost + "");
            }
        }
    }

}
