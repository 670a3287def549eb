package com.torrerix.education.view;

import com.torrerix.education.activity.GoldGeniusRecordActivity;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ReflectUtils;
import com.torrerix.component.view.JsonBaseView;
import com.torrerix.education.R;
import com.torrerix.education.activity.GeometricToolkitActivity;
import com.torrerix.education.activity.GoldGeniusTextActivity;
import com.torrerix.education.activity.ZhengDaContentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import androidx.lifecycle.ViewModelProvider;
import com.torrerix.education.viewmodel.GeometricToolkitViewModel;

import unnamed.MmkvCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The education-2 page widgets, each made as JsonViewBuilder makes it (by class name, from the
 * page's data JSON), shown on a page, then used: main action and the activity it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EducationWidgetsTest {

    private static final String VIEW_DATA = "{\"themeColor\":\"#3366CC\",\"bgImgUrl\":\"\"}";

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
    public void goldGeniusTextStudiesTheFirstUnlearnedCharacterThenTheNext() {
        new GoldGeniusTextViewModel().saveGoldGeniusTexts(page,
                "[{\"name\":\"A\",\"words\":[\"a1\",\"a2\"],\"idioms\":[\"ai1\",\"ai2\"],\"story\":\"sa\",\"isLearned\":true},"
                        + "{\"name\":\"B\",\"words\":[\"b1\",\"b2\"],\"idioms\":[\"bi1\",\"bi2\"],\"story\":\"sb\"},"
                        + "{\"name\":\"C\",\"words\":[\"c1\",\"c2\"],\"idioms\":[\"ci1\",\"ci2\"],\"story\":\"sc\"}]");
        GoldGeniusTextView view = show(GoldGeniusTextView.class, VIEW_DATA);
        view.findViewById(R.id.study).performClick();
        Intent opened = nextStarted();
        assertEquals(GoldGeniusTextActivity.class.getName(), opened.getComponent().getClassName());

        GoldGeniusTextActivity study = Robolectric.buildActivity(GoldGeniusTextActivity.class, opened).setup().get();
        assertEquals("B", ((TextView) study.findViewById(R.id.zi)).getText().toString());
        assertEquals("b1 b2\nbi1 bi2", ((TextView) study.findViewById(R.id.words)).getText().toString());
        study.findViewById(R.id.next).performClick();
        assertEquals("C", ((TextView) study.findViewById(R.id.zi)).getText().toString());
        // all three learned now: the next tap shows the completion dialog once
        study.findViewById(R.id.next).performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
        // closed without a choice: the next tap starts over from the first character
        ShadowDialog.getLatestDialog().dismiss();
        study.findViewById(R.id.next).performClick();
        assertEquals("A", ((TextView) study.findViewById(R.id.zi)).getText().toString());

        // the widget's own request for the characters went to an erased address, and it saved the empty
        // reply over the list: the list is saved again, as a reply would save it; the history lists the
        // characters, and a tap opens one
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        new GoldGeniusTextViewModel().saveGoldGeniusTexts(page,
                "[{\"name\":\"A\",\"words\":[],\"idioms\":[],\"story\":\"\"},{\"name\":\"B\",\"words\":[],\"idioms\":[],\"story\":\"\"},"
                        + "{\"name\":\"C\",\"words\":[],\"idioms\":[],\"story\":\"\"}]");
        view.findViewById(R.id.history).performClick();
        Intent history = nextStarted();
        assertEquals(GoldGeniusRecordActivity.class.getName(), history.getComponent().getClassName());
        GoldGeniusRecordActivity record = Robolectric.buildActivity(GoldGeniusRecordActivity.class, history).setup().get();
        RecyclerView grid = record.findViewById(R.id.recycler);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> characters = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter();
        assertEquals(3, characters.getItemCount());
        characters.getOnItemClickListener().onItemClick(characters, grid, 1);
        assertEquals(GoldGeniusTextActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void geometricToolkitComputesTheShapeFromItsInputAndRefusesAnEmptyField() {
        GeometricToolkitView view = show(GeometricToolkitView.class,
                "{\"themeColor\":\"#3366CC\",\"bgImgUrl\":\"\",\"mainBgColor\":\"#FFFFFF\"}");
        view.findViewById(R.id.geometricMain).performClick();
        Intent opened = nextStarted();
        assertEquals(GeometricToolkitActivity.class.getName(), opened.getComponent().getClassName());

        GeometricToolkitActivity toolkit = Robolectric.buildActivity(GeometricToolkitActivity.class, opened).setup().get();
        GeometricShapeView shape = toolkit.findViewById(R.id.geometricShape);
        // an empty radius: a hint, and no shape is computed
        toolkit.findViewById(R.id.compute).performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(false, shape.getInitialized());

        // the input filter's pattern is an erased string, so typed digits are refused: the radius
        // goes to the toolkit's view model, where the field's watcher puts it
        new ViewModelProvider(toolkit).get(GeometricToolkitViewModel.class).setText1("2");
        toolkit.findViewById(R.id.compute).performClick();
        assertEquals(true, shape.getInitialized());
        GeometricShapeView.ShapeInfo info = shape.getShapeInfo();
        assertEquals(GeometricShapeView.ShapeType.CIRCLE, info.getType());
        assertEquals(4 * Math.PI, info.getParams().area(), 1e-9);
    }

    @Test
    public void zhengDaAnswersListsItsEntriesAndOpensTheContentPage() {
        ZhengDaAnswersView view = ReflectUtils.reflect(ZhengDaAnswersView.class.getName()).newInstance(page).get();
        view.setDataJson(VIEW_DATA);
        view.setDataListJson("[{\"iconUrl\":\"\",\"title\":\"Maths\",\"subtitle\":\"grade 3\",\"pageUrl\":\"page://maths\"},"
                + "{\"iconUrl\":\"\",\"title\":\"Broken\",\"subtitle\":\"\",\"pageUrl\":\"\"}]");
        view.setViewJson("");
        pageRoot.addView(view);
        RecyclerView list = view.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
        Intent opened = nextStarted();
        assertEquals(ZhengDaContentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("page://maths", opened.getStringExtra(""));
        // the content screen puts the entry's page in its root
        ZhengDaContentActivity maths = Robolectric.buildActivity(ZhengDaContentActivity.class, opened).setup().get();
        assertEquals(1, maths.getSupportFragmentManager().getFragments().size());

        // an entry without a page: the content screen says so and closes
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).performClick();
        ZhengDaContentActivity content = Robolectric.buildActivity(ZhengDaContentActivity.class, nextStarted()).setup().get();
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals(true, content.isFinishing());
    }

    @Test
    public void topGeniusCountChecksEachSumAgainstThePreviousQuestion() {
        TopGeniusCountView view = show(TopGeniusCountView.class, VIEW_DATA);
        TextView first = view.findViewById(R.id.top_genius_number1);
        TextView second = view.findViewById(R.id.top_genius_number2);
        int sum = Integer.parseInt(first.getText().toString()) + Integer.parseInt(second.getText().toString());
        android.view.View button = view.findViewById(R.id.top_genius_btm);
        EditText answer = view.findViewById(R.id.top_genius_edit);

        button.performClick(); // start: the next question shows, the first one is to be answered
        button.performClick(); // a blank answer is ignored
        assertNull(ShadowDialog.getLatestDialog());
        answer.setText(String.valueOf(sum));
        button.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", answer.getText().toString());

        answer.setText("1"); // no sum of two 2-digit numbers: the game-over dialog
        button.performClick();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
