package com.torrerix.education.view;

import com.torrerix.education.viewmodel.CheckInDiaryViewModel;
import com.torrerix.education.activity.HobbyRecordActivity3;
import com.torrerix.education.activity.HobbyRecordActivity1;
import com.torrerix.education.activity.HobbyRecordActivity2;
import com.torrerix.education.data.HobbyCheckData;
import com.torrerix.component.data.BaseJsonViewData;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torrerix.component.util.CalendarUtil;
import com.torrerix.education.R;
import com.torrerix.education.activity.CheckInDateActivity;
import com.torrerix.education.activity.GoldTopTimerActivity;
import com.torrerix.education.activity.StepGreatCountDownTimerActivity;
import com.torrerix.education.activity.StudyPlanMoreActivity;
import com.torrerix.education.dialog.DailyCheckInDialog;
import com.torrerix.education.dialog.StudyPlanAddDialog;
import com.torrerix.education.viewmodel.StepGreatViewModel;
import com.torrerix.education.data.ExcellencePlanData;
import com.torrerix.education.data.ReportData;
import com.torrerix.education.database.LearningReport.LearningReportDao;
import com.torrerix.education.database.LearningReport.LearningReportDataBase;
import com.torrerix.education.viewmodel.ExcellenceViewmodel;
import com.torrerix.education.activity.HappyPlay3Activity;
import com.torrerix.education.activity.HappyPlayEditActivity;
import com.torrerix.education.activity.HappyPlayRecordsActivity;
import com.torrerix.education.activity.PhotoBannerActivity;
import com.torrerix.education.dialog.AccruedSignDialog;
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel;
import com.torrerix.education.viewmodel.EmotionTestViewModel;
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel;
import com.torrerix.education.viewmodel.ZhiZhiViewModel;
import com.torrerix.education.viewmodel.HappyPlayViewModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import unnamed.JsonViewBuilder;
import unnamed.MmkvCache;
import unnamed.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The education-3 part's page widgets (plans, to-dos, countdowns), each built from its page JSON by
 * JsonViewBuilder, shown on a page, then used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EducationThreeWidgetsTest {

    private static final String THEME = "{\"themeColor\":\"#3366CC\",\"surfaceColor\":\"#FFFFFF\","
            + "\"containerColor\":\"#EEEEEE\",\"tipTextColor\":\"#999999\",\"buttonColor\":\"#DDEEFF\","
            + "\"borderColor\":\"#3366CC\"}";

    private AppCompatActivity page;
    private FrameLayout pageRoot;

    @Before
    public void openPage() {
        // the widgets keep their state under keys the given code erased: start from an empty store
        MmkvCache.INSTANCE.getInstance3(RuntimeEnvironment.getApplication()).clearAll();
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        pageRoot = new FrameLayout(page);
        page.setContentView(pageRoot);
    }

    @After
    public void leaveTheStoreEmpty() {
        // other pages' widgets read the same erased keys: leave them nothing
        MmkvCache.INSTANCE.getInstance3(RuntimeEnvironment.getApplication()).clearAll();
    }

    /** The widget as a page names it, with its data (and data list) JSON, built and put on the page. */
    private View build(String widget, String dataJson, String dataListJson) throws Exception {
        JSONArray properties = new JSONArray()
                .put(new JSONObject().put("name", "data_json").put("value", dataJson));
        if (dataListJson != null) {
            properties.put(new JSONObject().put("name", "data_list_json").put("value", dataListJson));
        }
        String json = new JSONObject().put("widget", widget).put("properties", properties).toString();
        View view = JsonViewBuilder.INSTANCE.createViewFromJson(page, json, null);
        assertTrue(view != null);
        return view;
    }

    private View show(String widget, String dataJson, String dataListJson) throws Exception {
        View view = build(widget, dataJson, dataListJson);
        pageRoot.addView(view);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void extraTodoCountdownPicksAnEventFromItsListAndKeepsIt() throws Exception {
        View view = show("extra_todo_countdown_view", THEME, "[{\"name\":\"Exam\"},{\"name\":\"Trip\"}]");
        view.findViewById(R.id.type).performClick();
        RecyclerView menu = view.findViewById(R.id.dropdownMenu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        layOut(menu);
        assertEquals(2, menu.getAdapter().getItemCount());
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Trip", ((TextView) view.findViewById(R.id.type)).getText().toString());
        assertEquals(View.GONE, menu.getVisibility());

        // the countdown on a page opened later shows the event picked last
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        pageRoot = new FrameLayout(page);
        page.setContentView(pageRoot);
        View again = show("extra_todo_countdown_view", THEME, "[{\"name\":\"Exam\"}]");
        assertEquals("Trip", ((TextView) again.findViewById(R.id.type)).getText().toString());
    }

    @Test
    public void accruedSignSignsOnceADay() throws Exception {
        View view = show("accrued_sign_view", THEME, null);
        view.findViewById(R.id.sign).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AccruedSignDialog);
        ShadowDialog.getLatestDialog().dismiss();
        int shown = ShadowDialog.getShownDialogs().size();

        view.findViewById(R.id.sign).performClick(); // signed today already: refused
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void happyPlayRecordsListsSavedGamesAndOpensOne() throws Exception {
        HappyPlayScoreView.teamData red = new HappyPlayScoreView.teamData("Red", 3, 1, "#E53935");
        HappyPlayScoreView.teamData blue = new HappyPlayScoreView.teamData("Blue", -1, 0, "#1E88E5");
        new HappyPlayViewModel().addCountData(page,
                new HappyPlayScoreView.countData("Final", "2026-12-16", Arrays.asList(red, blue)));

        View view = show("happy_play_records_view", THEME, null);
        RecyclerView list = view.findViewById(R.id.recycler);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.tip).getVisibility());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(HappyPlayRecordsActivity.class.getName(), opened.getComponent().getClassName());

        // the game, the page data and the position travel under one erased key: the page gets the position
        assertThrows(ClassCastException.class,
                () -> Robolectric.buildActivity(HappyPlayRecordsActivity.class, opened).setup());
    }

    @Test
    public void happyPlayEditorChangesATeamAndOpensTheBoardForItsTeams() {
        String teams = "[{\"name\":\"Red\",\"score\":0,\"big\":0,\"color\":\"#E53935\"},"
                + "{\"name\":\"Blue\",\"score\":0,\"big\":0,\"color\":\"#1E88E5\"}]";
        // the teams travel under a key the given code erased
        Intent intent = new Intent(page, HappyPlayEditActivity.class).putExtra(StringDecoder.decode(""), teams);
        HappyPlayEditActivity editor = Robolectric.buildActivity(HappyPlayEditActivity.class, intent).setup().get();
        RecyclerView list = editor.findViewById(R.id.recycler);
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.score_plus).performClick();
        editor.findViewById(R.id.add).performClick();
        layOut(list);
        assertEquals(3, list.getAdapter().getItemCount());

        editor.findViewById(R.id.back).performClick();
        Intent board = shadowOf(editor).getNextStartedActivity();
        assertEquals(HappyPlay3Activity.class.getName(), board.getComponent().getClassName());
        assertTrue(board.getStringExtra(StringDecoder.decode("")).contains("\"score\":1"));
        assertTrue(editor.isFinishing());
        // the board shows the teams' scores and counts a tap on a team
        HappyPlay3Activity scores = Robolectric.buildActivity(HappyPlay3Activity.class, board).setup().get();
        TextView red = scores.findViewById(R.id.score1);
        assertEquals("1", red.getText().toString());
        scores.findViewById(R.id.team1).performClick();
        assertEquals("2", red.getText().toString());
    }

    @Test
    public void goodDeedsRecordTakesAPhotoIntoItsBanner() throws Exception {
        View view = show("good_deeds_record_view", THEME, null);
        // the hobby tracker (opened first: the photos below go under the same erased key) lists no hobby
        // yet; its add page marks the week days in colours the given code erased
        view.findViewById(R.id.hobby).performClick();
        Intent hobbies = shadowOf(page).getNextStartedActivity();
        assertEquals(HobbyRecordActivity1.class.getName(), hobbies.getComponent().getClassName());
        HobbyRecordActivity1 tracker = Robolectric.buildActivity(HobbyRecordActivity1.class, hobbies).setup().get();
        assertEquals(View.VISIBLE, tracker.findViewById(R.id.Empty).getVisibility());
        tracker.findViewById(R.id.add).performClick();
        Intent addHobby = shadowOf(tracker).getNextStartedActivity();
        assertEquals(HobbyRecordActivity3.class.getName(), addHobby.getComponent().getClassName());
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.buildActivity(HobbyRecordActivity3.class, addHobby).setup());

        assertEquals(View.VISIBLE, view.findViewById(R.id.photo).getVisibility());
        view.findViewById(R.id.photo).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(PhotoBannerActivity.class.getName(), opened.getComponent().getClassName());

        PhotoBannerActivity photos = Robolectric.buildActivity(PhotoBannerActivity.class, opened).setup().get();
        RecyclerView list = photos.findViewById(R.id.recycler);
        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img).performClick();
        Intent pick = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(photos).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://photos/1")));
        // the picked photo can still be read after the app restarts
        assertEquals(Uri.parse("content://photos/1"),
                photos.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        assertEquals(Arrays.asList("content://photos/1"), new GoodDeedsRecordViewModel().getDeedTitles(page));
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount()); // the add cell and the photo
    }

    @Test
    public void aMonthStepLandsInTheNextOrPreviousMonth() {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2027, Calendar.JANUARY, 31);
        long january31 = day.getTimeInMillis();
        day.set(2027, Calendar.MARCH, 1);
        long march1 = day.getTimeInMillis();

        EmotionTestViewModel emotion = new EmotionTestViewModel();
        emotion.getSelectedDate().setValue(january31);
        emotion.goToNextMonth();
        day.setTimeInMillis(emotion.getSelectedDate().getValue());
        assertEquals(Calendar.FEBRUARY, day.get(Calendar.MONTH));

        GoodDeedsRecordViewModel deeds = new GoodDeedsRecordViewModel();
        deeds.getDateMillisLive().setValue(march1);
        deeds.moveToPreviousMonth();
        day.setTimeInMillis(deeds.getCurrentDateMillis());
        assertEquals(Calendar.FEBRUARY, day.get(Calendar.MONTH));

        ZhiZhiViewModel plans = new ZhiZhiViewModel();
        plans.getDateLiveData().setValue(march1);
        plans.previousMonth();
        day.setTimeInMillis(plans.getSelectedDate());
        assertEquals(Calendar.FEBRUARY, day.get(Calendar.MONTH));

        CheckInDiaryViewModel diary = new CheckInDiaryViewModel();
        diary.getSelectedDate().setValue(march1);
        diary.goToPreviousMonth();
        day.setTimeInMillis(diary.getSelectedDate().getValue());
        assertEquals(Calendar.FEBRUARY, day.get(Calendar.MONTH));

        WalkEasilyDrinkViewModel water = new WalkEasilyDrinkViewModel();
        water.getSelectedLiveData().setValue(january31);
        water.nextMonth();
        day.setTimeInMillis(water.getSelectedTime());
        assertEquals(Calendar.FEBRUARY, day.get(Calendar.MONTH));
    }

    @Test
    public void hobbyPageCountsADayCheckedOnTheFirstOfTheMonth() {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        Map<Long, Integer> checks = new HashMap<>();
        checks.put(CalendarUtil.INSTANCE.getStartOfDay(first.getTimeInMillis()), 1);
        new GoodDeedsRecordViewModel().saveHobbyChecks(page, Arrays.asList(
                new HobbyCheckData("Read", false, "", 30, new ArrayList<>(Arrays.asList(1, 2, 3)), checks)));
        BaseJsonViewData data = new BaseJsonViewData();
        data.setThemeColor("#3366CC");
        HobbyRecordActivity2 hobby = Robolectric.buildActivity(HobbyRecordActivity2.class,
                new Intent(page, HobbyRecordActivity2.class).putExtra(StringDecoder.decode(""), data)).create().start().resume().get();
        assertEquals("1", ((TextView) hobby.findViewById(R.id.text2)).getText().toString());
    }

    @Test
    public void dailyCheckInTakesTodaysPickAndKeepsIt() throws Exception {
        View view = show("daily_check_in_view", THEME, null);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tip).getVisibility());
        view.findViewById(R.id.check).performClick();
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(pick instanceof DailyCheckInDialog);
        pick.findViewById(R.id.img3).performClick();
        assertFalse(pick.isShowing());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.tip).getVisibility());

        pageRoot.removeView(view); // the page closes: the pick is saved
        long today = CalendarUtil.INSTANCE.getDayStartTime(System.currentTimeMillis());
        assertEquals(Integer.valueOf(2), new StepGreatViewModel().loadProgress(page).get(today));
    }

    @Test
    public void studyPlanAddsAPlanAndOpensTheList() throws Exception {
        View view = show("study_plan_view", THEME.replace("}", ",\"bgImgUrl\":\"bg.png\"}"), null);
        view.findViewById(R.id.tvAddNow).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add instanceof StudyPlanAddDialog);
        add.findViewById(R.id.tvAddNow).performClick(); // nothing filled in: refused
        assertTrue(add.isShowing());

        ((TextView) add.findViewById(R.id.edTitle)).setText("Finish the essay");
        add.findViewById(R.id.edDate).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        ((android.widget.DatePicker) date.findViewById(R.id.date_picker)).updateDate(2026, 0, 12);
        date.findViewById(R.id.complete).performClick();
        assertEquals("2026-01-12", ((TextView) add.findViewById(R.id.edDate)).getText().toString());
        ((TextView) add.findViewById(R.id.edComplete)).setText("Planned");
        add.findViewById(R.id.tvAddNow).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(add.isShowing());
        assertEquals("Finish the essay", ((TextView) view.findViewById(R.id.tvPlanTitle)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.planContainer).getVisibility());

        view.findViewById(R.id.tvMore).performClick();
        Intent more = shadowOf(page).getNextStartedActivity();
        assertEquals(StudyPlanMoreActivity.class.getName(), more.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<StudyPlanMoreActivity> plans =
                Robolectric.buildActivity(StudyPlanMoreActivity.class, more).create().start().resume();
        assertEquals(1, ((RecyclerView) plans.get().findViewById(R.id.planRv)).getAdapter().getItemCount());
        // the list's rows are drawn in colours the given code erased
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.buildActivity(StudyPlanMoreActivity.class, more).setup());
        // the last plan is removed elsewhere: the update empties the list too
        MmkvCache.INSTANCE.getMmkv(page).putString(StringDecoder.decode(""), "[]");
        plans.get().onMessageEvent(new com.torrerix.component.data.BaseEventData(StringDecoder.decode("")));
        RecyclerView rows = plans.get().findViewById(R.id.planRv);
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    @Test
    public void timersOpenTheirEditorWhichStopsAtItsErasedKeys() throws Exception {
        for (Class<? extends Activity> editor : Arrays.asList(GoldTopTimerActivity.class, StepGreatCountDownTimerActivity.class)) {
            String widget = editor == GoldTopTimerActivity.class ? "gold_top_timer_view" : "step_great_count_down_timer_view";
            View view = show(widget, THEME, null);
            view.findViewById(R.id.add).performClick();
            Intent opened = shadowOf(page).getNextStartedActivity();
            assertEquals(editor.getName(), opened.getComponent().getClassName());
            // the page data and the edit mode travel under one erased key: the editor gets the mode
            assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(editor, opened).setup());
            pageRoot.removeAllViews();
        }
    }

    @Test
    public void checkInDiaryAddsAnEntryToDoAndOpensTheCalendar() throws Exception {
        View view = show("check_in_diary_view", THEME, null);
        RecyclerView toDo = view.findViewById(R.id.recycler1);
        view.findViewById(R.id.add).performClick();
        assertEquals(1, toDo.getAdapter().getItemCount());
        view.findViewById(R.id.daiban).performClick(); // the to-do list folds away
        assertEquals(View.GONE, toDo.getVisibility());

        view.findViewById(R.id.date_icon).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(CheckInDateActivity.class.getName(), opened.getComponent().getClassName());
        // the calendar clocks today in once (a second tap is refused) and keeps the day as it is left
        org.robolectric.android.controller.ActivityController<CheckInDateActivity> calendar =
                Robolectric.buildActivity(CheckInDateActivity.class, opened).create().start().resume();
        calendar.get().findViewById(R.id.daka).performClick();
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        calendar.get().findViewById(R.id.daka).performClick();
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
        calendar.pause();
        long today = CalendarUtil.INSTANCE.getDayStartTime(System.currentTimeMillis());
        assertEquals(1, new CheckInDiaryViewModel().loadDateMap(page).get(today).getState());
    }

    @Test
    public void widgetsStopWhereTheGivenCodeErasedTheirNamesAndColours() throws Exception {
        // the to-do calendar opens its Room database under an erased name: Room refuses it on show
        View todo = build("extra_todo_view", THEME, null);
        assertThrows(IllegalArgumentException.class, () -> pageRoot.addView(todo));
        pageRoot.removeAllViews();
        // the learning and daily plans draw their rhombus in an erased colour: the page builds neither
        assertNull(JsonViewBuilder.INSTANCE.createViewFromJson(page, "{\"widget\":\"learn_plan_view\"}", null));
        assertNull(JsonViewBuilder.INSTANCE.createViewFromJson(page, "{\"widget\":\"daily_plan_view\"}", null));
        // the study-time pie and the driving-score chart start from erased colours: neither is built
        assertNull(JsonViewBuilder.INSTANCE.createViewFromJson(page, "{\"widget\":\"learn_time_count_view\"}", null));
        assertNull(JsonViewBuilder.INSTANCE.createViewFromJson(page, "{\"widget\":\"driver_score_view\"}", null));
        // so does the learning report's week chart
        assertNull(JsonViewBuilder.INSTANCE.createViewFromJson(page, "{\"widget\":\"learning_report_view\"}", null));
        // the excellence planner colours its four cards in erased colours as it shows
        View excellence = build("excellence_plan_view", THEME, null);
        assertThrows(StringIndexOutOfBoundsException.class, () -> pageRoot.addView(excellence));
        pageRoot.removeAllViews();
        // the study planner lays out its date strip in erased colours
        pageRoot.addView(build("zhi_zhi_planning_view", THEME, null));
        assertThrows(StringIndexOutOfBoundsException.class, ShadowLooper::idleMainLooper);
        pageRoot.removeAllViews();
        // the leaning bottle shows (from an empty store: the planners above wrote under its erased key);
        // its label picker lists the labels in erased colours
        MmkvCache.INSTANCE.getInstance3(page).clearAll();
        View bottle = show("leaning_bottle_view", THEME, null);
        assertThrows(StringIndexOutOfBoundsException.class, () -> {
            bottle.findViewById(R.id.add).performClick();
            ShadowLooper.idleMainLooper();
        });
    }

    @Test
    public void todayXiaoLvShowsThePictureForTodaysAnswerCount() throws Exception {
        String pictures = "{\"lowImgUrl\":\"low.png\",\"midImgUrl\":\"mid.png\",\"higImgUrl\":\"high.png\"}";
        View few = show("today_xiao_lv_view", pictures, null).findViewById(R.id.img);
        assertTrue(String.valueOf(few.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("model=low.png"));
        pageRoot.removeAllViews();

        // sixty questions answered today, kept in the learning report's store as the exam screen keeps them
        java.util.List<ReportData> answered = new java.util.ArrayList<>();
        for (int i = 0; i < 60; i++) answered.add(new ReportData("q" + i, System.currentTimeMillis(), "maths"));
        LearningReportDao.INSTANCE.insertReportData(new LearningReportDataBase(page).getWritableDatabase(), answered);
        View more = show("today_xiao_lv_view", pictures, null).findViewById(R.id.img);
        assertTrue(String.valueOf(more.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("model=mid.png"));
    }

    @Test
    public void excellenceRecordListsADaysPlansOfItsKindAndStopsAtItsErasedRowColours() throws Exception {
        long today = CalendarUtil.INSTANCE.getDayStartTime(System.currentTimeMillis());
        ExcellenceViewmodel plans = new ExcellenceViewmodel();
        plans.savePlan(new ExcellencePlanData("Read a chapter", 0, 0, today, today), today, page);
        plans.savePlan(new ExcellencePlanData("Run", 1, 0, today, today), today, page);
        ExcellenceRecordView card = (ExcellenceRecordView) show("excellence_record_view", THEME, null);
        RecyclerView list = card.findViewById(R.id.recycler);
        // the planner hands each card its day, as ExcellencePlanView does: a day without plans shows the empty sign
        card.loadDate(today - 86_400_000L);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, card.findViewById(R.id.icon).getVisibility());
        card.loadDate(today); // the card's kind (0) has one of the day's two plans
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.icon).getVisibility());
        // each row's state is drawn in colours the given code erased
        assertThrows(StringIndexOutOfBoundsException.class, () -> layOut(list));
    }
}
