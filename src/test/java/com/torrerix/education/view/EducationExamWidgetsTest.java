package com.torrerix.education.view;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ReflectUtils;
import com.torrerix.component.util.CalendarUtil;
import com.torrerix.component.view.JsonBaseView;
import com.torrerix.education.R;
import com.torrerix.education.activity.ExamActivity;
import com.torrerix.education.data.AnswerViewData;
import com.torrerix.education.data.Exam;
import com.torrerix.education.data.ExamAction;
import com.torrerix.education.data.ExamQuestion;
import com.torrerix.education.data.ExamType;
import com.torrerix.education.viewmodel.AnswerScaffoldViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import kotlin.Pair;
import unnamed.MmkvCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The exam and quiz widgets of education-2, each made as JsonViewBuilder makes it (by class name,
 * from the page's JSON), shown on a page, then used. Where given code reads an erased name (a colour,
 * an asset, a database, a request's address), the test checks that the job runs up to there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EducationExamWidgetsTest {

    private static final String EXAM_DATA = "{\"themeColor\":\"#3366CC\",\"bgImgUrl\":\"\",\"isDetail\":1,\"classType\":1,\"str\":\"music\"}";

    private AppCompatActivity page;
    private FrameLayout pageRoot;

    @Before
    public void openPage() {
        MmkvCache.INSTANCE.getInstance3(RuntimeEnvironment.getApplication()).clearAll();
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        pageRoot = new FrameLayout(page);
        page.setContentView(pageRoot);
    }

    private <T extends JsonBaseView> T make(Class<T> cls, String dataJson, String dataListJson) {
        T view = ReflectUtils.reflect(cls.getName()).newInstance(page).get();
        view.setDataJson(dataJson);
        view.setDataListJson(dataListJson);
        view.setViewJson("");
        return view;
    }

    /** Runs the action, then the main looper for up to 5 s; the root cause of what it threw, or null. */
    private static Throwable failureOf(Runnable action) {
        try {
            action.run();
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            return null;
        } catch (Throwable t) {
            while (t.getCause() != null) t = t.getCause();
            return t;
        }
    }

    @Test
    public void quizAnsMovesOnAfterTheRightAnswerAndMarksAWrongOne() {
        JsonBaseView view = make(QuizAnsView.class, "{\"themeColor\":\"#3366CC\",\"cardTitle\":\"Quiz\"}",
                "[{\"question\":\"1+1\",\"item1\":\"2\",\"item2\":\"3\",\"ans\":\"2\"},"
                        + "{\"question\":\"2+2\",\"item1\":\"5\",\"item2\":\"4\",\"ans\":\"4\"}]");
        pageRoot.addView(view);
        TextView question = view.findViewById(R.id.question);
        assertEquals("1+1", question.getText().toString());
        assertEquals("Quiz", ((TextView) view.findViewById(R.id.top_title)).getText().toString());

        view.findViewById(R.id.item1).performClick(); // right: the next question
        assertEquals("2+2", question.getText().toString());
        view.findViewById(R.id.item1).performClick(); // wrong: both marks show, the question stays
        assertEquals("2+2", question.getText().toString());
        assertEquals(android.view.View.VISIBLE, view.findViewById(R.id.item1_judge).getVisibility());
        assertEquals(android.view.View.VISIBLE, view.findViewById(R.id.item2_judge).getVisibility());
        view.findViewById(R.id.item2).performClick(); // right on the last: a toast, no further question
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("2+2", question.getText().toString());
    }

    @Test
    public void hyxTestCannotBeMadeForItsPieChartsErasedColour() {
        // the widget's layout holds a pie chart whose slice colour is an erased string
        Throwable failure = failureOf(() -> make(HYXTestView.class, "", ""));
        assertTrue(String.valueOf(failure), failure instanceof StringIndexOutOfBoundsException);
    }

    @Test
    public void goldTopExmAsksForItsQuestionsAndFailsOnTheEmptyReply() {
        // the request's address and data code are erased: no questions come back, and the widget's
        // observer reads the empty reply as a list
        Throwable failure = failureOf(() -> pageRoot.addView(make(GoldTopExmView.class, EXAM_DATA, "")));
        assertTrue(String.valueOf(failure), failure instanceof NullPointerException);
    }

    @Test
    public void musicExam2AndStepMusicExmFailOnTheirEmptyQuestionReplies() {
        for (Class<? extends JsonBaseView> widget : java.util.Arrays.asList(MusicExamView2.class, StepMusicExmView.class)) {
            JsonBaseView view = make(widget, EXAM_DATA, "");
            assertTrue(failureOf(() -> pageRoot.addView(view)) instanceof NullPointerException);
            // with no questions, the exam button opens an exam that holds none
            view.findViewById(R.id.to_Exm).performClick();
            assertEquals(ExamActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            pageRoot.removeAllViews();
        }
    }

    @Test
    public void examScreenSaysThereIsNoExamThenStopsAtItsErasedDatabaseName() {
        ExamQuestion q = new ExamQuestion("1+1", Collections.singletonList("2"),
                java.util.Arrays.asList(new Pair<>("2", null), new Pair<>("3", null)), null, 1.0, false,
                com.torrerix.education.data.OptionSerialType.Letter, null);
        Exam exam = new Exam("maths", ExamType.GoldTopEXM1, ExamAction.Answer, Collections.singletonList(q),
                false, true, true, false, false, false, false);
        ExamActivity.Companion.startFrom(page, exam, new AnswerViewData(), null, 1);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ExamActivity.class.getName(), opened.getComponent().getClassName());
        // the paper, page data, bank and from-type go under one erased key: the from-type is what
        // arrives, so the screen says it has no exam and closes; its view model then opens the exam
        // database, whose file name is erased
        Throwable failure = failureOf(() -> Robolectric.buildActivity(ExamActivity.class, opened).setup());
        assertTrue(String.valueOf(failure), failure instanceof IllegalArgumentException);
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void musicExam1HistoryOpensTheExamDatabaseWhoseNameIsErased() {
        JsonBaseView view = make(MusicExamView1.class, "{\"themeColor\":\"#3366CC\",\"history\":\"\",\"collect\":\"\",\"mistakes\":\"\"}", "");
        pageRoot.addView(view);
        // the history is read in a coroutine: its failure goes to the thread's handler
        Throwable[] failure = new Throwable[1];
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> failure[0] = e);
        try {
            view.findViewById(R.id.history).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertTrue(String.valueOf(failure[0]), failure[0] instanceof IllegalArgumentException);
    }

    @Test
    public void widgetsThatStopAtAnErasedColourOrAsset() {
        // SpringCloud's list adapter starts from an erased colour: the widget cannot be made
        assertTrue(failureOf(() -> make(SpringCloudExercisesView.class, EXAM_DATA, "")) instanceof StringIndexOutOfBoundsException);
        // XianFengLianXi paints its first tab in an erased colour when shown
        assertTrue(failureOf(() -> pageRoot.addView(make(XianFengLianXiExamView.class,
                "{\"themeColor\":\"#3366CC\",\"computerTabUrl\":\"\",\"teacherTabUrl\":\"\",\"englishTabUrl\":\"\",\"driverTabUrl\":\"\"}", "")))
                instanceof StringIndexOutOfBoundsException);
    }

    @Test
    public void zhengFengExmOpensTheKillListWhichStopsAtItsCollidedExtras() {
        JsonBaseView view = make(ZhengFengExmView.class, "{\"themeColor\":\"#3366CC\",\"docColor\":\"#333333\"}", "");
        pageRoot.addView(view);
        view.findViewById(R.id.kill).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(com.torrerix.education.activity.ZhengFengKillActivity.class.getName(), opened.getComponent().getClassName());
        // the page data and the bank index go under one erased key: the index is what arrives
        Throwable failure = failureOf(() -> Robolectric.buildActivity(com.torrerix.education.activity.ZhengFengKillActivity.class, opened).setup());
        assertTrue(String.valueOf(failure), failure instanceof ClassCastException);
    }

    @Test
    public void topGeniusTwoGameDealsPairsOrTens() {
        JsonBaseView pairs = make(TopGeniusTwoGameView.class, "{\"themeColor\":\"#3366CC\",\"tips\":1}", "");
        pageRoot.addView(pairs);
        androidx.recyclerview.widget.RecyclerView cards = pairs.findViewById(R.id.top_genius_recycler);
        assertEquals(16, cards.getAdapter().getItemCount()); // eight equal pairs
        // each stop adds the minutes since the game was last shown to the day's total (its key is erased)
        String minutes = "" + CalendarUtil.getDayTimestamp(System.currentTimeMillis());
        MmkvCache.INSTANCE.getMmkv(page).putInt(minutes, 0);
        ReflectUtils.reflect(pairs).field("startTime", System.currentTimeMillis() - 10 * 60000L);
        pageRoot.removeAllViews();
        pageRoot.addView(pairs);
        pageRoot.removeAllViews();
        assertEquals(10, MmkvCache.INSTANCE.getMmkv(page).getInt(minutes, 0));

        JsonBaseView tens = make(TopGeniusTwoGameView.class, "{\"themeColor\":\"#3366CC\",\"tips\":2}", "");
        pageRoot.addView(tens);
        cards = tens.findViewById(R.id.top_genius_recycler);
        assertEquals(36, cards.getAdapter().getItemCount()); // eighteen pairs that make ten
    }

    @Test
    public void zhuangYuanAnswerKeepsItsAnswersInTheExamDatabaseWhoseNameIsErased() {
        // the answer sets' progress lives in ExamDatabase, whose file name is erased: showing the
        // widget opens it and stops there
        Throwable failure = failureOf(() -> pageRoot.addView(make(ZhuangYuanAnswerView.class,
                "{\"themeColor\":\"#3366CC\",\"hasNumber\":true}", "")));
        assertTrue(String.valueOf(failure), failure instanceof IllegalArgumentException);
    }

    @Test
    public void civilTestOpensItsBankWhichAsksTheBackendAndGetsNothingFromTheErasedAddress() {
        JsonBaseView view = make(CivilTestView.class, "{\"themeColor\":\"#3366CC\",\"bgImgUrl\":\"\"}", "");
        pageRoot.addView(view);
        view.findViewById(R.id.civil_layout).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(com.torrerix.education.activity.CivilActivity.class.getName(), opened.getComponent().getClassName());
        // the bank's name and the page data go under one erased key: the page data arrives as the bank,
        // whose questions are asked of the erased address; the empty reply is read as a list
        Throwable failure = failureOf(() -> Robolectric.buildActivity(com.torrerix.education.activity.CivilActivity.class, opened).setup());
        assertTrue(String.valueOf(failure), failure instanceof NullPointerException);
    }

    @Test
    public void answerScaffoldAsksForItsQuestionsAndTemplateForItsBank() {
        // the scaffold asks the backend for its questions through an erased request: the empty reply
        // reaches its question observer
        Throwable failure = failureOf(() -> pageRoot.addView(make(AnswerScaffoldView.class,
                "{\"themeColor\":\"#3366CC\",\"title\":\"Quiz\",\"answersKey\":\"bank\",\"hasBack\":true}", "")));
        assertTrue(String.valueOf(failure), failure instanceof NullPointerException);
        pageRoot.removeAllViews();
        // its model starts over at the first question, from any question
        ExamQuestion first = new ExamQuestion("1+1", Collections.singletonList("2"),
                Collections.singletonList(new Pair<>("2", null)), null, 1.0, false,
                com.torrerix.education.data.OptionSerialType.Letter, null);
        AnswerScaffoldViewModel model = new AnswerScaffoldViewModel();
        model.loadExam(new Exam("maths", ExamType.GoldTopEXM1, ExamAction.Answer,
                java.util.Arrays.asList(first, new ExamQuestion("2+2", first.getAnswers(), first.getOptions(), null, 1.0, false,
                        first.getSerialType(), null)), false, true, true, false, false, false, false));
        model.nextQuestion(() -> kotlin.Unit.INSTANCE);
        model.reset();
        assertEquals(0, (int) model.getCurrentIndex().getValue());
        assertEquals(first, model.getCurrentQuestion().getValue());
        // the template's bank request gets no bank back: it shows no question and its page stays
        JsonBaseView template = make(TemplateView.class, "{\"themeColor\":\"#3366CC\",\"tiku\":\"{\\\"tikuId\\\":\\\"1\\\"}\"}", "");
        Throwable none = failureOf(() -> pageRoot.addView(template));
        assertTrue(String.valueOf(none), none == null);
        assertEquals("", ((TextView) template.findViewById(R.id.question)).getText().toString());
    }

    @Test
    public void collectionAndAccountingWidgetsStopAtTheirErasedColours() {
        // the collection's exam list starts from an erased colour when its pages are made
        assertTrue(failureOf(() -> pageRoot.addView(make(TitleCollectView.class, EXAM_DATA, ""))) instanceof StringIndexOutOfBoundsException);
        pageRoot.removeAllViews();
        // the accounting widget dims its other tab in an erased colour when the first is shown
        String items = "[{\"label\":\"A\",\"frameUrl\":\"\"},{\"label\":\"B\",\"frameUrl\":\"\"},"
                + "{\"label\":\"C\",\"frameUrl\":\"\"},{\"label\":\"D\",\"frameUrl\":\"\"},{\"label\":\"E\",\"frameUrl\":\"\"}]";
        assertTrue(failureOf(() -> pageRoot.addView(make(AccountingAnswerView.class, EXAM_DATA, items))) instanceof StringIndexOutOfBoundsException);
    }

    @Test
    public void xianFengComputerAndTeacherShowTheirListsAndStopAtTheirErasedQuestionAssets() {
        for (Class<? extends JsonBaseView> cls : java.util.Arrays.asList(XianFengExamComputerView.class, XianFengExamTeacherView.class)) {
            JsonBaseView view = make(cls, "{\"themeColor\":\"#3366CC\",\"bgImgUrl\":\"\",\"hasNote\":true,\"hasStar\":false,\"hasWrong\":true}", "");
            // the papers are read in a coroutine from assets whose names the given code erased:
            // its failure goes to the thread's handler
            Throwable[] failure = new Throwable[1];
            Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
            Thread.currentThread().setUncaughtExceptionHandler((t, e) -> failure[0] = e);
            try {
                pageRoot.addView(view);
                shadowOf(Looper.getMainLooper()).idle();
            } finally {
                Thread.currentThread().setUncaughtExceptionHandler(before);
            }
            Throwable cause = failure[0];
            while (cause != null && !(cause instanceof java.io.IOException)) cause = cause.getCause();
            assertNotNull(cls.getSimpleName() + ": " + failure[0], cause);
            // the saved lists the page data asks for are offered
            assertEquals(android.view.View.VISIBLE, view.findViewById(R.id.note).getVisibility());
            assertEquals(android.view.View.GONE, view.findViewById(R.id.star).getVisibility());
            pageRoot.removeAllViews();
        }
    }

    @Test
    public void collegeQueryAsksForItsSchoolsAndFailsOnTheEmptyReply() {
        JsonBaseView view = make(CollegeQueryView.class, "{\"themeColor\":\"#3366CC\",\"dataCode\":\"schools\"}", "");
        // the page's data code goes to an address the given code erased: no schools come back, and
        // the widget's observer reads the empty reply as a list
        Throwable failure = failureOf(() -> pageRoot.addView(view));
        assertTrue(String.valueOf(failure), failure instanceof NullPointerException);
        assertEquals(android.graphics.Color.parseColor("#3366CC"),
                ((android.graphics.drawable.ColorDrawable) view.findViewById(R.id.tvSearch).getBackground()).getColor());
    }
}
