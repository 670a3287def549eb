package com.torrerix.education.view;

import com.torrerix.education.activity.ComponentTranslateActivity;
import com.torrerix.education.activity.ComponentClozeQuestionActivity;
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
import com.torrerix.education.activity.RhythmPracticeActivity;
import com.torrerix.education.activity.RhythmPracticeEndActivity;
import com.torrerix.education.activity.StepMusicSheetActivity;
import com.torrerix.education.data.RhythmPracticeViewData;
import com.torrerix.education.view.DiceView;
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

import unnamed.MmkvCache;
import unnamed.ThrottledToast;

import java.io.IOException;
import java.lang.reflect.Field;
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
        Field showing = ThrottledToast.class.getDeclaredField("isShowing");
        showing.setAccessible(true);
        showing.setBoolean(null, false); // an earlier test's toast may hold the throttle: its reset went with that test's looper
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
        // so do the cloze's and the translation's
        view.findViewById(R.id.fillBlankRoot).performClick();
        Intent cloze = shadowOf(page).getNextStartedActivity();
        assertEquals(ComponentClozeQuestionActivity.class.getName(), cloze.getComponent().getClassName());
        assertStopsAtErasedAsset(() -> Robolectric.buildActivity(ComponentClozeQuestionActivity.class, cloze).setup());
        view.findViewById(R.id.translateRoot).performClick();
        Intent translate = shadowOf(page).getNextStartedActivity();
        assertEquals(ComponentTranslateActivity.class.getName(), translate.getComponent().getClassName());
        assertStopsAtErasedAsset(() -> Robolectric.buildActivity(ComponentTranslateActivity.class, translate).setup());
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

    @Test
    public void rhythmPracticeOpensALevelWhereEachBeatFillsADot() {
        MmkvCache.INSTANCE.getInstance3(page).clearAll();
        RhythmPracticeView view = show(RhythmPracticeView.class,
                "{\"themeColor\":\"#3366CC\",\"lowImgUrl\":\"\",\"middleImgUrl\":\"\",\"highImgUrl\":\"\"}", "");
        assertEquals("0", ((android.widget.TextView) view.findViewById(R.id.total_day)).getText().toString());
        view.findViewById(R.id.container1).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(RhythmPracticeActivity.class.getName(), opened.getComponent().getClassName());
        // the page data and the level go under one erased key: the level is what arrives
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(RhythmPracticeActivity.class, opened).setup());

        // with the page data alone the first level (2 x 2 dice) is played
        RhythmPracticeViewData data = new RhythmPracticeViewData("", "", "");
        data.setThemeColor("#3366CC");
        RhythmPracticeActivity practice = Robolectric.buildActivity(RhythmPracticeActivity.class,
                new Intent(page, RhythmPracticeActivity.class).putExtra("", data)).setup().visible().get();
        RecyclerView dice = practice.findViewById(R.id.recycler);
        assertEquals(4, dice.getAdapter().getItemCount());
        practice.findViewById(R.id.start).performClick();
        assertNotNull(ShadowDialog.getLatestDialog()); // the count-down
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent end = null;
        for (int beat = 0; beat < 16 && end == null; beat++) {
            practice.findViewById(R.id.click).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            end = shadowOf(practice).getNextStartedActivity();
        }
        assertNotNull(end);
        assertEquals(RhythmPracticeEndActivity.class.getName(), end.getComponent().getClassName());
        for (int i = 0; i < 4; i++) {
            DiceView die = dice.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.diceView);
            assertTrue(die.isComplete()); // every beat was hit
        }
        // the result goes under the same erased key as the page data: the end screen gets the speed
        Intent result = end;
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(RhythmPracticeEndActivity.class, result).setup());
    }

    @Test
    public void stepMusicSheetOpensTheSavedSheetsWhichAreEmpty() throws InterruptedException {
        MmkvCache.INSTANCE.getInstance3(page).clearAll();
        StepMusicSheetView view = show(StepMusicSheetView.class, THEME, "");
        view.findViewById(R.id.like).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(StepMusicSheetActivity.class.getName(), opened.getComponent().getClassName());
        // the sheets are asked of the backend through an erased request: the empty reply is read as a list
        NullPointerException emptyReply = null;
        for (int i = 0; i < 100 && emptyReply == null; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            } catch (NullPointerException e) {
                emptyReply = e;
            }
        }
        assertNotNull(emptyReply);
        pageRoot.removeAllViews();
        // the list type and the page data go under one erased key: the page data arrives, so the
        // screen shows the browse history, which is empty
        StepMusicSheetActivity sheets = Robolectric.buildActivity(StepMusicSheetActivity.class, opened).setup().get();
        assertEquals(View.INVISIBLE, sheets.findViewById(R.id.container2).getVisibility());
    }

    @Test
    public void zhiZhiMusicAsksForItsListAndThePlayButtonHasNoTrack() throws InterruptedException {
        JsonBaseView view = show(unnamed.ZhiZhiMusicView.class,
                "{\"themeColor\":\"#3366CC\",\"docImgUrl\":\"\",\"starImgUrl\":\"\",\"pauseImgUrl\":\"\"}", "");
        View track = view.findViewById(R.id.container1);
        assertTrue(track.getBackground() instanceof android.graphics.drawable.GradientDrawable); // the theme colour
        // the list's request has an erased address: no list comes, so the pager stays without pages
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(((androidx.viewpager2.widget.ViewPager2) view.findViewById(R.id.viewPager)).getAdapter());
        // nothing was played or restored: the play button has no track to start
        view.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, track.getVisibility());
        assertNull(ShadowToast.getLatestToast());
    }
}
