package com.torrerix.component.view;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torrerix.component.jsonview.consts.Property;
import com.torrerix.component.jsonview.consts.WidgetType;
import com.torrerix.component.R;
import com.torrerix.component.activity.StepFiveChessActivity;
import com.torrerix.component.activity.StepFiveGuideActivity;
import com.torrerix.component.activity.WalkEasilyDrinkActivity;
import com.torrerix.component.dialog.StartAuthenticationDialog;
import com.torrerix.component.dialog.StepFiveChessSizeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.JsonViewBuilder;
import unnamed.MmkvCache;
import unnamed.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The component part's page widgets, each made as JsonViewBuilder makes it (by class name, from the
 * page's data JSON), shown on a page, then used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentWidgetsTest {

    private AppCompatActivity page;
    private FrameLayout pageRoot;

    @Before
    public void openPage() {
        // the widgets keep their state under keys the given code erased: start from an empty store
        MmkvCache.INSTANCE.getInstance3(org.robolectric.RuntimeEnvironment.getApplication()).clearAll();
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        pageRoot = new FrameLayout(page);
        page.setContentView(pageRoot);
    }

    /** Builds the widget [type] as JsonViewBuilder builds a page's widget, with its data JSON, and shows it. */
    @SuppressWarnings("unchecked")
    private <T extends JsonBaseView> T show(WidgetType type, String dataJson) {
        return show(type, dataJson, "");
    }

    /** As show(type, dataJson), with the widget's data-list JSON too. */
    @SuppressWarnings("unchecked")
    private <T extends JsonBaseView> T show(WidgetType type, String dataJson, String dataListJson) {
        String widget = "{\"widget\":\"" + type.getValue() + "\",\"properties\":[{\"name\":\""
                + Property.DATA_JSON.getValue() + "\",\"value\":" + new Gson().toJson(dataJson) + "},{\"name\":\""
                + Property.DATA_LIST_JSON.getValue() + "\",\"value\":" + new Gson().toJson(dataListJson) + "}]}";
        T view = (T) JsonViewBuilder.INSTANCE.createViewFromJson(page, widget, pageRoot);
        assertNotNull(type.name(), view);
        pageRoot.addView(view);
        return view;
    }

    private Intent nextStarted() {
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void gomokuGuideListsTheRulesAndOpensOne() {
        StepFiveGuideView view = show(WidgetType.STEP_FIVE_GUIDE_VIEW, "{\"chessType\":1,\"themeColor\":\"#3366CC\"}");
        RecyclerView list = view.findViewById(R.id.step_guide_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(5, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = nextStarted();
        assertEquals(StepFiveGuideActivity.class.getName(), opened.getComponent().getClassName());
        StepFiveGuideActivity guide = Robolectric.buildActivity(StepFiveGuideActivity.class, opened).setup().get();
        assertEquals(android.view.View.VISIBLE, guide.findViewById(R.id.activity_step_five_guide_content).getVisibility());
    }

    @Test
    public void gomokuAsksForTheRealNameCheckThenForTheBoardSize() {
        StepFiveChessView view = show(WidgetType.STEP_FIVE_CHESS_VIEW, "{\"themeColor\":\"#3366CC\"}");
        view.findViewById(R.id.step_five_chess_pvp).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StartAuthenticationDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // once the check has passed (its flag, under the key the code reads), the board size is asked
        MmkvCache.INSTANCE.getInstance3(page).putBoolean(StringDecoder.decode(""), true);
        view.findViewById(R.id.step_five_chess_pvp).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof StepFiveChessSizeDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.chess_size_9).performClick();
        Intent opened = nextStarted();
        assertEquals(StepFiveChessActivity.class.getName(), opened.getComponent().getClassName());
        assertNotNull(opened.getSerializableExtra(StringDecoder.decode("")));
        // the board is drawn in colours the given code erased: the game page ends as its board is made
        Throwable failure = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(StepFiveChessActivity.class, opened).setup());
        while (failure.getCause() != null) failure = failure.getCause();
        assertTrue(String.valueOf(failure), failure instanceof StringIndexOutOfBoundsException);
    }

    @Test
    public void waterLogCountsACupAndOpensTheHistory() {
        WalkEasilyDrinkView view = show(WidgetType.WALK_EASILY_DRINK_VIEW, "{\"themeColor\":\"#22AA88\"}");
        RecyclerView cups = view.findViewById(R.id.drink_recycler);
        cups.measure(0, 0);
        cups.layout(0, 0, 2000, 300);
        assertEquals(6, cups.getAdapter().getItemCount());
        TextView have = view.findViewById(R.id.drink_have);
        assertEquals("0/1200", have.getText().toString());
        cups.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("200/1200", have.getText().toString());
        // a cup that is not the next one counts nothing
        cups.measure(0, 0);
        cups.layout(0, 0, 2000, 300);
        cups.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("200/1200", have.getText().toString());
        view.findViewById(R.id.drink_history).performClick();
        assertEquals(WalkEasilyDrinkActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bmiWaitsForBothFieldsThenRatesTheInput() {
        WalkEasilyBMIView view = show(WidgetType.WALK_EASILY_BMI_VIEW, "{\"themeColor\":\"#3366CC\"}");
        TextView height = view.findViewById(R.id.walk_bmi_height);
        TextView weight = view.findViewById(R.id.walk_bmi_weight);
        TextView bmi = view.findViewById(R.id.walk_bmi_bmi);
        height.setText("170");
        assertEquals("", bmi.getText().toString());
        // with both fields the BMI is rated; the rating's colour is one the given code erased
        assertThrows(StringIndexOutOfBoundsException.class, () -> weight.setText("65"));
    }

    @Test
    public void scoreKeeperStartsWithTwoTeamsAndCounts() {
        WinScoreKeepingView view = show(WidgetType.WIN_SCORE_KEEPING_VIEW, "{\"themeColor\":\"#3366CC\",\"keepingType\":2}");
        TextView ones = view.findViewById(R.id.win_score_keeping_group1_one_score_text);
        view.findViewById(R.id.win_score_keeping_group1_plus).performClick();
        assertFalse("1".contentEquals(ones.getText()));
        ((TextView) view.findViewById(R.id.win_score_keeping_group1)).setText("Reds");
        ((TextView) view.findViewById(R.id.win_score_keeping_group2)).setText("Blues");
        view.findViewById(R.id.win_score_keeping_start).performClick();
        view.findViewById(R.id.win_score_keeping_group1_plus).performClick();
        view.findViewById(R.id.win_score_keeping_group1_plus).performClick();
        view.findViewById(R.id.win_score_keeping_group1_minus).performClick();
        assertEquals("1", ones.getText().toString());
    }

    @Test
    public void stopwatchStartsStopsAndResets() {
        WinScoreKeepingTimerView view = show(WidgetType.WIN_SCORE_KEEPING_TIMER_VIEW, "{\"themeColor\":\"#3366CC\"}");
        TextView time = view.findViewById(R.id.win_score_keeping_tab_timer);
        view.findViewById(R.id.win_score_keeping_tab_start).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        view.findViewById(R.id.win_score_keeping_tab_fresh).performClick();
        assertEquals("", time.getText().toString());
        view.findViewById(R.id.win_score_keeping_tab_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageWidgetsHandTheirPageToTheFragmentTheirCodeNames() {
        // these widgets show a page fragment whose class name the given code erased: the ones that
        // catch the failed lookup stay empty, the others end there
        for (WidgetType type : java.util.Arrays.asList(WidgetType.CHEST_CRASH_VIEW, WidgetType.TOP_PAYOUTS_VIEW,
                WidgetType.PUZZLE_VIEW, WidgetType.STEP_STYLE_VIEW, WidgetType.STEP_POINT_GAME_VIEW, WidgetType.IDIOM_SIGN_IN_VIEW)) {
            JsonBaseView view = show(type, "{\"themeColor\":\"#3366CC\"}");
            assertEquals(type.name(), 0, view.getChildCount());
        }
        for (WidgetType type : java.util.Arrays.asList(WidgetType.IDIOM_GUESS_VIEW, WidgetType.MINE_VIEW,
                WidgetType.STEP_POINTS_MONEY_VIEW, WidgetType.WX_ANIMATOR_VIEW)) {
            assertThrows(type.name(), RuntimeException.class, () -> show(type, "{}"));
        }
    }

    @Test
    public void aPuzzleTakenOffThePageLeavesThePagesOtherWorkQueued() {
        PuzzleImgView puzzle = new PuzzleImgView(page, null);
        pageRoot.addView(puzzle);
        boolean[] ran = {false};
        pageRoot.postDelayed(() -> ran[0] = true, 500);
        pageRoot.removeView(puzzle);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(ran[0]);
    }

    @Test
    public void journeyWestQuizShowsItsQuestionAndMarksTheChosenOption() {
        MmkvCache.INSTANCE.getInstance3(page).putString(StringDecoder.decode(""),
                "[{\"question\":\"Who rides the white horse?\",\"options\":[\"Tang Seng\",\"Sha Seng\"],\"answer\":\"Tang Seng\"},"
                        + "{\"question\":\"Who carries the rake?\",\"options\":[\"Zhu Bajie\",\"Sun Wukong\"],\"answer\":\"Zhu Bajie\"}]");
        JsonBaseView view = show(WidgetType.JOURNEY_WEST_QUE_VIEW, "{\"themeColor\":\"#3366CC\",\"docColor\":\"#FFF3E0\"}");
        TextView question = view.findViewById(R.id.west_question);
        String first = question.getText().toString();
        assertTrue(first.startsWith("Who"));
        RecyclerView options = view.findViewById(R.id.west_recycler);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) options.getAdapter();
        assertEquals(2, adapter.getItemCount());
        String answer = first.contains("horse") ? "Tang Seng" : "Zhu Bajie";
        int chosen = -1;
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder option = adapter.createViewHolder(options, adapter.getItemViewType(i));
            adapter.bindViewHolder(option, i);
            if (answer.contentEquals(((TextView) option.itemView.findViewById(R.id.west_item_text)).getText())) {
                chosen = i;
                option.itemView.performClick();
            }
        }
        assertTrue(chosen >= 0);
        // the chosen option is marked right or wrong in colours the given code erased: the quiz ends there
        RecyclerView.ViewHolder marked = adapter.createViewHolder(options, adapter.getItemViewType(chosen));
        int at = chosen;
        assertThrows(StringIndexOutOfBoundsException.class, () -> adapter.bindViewHolder(marked, at));
    }

    @Test
    public void linkWidgetsShowTheirPicturesAndTurnPages() {
        com.youth.banner.Banner banner = show(WidgetType.BANNER_TURN_VIEW, "{}",
                "[{\"topImgUrl\":\"t1\",\"middleUrl\":\"m1\"},{\"topImgUrl\":\"t2\",\"middleUrl\":\"m2\"},"
                        + "{\"topImgUrl\":\"t3\",\"middleUrl\":\"m3\"}]").findViewById(R.id.banner);
        assertEquals(3, banner.getRealCount());
        int before = banner.getCurrentItem();
        ((android.view.View) banner.getParent()).findViewById(R.id.up).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(before + 1, banner.getCurrentItem());

        // the three entries show their pictures; their links go to the router, whose routes the given code erased
        JsonBaseView entries = show(WidgetType.THREE_IMG_ENTRY_VIEW,
                "{\"img1Url\":\"a\",\"img2Url\":\"b\",\"img3Url\":\"c\",\"jumpLink1\":\"page://one\"}");
        assertNotNull(entries.findViewById(R.id.img1));
        entries.findViewById(R.id.img1).performClick();
        assertEquals(null, nextStarted());

        // the picture row's title is drawn in a colour the given code erased: it ends there
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> show(WidgetType.HORIZONTAL_IMG_STYLE1_VIEW, "{\"title\":\"Scenery\"}", "[{\"url\":\"x\"}]"));
    }

    @Test
    public void cleverSayingTakesItsPageColoursAndAsksForItsSayingsAtTheErasedAddress() {
        JsonBaseView view = show(WidgetType.CLEVER_SMART_SAYING_VIEW,
                "{\"themeColor\":\"#3366CC\",\"docColor\":\"#FFF3E0\",\"docImgUrl\":\"\",\"titleImgUrl\":\"\"}");
        assertEquals(android.graphics.Color.parseColor("#3366CC"),
                ((TextView) view.findViewById(R.id.saying_control)).getCurrentTextColor());
        // the sayings are asked for by a data code and at an address the given code erased: no list
        // comes, and the widget's observer reads the empty reply as its list
        assertThrows(NullPointerException.class, () -> {
            for (int i = 0; i < 100; i++) {
                Thread.sleep(30);
                org.robolectric.shadows.ShadowLooper.idleMainLooper();
            }
        });
    }
}
