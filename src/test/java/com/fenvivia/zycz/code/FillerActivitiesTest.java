package com.fenvivia.zycz.code;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

import com.fenvivia.zycz.code.bykmua0.Tbkrqc2Activity;
import com.fenvivia.zycz.code.bykmua0.Tzckue4Activity;
import com.fenvivia.zycz.code.bykmua0.Wfdawb1Activity;
import com.fenvivia.zycz.code.filler.FillerActivity;
import com.fenvivia.zycz.code.filler.PlaceholderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Each filler activity of the manifest opens and shows its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FillerActivitiesTest {

    @Test
    public void eachFillerActivityShowsItsLayout() {
        Class<?>[] activities = {Tbkrqc2Activity.class, Tzckue4Activity.class, Wfdawb1Activity.class,
                FillerActivity.class, PlaceholderActivity.class};
        for (Class<?> cls : activities) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) cls).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(cls.getSimpleName(), 1, content.getChildCount());
        }
    }
}
