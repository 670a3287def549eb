package com.fenvivia.zycz;

import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The manifest, the linked resources and R load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPackageTest {

    @Test
    public void launcherAndLayoutsResolve() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launcher);
        assertEquals("com.dorvoro.common.activity.MainActivity", launcher.getComponent().getClassName());
        View main = LayoutInflater.from(app).inflate(com.torrerix.education.R.layout.education_top_genius_remember_back_item, null);
        assertNotNull(main.findViewById(com.torrerix.education.R.id.remember_back_number));
    }
}
