package oaidsdk.provider;

import android.content.Context;

/**
 * Stand-in for the OAID SDK's provider of the phone maker's OAID service (the SDK is not served): this device
 * has no such service, so a query ends with an error, as it does on such a phone.
 */
public class DeviceProvider implements OaidProvider {
    private final Context context;

    public DeviceProvider(Context context) {
        this.context = context;
    }

    @Override
    public String queryOaid() throws Exception {
        throw new UnsupportedOperationException("no OAID service on this device");
    }
}
