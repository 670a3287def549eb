package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's account screens that its config answer opens. Once the config server says the
 * account was deactivated, the SDK's next logout check holds the start and opens the logout tip; once
 * it says the app can no longer be used, the same check opens the notice instead, whose button closes
 * the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkAccountScreensTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        SdkFacade.init(app, new AdConfig2());
    }

    @After
    public void tearDown() {
        StartupGate.getInstance().onResponse(answer(false, false));
    }

    private static LoginResponse answer(boolean unusable, boolean needsLogout) {
        LoginResponse answer = new LoginResponse();
        answer.statusCode = 200;
        answer.unusable = unusable;
        answer.needsLogout = needsLogout;
        return answer;
    }

    private Activity openStarted(Class<? extends Activity> screen) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();
        return activity;
    }

    @Test
    public void configAnswersOpenTheLogoutTipThenTheUnusableNotice() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        LogoutManager logout = LogoutManager.getInstance(app);

        // Before any answer the check asks the logout server, whose address was erased.
        assertThrows(IllegalArgumentException.class, () -> logout.showLogoutTip(game));
        assertNull(shadowOf(app).getNextStartedActivity());

        StartupGate.getInstance().onResponse(answer(false, true));
        assertTrue(StartupGate.getInstance().isBlocked());
        logout.showLogoutTip(game);
        assertTrue("its OK closes the tip", openStarted(LogoutTipActivity.class).isFinishing());

        StartupGate.getInstance().onResponse(answer(true, false));
        logout.showLogoutTip(game);
        assertTrue("Close ends the app", openStarted(AppUnusableNoticeActivity.class).isFinishing());
    }
}
