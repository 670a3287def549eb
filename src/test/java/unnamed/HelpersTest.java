package unnamed;

import android.Manifest;
import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torrerix.component.data.BaseJsonViewData;
import com.torrerix.component.dialog.PermissionRequestDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The UI helpers the education widgets rest on: permission requests, throttled toasts, theme backgrounds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpersTest {

    @Test
    public void grantedPermissionRunsAtOnceAMissingOneAsksThroughTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int[] runs = {0};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionHelper.INSTANCE.requestPermission(activity, Manifest.permission.CAMERA, "tips", () -> { runs[0]++; return Unit.INSTANCE; });
        assertEquals(1, runs[0]);

        PermissionHelper.INSTANCE.requestPermissions(activity,
                List.of(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), "tips", () -> { runs[0]++; return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof PermissionRequestDialog);
    }

    @Test
    public void repeatedToastIsDroppedUntilItsDelayHasPassed() {
        Application app = RuntimeEnvironment.getApplication();
        ThrottledToast.INSTANCE.showOnce(app, "saved", 1000L);
        ThrottledToast.INSTANCE.showOnce(app, "saved", 1000L);
        assertEquals(1, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ThrottledToast.INSTANCE.showOnce(app, "saved", 1000L);
        assertEquals(2, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // leave the helper free for later tests
    }

    @Test
    public void colorsMakeAGradientBackgroundAndNothingSetLeavesTheView() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewBackgroundHelper.INSTANCE.applyBackground(new BaseJsonViewData(), view);
        assertNull(view.getBackground());

        BaseJsonViewData data = new BaseJsonViewData();
        data.setBgColorStart("#FF0000");
        data.setBgColorEnd("#0000FF");
        ViewBackgroundHelper.INSTANCE.applyBackground(data, view);
        GradientDrawable shape = (GradientDrawable) view.getBackground();
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, shape.getOrientation());
        assertEquals(0xFFFF0000, shape.getColors()[0]);
        assertEquals(0xFF0000FF, shape.getColors()[1]);
    }
}
