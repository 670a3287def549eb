package unnamed;

import org.json.JSONObject;

public class AppContext2 extends SdkFacade {

    /** The device and app data that requests and web pages carry. */
    public static JSONObject buildDeviceInfo() {
        return DeviceInfo.buildDeviceInfo(getApplication());
    }
}
