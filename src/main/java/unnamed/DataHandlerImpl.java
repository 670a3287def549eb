package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The SDK's data service, as ServiceRegistrar registers it: whether the app may read the phone's state,
 * which the device ids it collects need. It asks the system for nothing: it answers what was granted.
 */
public class DataHandlerImpl extends BaseLoginService implements DataHandler {

    @Override
    public void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public void requestPermission(ResultCallback8<Boolean> callback) {
        Context target = context != null ? context : SdkFacade.getApplication();
        callback.onSuccess(ContextCompat.checkSelfPermission(target, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED);
    }
}
