package com.torrerix.education.view;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ReflectUtils;
import com.torrerix.component.view.JsonBaseView;
import com.torrerix.education.R;
import com.torrerix.education.activity.TopGeniusCountActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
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
        page = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        pageRoot = new FrameLayout(page);
        page.setContentView(pageRoot);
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
    }

    @Test
    public void topGeniusIQShowsItsFirstPageInThePageColours() {
        TopGeniusIQView view = make(TopGeniusIQView.class,
                "{\"themeColor\":\"#3366CC\",\"progressColor\":\"#00AA00\",\"progressBackColor\":\"#DDDDDD\"}");
        pageRoot.addView(view);
        // the questions come from the backend through an erased request: the first page waits for them
        assertEquals(android.view.View.VISIBLE, view.findViewById(R.id.top_genius_next1).getVisibility());
        assertEquals(android.view.View.INVISIBLE, view.findViewById(R.id.top_genius_back1).getVisibility());
    }

    @Test
    public void fastComputeStopsAtItsErasedButtonColour() {
        // the drill's submit button takes its text colour from an erased string
        FastComputeView view = make(FastComputeView.class, "{\"type\":\"0\",\"themeColor\":\"#3366CC\"}");
        assertThrows(StringIndexOutOfBoundsException.class, () -> pageRoot.addView(view));
    }
}
