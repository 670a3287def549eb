package unnamed;

import android.content.Context;

/** The device's network quality, as the SDK's ad reports carry it: the Wi-Fi signal strength and link speed (0 or less when unknown). */
public interface NetworkStatus {
    int getRssi(Context context);

    int getLinkSpeed(Context context);

    void notifyFailure(Context context, ResultCallback4<Boolean> callback);

    String getCity();
}
