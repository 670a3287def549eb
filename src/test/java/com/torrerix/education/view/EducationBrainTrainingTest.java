package com.torrerix.education.view;

import com.torrerix.education.activity.TopGeniusTwoGamesActivity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ReflectUtils;
import com.torrerix.component.view.JsonBaseView;
import com.torrerix.education.R;
import com.torrerix.education.activity.GoldGeniusMathActivity;
import com.torrerix.education.activity.ReactionTrainActivity;
import com.torrerix.education.activity.TopGeniusCountActivity;
import com.torrerix.education.adapter.GoldGeniusMathAdapter;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.MmkvCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Brain-training widgets of education-2, each made as JsonViewBuilder makes it (by class name, from
 * the page's data JSON), shown on a page, then used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EducationBrainTrainingTest {

    private AppCompatActivity page;
    private FrameLayout pageRoot;

    @Before
    public void openPage() {
        MmkvCache.INSTANCE.getInstance3(org.robolectric.RuntimeEnvironment.getApplication()).clearAll();
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        pageRoot = new FrameLayout(page);
        page.setContentView(pageRoot);
    }

    /** Detaches the widgets, so that a late backend reply reaches no observer of the next test. */
    @org.junit.After
    public void closePage() {
        pageRoot.removeAllViews();
    }

    private <T extends JsonBaseView> T make(Class<T> cls, String dataJson) {
        T view = ReflectUtils.reflect(cls.getName()).newInstance(page).get();
        view.setDataJson(dataJson);
        view.setDataListJson("");
        view.setViewJson("");
        return view;
    }

    private static int number(TextView view) {
        return Integer.parseInt(view.getText().toString());
    }

    @Test
    public void topGeniusGameOpensTheCountingGameWhichChecksEachSum() {
        TopGeniusGameView view = make(TopGeniusGameView.class,
                "{\"themeColor\":\"#3366CC\",\"container\":\"#FFFFFF\",\"countItemColor\":\"#EEEEEE\",\"bgImgUrl\":\"\"}");
        pageRoot.addView(view);
        view.findViewById(R.id.top_genius_game_count).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(TopGeniusCountActivity.class.getName(), opened.getComponent().getClassName());

        TopGeniusCountActivity game = Robolectric.buildActivity(TopGeniusCountActivity.class, opened).setup().get();
        TextView first = game.findViewById(R.id.top_genius_number1);
        TextView second = game.findViewById(R.id.top_genius_number2);
        EditText answer = game.findViewById(R.id.top_genius_edit);
        android.view.View button = game.findViewById(R.id.top_genius_btm);
        int sum = number(first) + number(second);

        button.performClick(); // start: the next sum shows, the first is to be answered
        button.performClick(); // a blank answer is ignored
        assertNull(ShadowDialog.getLatestDialog());
        answer.setText(String.valueOf(sum));
        button.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        answer.setText("1"); // no sum of two 2-digit numbers: the game-over dialog
        button.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());

        // the memory game gets its game type where it reads its page data
        view.findViewById(R.id.top_genius_game_remember).performClick();
        Intent remember = shadowOf(page).getNextStartedActivity();
        assertEquals(TopGeniusTwoGamesActivity.class.getName(), remember.getComponent().getClassName());
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(TopGeniusTwoGamesActivity.class, remember).setup());
    }

    @Test
    public void topGeniusIQShowsItsFirstPageInThePageColours() {
        TopGeniusIQView view = make(TopGeniusIQView.class,
                "{\"themeColor\":\"#3366CC\",\"progressColor\":\"#00AA00\",\"progressBackColor\":\"#DDDDDD\"}");
        pageRoot.addView(view);
        // the questions come from the backend through an erased request: the first page waits for them
        assertEquals(android.view.View.VISIBLE, view.findViewById(R.id.top_genius_next1).getVisibility());
        assertEquals(android.view.View.INVISIBLE, view.findViewById(R.id.top_genius_back1).getVisibility());
        // a tap on next before they arrive waits with them
        view.findViewById(R.id.top_genius_next1).performClick();
        assertEquals(android.view.View.VISIBLE, view.findViewById(R.id.top_genius_next1).getVisibility());
    }

    @Test
    public void fastComputeStopsAtItsErasedButtonColour() {
        // the drill's submit button takes its text colour from an erased string
        FastComputeView view = make(FastComputeView.class, "{\"type\":\"0\",\"themeColor\":\"#3366CC\"}");
        assertThrows(StringIndexOutOfBoundsException.class, () -> pageRoot.addView(view));
    }

    @Test
    public void goldGeniusMathOpensALevelWhereTwoPickedNumbersMustMakeTheTarget() {
        // a player who has opened all fourteen levels (the store's key is erased, so is the locked colour)
        MmkvCache.INSTANCE.getInstance3(page).putInt("", 14);
        GoldGeniusMathView view = make(GoldGeniusMathView.class, "{\"themeColor\":\"#3366CC\",\"bgImgUrl\":\"\"}");
        pageRoot.addView(view);
        view.findViewById(R.id.num1).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(GoldGeniusMathActivity.class.getName(), opened.getComponent().getClassName());

        GoldGeniusMathActivity game = Robolectric.buildActivity(GoldGeniusMathActivity.class, opened).setup().get();
        RecyclerView grid = game.findViewById(R.id.recycler);
        GoldGeniusMathAdapter adapter = (GoldGeniusMathAdapter) grid.getAdapter();
        assertEquals(16, adapter.getItemCount());
        int target = 15; // level 1
        assertEquals("? + ? = " + target, ((TextView) game.findViewById(R.id.signature)).getText().toString());

        // a wrong pair is refused and the picks are cleared
        int[] right = null;
        int[] wrong = null;
        for (int i = 0; i < 16; i++) {
            for (int j = i + 1; j < 16; j++) {
                int sum = adapter.getItem(i).getNumber() + adapter.getItem(j).getNumber();
                if (sum == target && right == null) right = new int[]{i, j};
                if (sum != target && wrong == null) wrong = new int[]{i, j};
            }
        }
        adapter.getOnItemClickListener().onItemClick(adapter, grid, wrong[0]);
        adapter.getOnItemClickListener().onItemClick(adapter, grid, wrong[1]);
        game.findViewById(R.id.ans).performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", ((TextView) game.findViewById(R.id.number1)).getText().toString());

        // the tip hides each number that belongs to no pair making the target
        game.findViewById(R.id.tip).performClick();
        for (int i = 0; i < 16; i++) {
            boolean paired = false;
            for (int j = 0; j < 16; j++) {
                if (j != i && adapter.getItem(i).getNumber() + adapter.getItem(j).getNumber() == target) paired = true;
            }
            assertEquals(paired ? 1 : 0, adapter.getItem(i).getStateValue());
        }

        adapter.getOnItemClickListener().onItemClick(adapter, grid, right[0]);
        adapter.getOnItemClickListener().onItemClick(adapter, grid, right[1]);
        game.findViewById(R.id.ans).performClick();
        android.app.Dialog passed = ShadowDialog.getLatestDialog();
        assertTrue(passed.isShowing());
        passed.findViewById(R.id.next).performClick(); // the next level: a higher target
        assertEquals("? + ? = 20", ((TextView) game.findViewById(R.id.signature)).getText().toString());
    }

    @Test
    public void reactionTrainEntryOpensTheGridWhichStopsAtItsErasedCellColours() {
        ReactionTrainEntryView view = make(ReactionTrainEntryView.class, "{\"themeColor\":\"#3366CC\",\"exeType\":2}");
        pageRoot.addView(view);
        view.findViewById(R.id.reaction_train_entry_start_button).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(ReactionTrainActivity.class.getName(), opened.getComponent().getClassName());

        org.robolectric.android.controller.ActivityController<ReactionTrainActivity> game =
                Robolectric.buildActivity(ReactionTrainActivity.class, opened).create();
        RecyclerView grid = game.get().findViewById(R.id.reaction_train_recycler);
        assertEquals(25, grid.getAdapter().getItemCount()); // the numbers 1 to 25, shuffled
        // each cell is painted in an erased colour as the grid is laid out
        assertThrows(StringIndexOutOfBoundsException.class, () -> game.start().resume().visible());
    }
}
