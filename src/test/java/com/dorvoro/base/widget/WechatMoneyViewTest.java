package com.dorvoro.base.widget;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;

import com.dorvoro.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game page's withdraw tool: the money button broadcasts the app (package, name, icon), the notice slides in and out, a tap on it opens the wallet. */
@RunWith(RobolectricTestRunner.class)
public class WechatMoneyViewTest {

    @Test
    public void moneyButtonBroadcastsTheAppAndTheNoticeOpensTheWallet() {
        Application app = RuntimeEnvironment.getApplication();
        WechatMoneyView view = new WechatMoneyView(app);
        View money = view.findViewById(R.id.btn_money);
        View notice = view.findViewById(R.id.iv_notification);

        money.performClick();
        assertEquals(View.GONE, money.getVisibility());
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent broadcast = sent.get(sent.size() - 1);
        // the extras' keys were erased: all go under "", the app's name last (Robolectric's package
        // manager gives no icon for the app)
        assertEquals(app.getString(com.fenvivia.zycz.R.string.app_name), broadcast.getStringExtra(""));

        // the notice slides in, stays, slides out, and the tool hides
        assertEquals(View.VISIBLE, view.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(View.GONE, view.getVisibility());

        view.setVisibility(View.VISIBLE);
        notice.performClick();
        assertEquals(View.GONE, view.getVisibility());
        Intent wallet = shadowOf(app).getNextStartedActivity();
        assertTrue((wallet.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void anIconThatIsDrawnNotABitmapIsSentAsAPicture() {
        Application app = RuntimeEnvironment.getApplication();
        GradientDrawable icon = new GradientDrawable();
        icon.setSize(48, 48);
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), icon);
        new WechatMoneyView(app).findViewById(R.id.btn_money).performClick();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // the icon goes last, under the same erased key as the name
        assertTrue(sent.get(sent.size() - 1).getByteArrayExtra("").length > 0);
    }
}
