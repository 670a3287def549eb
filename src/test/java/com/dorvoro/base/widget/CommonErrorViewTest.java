package com.dorvoro.base.widget;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.dorvoro.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;

/** The game page's error view: error state with its retry button, loading state, hidden. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonErrorViewTest {

    @Test
    public void errorViewSwitchesBetweenErrorLoadingAndHidden() {
        CommonErrorView view = (CommonErrorView) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.view_common_error, null);
        View retry = view.findViewById(R.id.btn_refresh);
        View loading = view.findViewById(R.id.loading_view);
        AtomicInteger clicks = new AtomicInteger();
        view.setRefrshBtClickListner(v -> clicks.incrementAndGet());

        view.showError();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.INVISIBLE, loading.getVisibility());
        retry.performClick();
        assertEquals(1, clicks.get());

        view.showLoading();
        assertEquals(View.INVISIBLE, retry.getVisibility());
        assertEquals(View.VISIBLE, loading.getVisibility());

        view.hide();
        assertEquals(View.INVISIBLE, view.getVisibility());
    }
}
