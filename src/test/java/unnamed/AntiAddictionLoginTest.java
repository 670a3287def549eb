package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * The SDK's sign-in with its anti-addiction gate. Signing in before any account shows the
 * privacy terms; refusing them shows them again (the game stays closed), agreeing offers tourist
 * mode; entering it stops at the tourist counter, whose store keys the given code erased.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AntiAddictionLoginTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AdConfig2 config = new AdConfig2();
        config.setEnabled(true);
        SdkFacade.init(app, config);
        AppStateManager.getInstance().init(app);
    }

    @Test
    public void signInShowsThePrivacyGateThenTouristMode() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(game, ((ActivityTracker2) AppStateManager.getInstance()).getCurrentActivity());

        boolean started = AppStateManager.getInstance().login(new LoginCallback2() {
            public void onLoginSuccess(GameAccountLoginResponse res) { events.add("login"); }
            public void onRegisterSuccess() { events.add("register"); }
            public void onTouristModeEnter() { events.add("tourist"); }
            public void onLoginFailed(String msg) { events.add("failed"); }
            public void onUserProtocolClicked() { events.add("protocol"); }
            public void onPrivacyPolicyClicked() { events.add("policy"); }
        });
        assertFalse(started);

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btn_disagree).performClick();
        assertTrue("refusing keeps the gate up", privacy.isShowing());

        privacy.findViewById(R.id.btn_agree).performClick();
        assertFalse(privacy.isShowing());
        Dialog tourist = ShadowDialog.getLatestDialog();
        assertNotSame(privacy, tourist);
        assertTrue(tourist.isShowing());
        View enter = tourist.findViewById(R.id.btn_tourist_go_login);
        assertNotNull(enter);

        // The tourist counter's keys were erased: its time stamp and count share one key.
        assertThrows(ClassCastException.class, enter::performClick);
        assertEquals(List.of(), events);
    }

    @Test
    public void theGateShownAgainStandsOverTheActivityNowOnTop() {
        BaseAntiDialog gate = PrivacyDialog.create(new PrivacyDialog.PrivacyListener() {
            public void onAgreeClicked() { }
            public void onDisagreeClicked() { }
            public void onPrivacyPolicyClicked() { }
            public void onUserProtocolClicked() { }
        });
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        gate.show();
        gate.dismiss();
        first.pause().stop().destroy();

        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        gate.show();
        assertTrue(gate.isShowing());
        assertSame(second, ShadowDialog.getLatestDialog().getOwnerActivity());
    }
}
