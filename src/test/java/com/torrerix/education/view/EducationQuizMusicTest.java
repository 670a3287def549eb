package com.torrerix.education.view;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ReflectUtils;
import com.torrerix.component.view.JsonBaseView;
import com.torrerix.education.R;
import com.torrerix.education.activity.EmotionTestActivity;
import com.torrerix.education.activity.StepActiveActivity;
import com.torrerix.education.activity.StepByEnglishActivity;
import com.torrerix.education.activity.StepMusicIconActivity;
import com.torrerix.education.activity.StepMusicKnowledgeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The quiz and music widgets of education-2, each made as JsonViewBuilder makes it (by class name,
 * from the page's JSON), shown on a page, then used: main action and the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EducationQuizMusicTest {

    private static final String THEME = "{\"themeColor\":\"#3366CC\",\"bgImgUrl\":\"\"}";

    private AppCompatActivity page;
    private FrameLayout pageRoot;

    @Before
    public void openPage() {
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        pageRoot = new FrameLayout(page);
        page.setContentView(pageRoot);
    }

    private <T extends JsonBaseView> T show(Class<T> cls, String dataJson, String dataListJson) {
        T view = ReflectUtils.reflect(cls.getName()).newInstance(page).get();
        view.setDataJson(dataJson);
        view.setDataListJson(dataListJson);
        view.setViewJson("");
        pageRoot.addView(view);
        return view;
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void assertStopsAtErasedAsset(Runnable start) {
        try {
            start.run();
            fail("the page read its asset");
        } catch (Exception e) {
            Throwable t = e;
            while (t != null && !(t instanceof IOException)) t = t.getCause();
            assertNotNull("stops at the asset: " + e, t);
        }
    }

    @Test
    public void consultSearchCannotBeMadeForItsErasedTabColour() {
        // the widget's tab adapter starts from an erased indicator colour, so JsonViewBuilder's
        // reflective construction fails before the items are read
        Throwable failure = assertThrows(RuntimeException.class, () -> show(ConsultSearchView.class, THEME, "[]"));
        while (failure.getCause() != null) failure = failure.getCause();
        assertTrue(failure instanceof StringIndexOutOfBoundsException);
    }

    @Test
    public void emotionTestOpensTheTestWhichClosesWithoutQuestions() throws Exception {
        EmotionTestView view = show(EmotionTestView.class, THEME, "");
        RecyclerView days = view.findViewById(R.id.recycler);
        assertTrue(days.getAdapter().getItemCount() >= 28); // the month's calendar

        view.findViewById(R.id.start).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(EmotionTestActivity.class.getName(), opened.getComponent().getClassName());
        // the calendar's day cells are drawn in an erased colour: laying them out stops there
        assertThrows(StringIndexOutOfBoundsException.class, () -> {
            days.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
            days.layout(0, 0, 700, 700);
        });
        pageRoot.removeView(view);

        // the questions come through a request whose address and data code are erased: none arrive,
        // the test says so and closes
        EmotionTestActivity test = Robolectric.buildActivity(EmotionTestActivity.class, opened).setup().get();
        idleUntil(test::isFinishing);
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void musicTheoryOpensAKnowledgeChapterWhichReadsItsAsset() {
        JsonBaseView view = show(MusicTheoryView.class, "{\"themeColor\":\"#3366CC\",\"pointImgUrl\":\"\"}", "");
        view.findViewById(R.id.ver2).findViewById(R.id.btn).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(StepMusicKnowledgeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("", -1));
        // the chapters' asset file name is erased
        assertStopsAtErasedAsset(() -> Robolectric.buildActivity(StepMusicKnowledgeActivity.class, opened).setup());
    }

    @Test
    public void stepMusicStudyOpensTheSymbolsPageFromMore() {
        JsonBaseView view = show(StepMusicStuView.class, THEME, "");
        RecyclerView icons = view.findViewById(R.id.recycler);
        assertTrue(icons.getAdapter().getItemCount() > 0);
        view.findViewById(R.id.more).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(StepMusicIconActivity.class.getName(), opened.getComponent().getClassName());
        // the index and the page data go under one erased key: the index is lost, so the page
        // shows a single symbol, read from an asset whose name is erased
        assertStopsAtErasedAsset(() -> Robolectric.buildActivity(StepMusicIconActivity.class, opened).setup());
    }

    @Test
    public void stepByEnglishOpensThePracticeWhichReadsItsSentences() {
        JsonBaseView view = show(StepByEnglishView.class, THEME, "");
        view.findViewById(R.id.footEnglishRoot).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(StepByEnglishActivity.class.getName(), opened.getComponent().getClassName());
        // the sentences' and distractors' asset file names are erased
        assertStopsAtErasedAsset(() -> Robolectric.buildActivity(StepByEnglishActivity.class, opened).setup());
    }

    @Test
    public void stepActiveOpensThePianoWhoseMinuteEndsWithTheScore() {
        JsonBaseView view = show(StepActiveView.class, THEME, "");
        view.findViewById(R.id.start).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(StepActiveActivity.class.getName(), opened.getComponent().getClassName());
        pageRoot.removeView(view);

        StepActiveActivity piano = Robolectric.buildActivity(StepActiveActivity.class, opened).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // a minute of falling lamps, then the result dialog
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
