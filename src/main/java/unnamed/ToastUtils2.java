package unnamed;

import android.content.Context;
import android.widget.Toast;

/** Shows a toast from any thread (DeviceIdManager's debug notice when the device's id is missing). */
public final class ToastUtils2 {

    private ToastUtils2() {
    }

    public static void show(Context context, String text, boolean longDuration) {
        HandlerUtils.runOnMainThread(() ->
                Toast.makeText(context, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}
