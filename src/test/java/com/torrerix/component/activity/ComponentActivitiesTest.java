package com.torrerix.component.activity;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.torrerix.component.R;
import com.torrerix.component.data.GreetingCardTempleData;
import com.torrerix.component.data.GreetingCardTempleViewData;
import com.torrerix.component.data.WalkEasilyDrinkViewData;
import com.torrerix.component.util.CalendarUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The component part's own screens, started as their widgets start them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentActivitiesTest {

    private static Intent intentFor(Class<?> cls, java.io.Serializable data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // the widgets put their extras under the keys the given code names (erased to "")
        intent.putExtra(StringDecoder.decode(""), data);
        return intent;
    }

    @Test
    public void waterLogShowsTheMonthAndTheDayDrunk() {
        long today = CalendarUtil.getStartOfDay(System.currentTimeMillis());
        unnamed.MmkvCache.INSTANCE.getInstance3(RuntimeEnvironment.getApplication()).clearAll();
        unnamed.MmkvCache.INSTANCE.getInstance3(RuntimeEnvironment.getApplication())
                .putString(StringDecoder.decode(""), "{\"" + today + "\":600}");
        WalkEasilyDrinkViewData data = new WalkEasilyDrinkViewData();
        data.setThemeColor("#22AA88");
        // the month's cells are coloured with colours the given code erased: the page is made but not laid out
        WalkEasilyDrinkActivity activity = Robolectric.buildActivity(WalkEasilyDrinkActivity.class,
                intentFor(WalkEasilyDrinkActivity.class, data)).create().start().resume().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertTrue(recycler.getAdapter().getItemCount() >= 28);
        android.widget.TextView drunk = activity.findViewById(R.id.walk_drink_have);
        assertTrue(drunk.getText().toString().startsWith("600"));
    }

    @Test
    public void simpleWebLoadsTheUrlItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebActivity.class);
        intent.putExtra(StringDecoder.decode(""), "https://example.org/help");
        SimpleWebActivity activity = Robolectric.buildActivity(SimpleWebActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, web.getVisibility());
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://example.org/help", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void greetingTemplateGetsItsTemplateWhereItReadsItsPageData() {
        GreetingCardTempleViewData data = new GreetingCardTempleViewData("spring");
        data.setThemeColor("#CC3333");
        Intent intent = intentFor(GreetingCommonTempleActivity.class, data);
        intent.putExtra(StringDecoder.decode(""), new GreetingCardTempleData.TempleData("bg.png"));
        // the page data and the template travel under one erased key: the template arrives where
        // the page data is read, and the card page ends there
        assertThrows(ClassCastException.class,
                () -> Robolectric.buildActivity(GreetingCommonTempleActivity.class, intent).setup());
    }
}
