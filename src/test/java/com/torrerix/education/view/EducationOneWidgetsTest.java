package com.torrerix.education.view;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ReflectUtils;
import com.torrerix.component.view.JsonBaseView;
import com.torrerix.education.R;
import com.torrerix.education.activity.AIIdiomActivity;
import com.torrerix.education.data.AIIdiomViewData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

/**
 * The education-1 part's page widgets, each made as JsonViewBuilder makes it (by class name, from
 * the page's data JSON), shown on a page, then used; then the activity each opens, with its input.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EducationOneWidgetsTest {

    private AppCompatActivity page;
    private FrameLayout pageRoot;

    @Before
    public void openPage() {
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        pageRoot = new FrameLayout(page);
        page.setContentView(pageRoot);
    }

    private <T extends JsonBaseView> T show(Class<T> cls, String dataJson) {
        T view = ReflectUtils.reflect(cls.getName()).newInstance(page).get();
        view.setDataJson(dataJson);
        view.setDataListJson("");
        view.setViewJson("");
        pageRoot.addView(view);
        return view;
    }

    private Intent nextStarted() {
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void aiIdiomBattleOpensTheBattleWithItsData() {
        AIIdiomBattleView view = show(AIIdiomBattleView.class,
                "{\"frontImgUrl\":\"front.png\",\"frontBtnIMGUrl\":\"btn.png\",\"bgImgUrl\":\"bg.png\"}");
        view.findViewById(R.id.btn).performClick();
        Intent opened = nextStarted();
        assertEquals(AIIdiomActivity.class.getName(), opened.getComponent().getClassName());
        AIIdiomViewData handed = (AIIdiomViewData) opened.getSerializableExtra(StringDecoder.decode(""));
        assertEquals("front.png", handed.getFrontImgUrl());
        // the battle reads its idiom dictionary from an asset whose name the given code erased
        assertThrows(Exception.class, () -> Robolectric.buildActivity(AIIdiomActivity.class, opened).setup());
    }
}
