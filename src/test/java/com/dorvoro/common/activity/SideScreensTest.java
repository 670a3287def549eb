package com.dorvoro.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvoro.common.R;
import com.dorvoro.common.adapter.WifiListAdapter;
import com.dorvoro.common.data.ComponentConfigData;
import com.dorvoro.common.data.WifiInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import unnamed.WidgetRequestManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The side screens, opened by the app's deep link (the launch intent that the notification,
 * banner and widgets build for their LaunchType) or, for the uninstall page, by the shortcut's
 * TransferActivity. The ad slots on these screens find no ad here, so each runs its own fail path.
 */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {

    /** The deep link a tap sends for [type]; its address is erased, so the screen is named as the manifest would route it. */
    private static Intent deepLink(Class<? extends Activity> screen, ComponentConfigData.LaunchType type) {
        Intent link = WidgetRequestManager.IntentFactory.buildLaunchIntent("notification", type.getValue(), "style", null);
        List<String> params = link.getData().getQueryParameters("");
        assertTrue(params.contains(String.valueOf(type.getValue())));
        return link.setClass(RuntimeEnvironment.getApplication(), screen);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cleanPageStartsCleaningAfterTheAdAndStopsAtItsErasedColours() {
        CleanActivity activity = Robolectric.buildActivity(CleanActivity.class,
                deepLink(CleanActivity.class, ComponentConfigData.LaunchType.CLEAN)).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.getBinding().viewCleanWait.getVisibility());
        // no reward ad: the cleaning starts at once; its gradient colours were erased
        assertThrows(StringIndexOutOfBoundsException.class, () -> {
            activity.getBinding().btnClean.performClick();
            idle();
        });
        assertEquals(View.GONE, activity.getBinding().viewCleanWait.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().viewCleaning.getVisibility());
    }

    @Test
    public void wifiPageStopsAtTheErasedPermissionAndConnectsATappedNetwork() {
        ActivityController<WifiActivity> controller = Robolectric.buildActivity(WifiActivity.class,
                deepLink(WifiActivity.class, ComponentConfigData.LaunchType.WIFI));
        // both ad slots empty: the scan asks for the location permission, whose name was erased
        IllegalArgumentException denied = assertThrows(IllegalArgumentException.class, controller::setup);
        assertTrue(denied.getMessage().contains("Permission request"));
        // the list was bound before: a tapped network connects
        WifiActivity activity = controller.get();

        RecyclerView list = activity.getBinding().rcyWifi;
        WifiListAdapter adapter = (WifiListAdapter) list.getAdapter();
        adapter.addData(new WifiInfoBean("Cafe", false, false));
        adapter.addData(new WifiInfoBean("Home", true, false));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        assertEquals("Home", activity.getBinding().tvWifiName.getText().toString());
        WifiInfoBean first = adapter.getItem(0);
        assertEquals("Home", first.getSsid());
        assertTrue(first.isConnect());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ImageView button = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_list_connect);
        assertEquals(R.mipmap.img_wifi_list_btn_connected, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withdrawPageShowsTheEmptyPurseAfterTheAdThenOnlyATip() {
        WechatWithdrawActivity activity = Robolectric.buildActivity(WechatWithdrawActivity.class,
                deepLink(WechatWithdrawActivity.class, ComponentConfigData.LaunchType.WECHAT_WITHDRAW)).setup().get();
        idle();
        activity.getBinding().btnWithdraw.performClick();
        idle();
        assertEquals(R.mipmap.img_page_wechat_money_empty,
                shadowOf(activity.getBinding().ivMoney.getDrawable()).getCreatedFromResId());
        int toasts = ShadowToast.shownToastCount();
        activity.getBinding().btnTransfer.performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        activity.getBinding().btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deleteShortcutOpensTheUninstallPageThatFinishesItsAnimation() {
        Activity transfer = Robolectric.buildActivity(TransferActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferActivity.class)).setup().get();
        assertTrue(transfer.isFinishing());
        Intent next = shadowOf(transfer).getNextStartedActivity();
        assertEquals(UninstallActivity.class.getName(), next.getComponent().getClassName());

        UninstallActivity activity = Robolectric.buildActivity(UninstallActivity.class, next).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getBinding().tvAppName.getText().toString());
        // both ad slots empty: the icon shows, explodes, and the finished view follows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.getBinding().ivIcon.getVisibility());
        assertEquals(View.GONE, activity.getBinding().progressBar.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.getBinding().finishView.getVisibility());
        assertEquals(View.GONE, activity.getBinding().uninstallView.getVisibility());
        activity.getBinding().btnConfirm.performClick();
        assertTrue(activity.isFinishing());
    }
}
