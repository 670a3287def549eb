package com.torrerix.education.view;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ReflectUtils;
import com.torrerix.component.view.JsonBaseView;
import com.torrerix.education.R;
import com.torrerix.education.activity.AIIdiomActivity;
import com.torrerix.education.activity.BoCaiEditActivity;
import com.torrerix.education.activity.BoCaiReadActivity;
import com.torrerix.education.activity.DailyNewIdiomActivity;
import com.torrerix.education.activity.IdiomAccAddActivity;
import com.torrerix.education.activity.JiXiangRedBagPackageActivity1;
import com.torrerix.education.activity.JiXiangRedBagPackageActivity2;
import com.torrerix.education.data.AIIdiomViewData;
import com.torrerix.education.data.DailyNewIdiomViewData;
import com.torrerix.education.data.IdiomAccViewData;
import com.torrerix.education.data.JiXiangRedBagPackageData;
import com.torrerix.education.data.ReadBookItemData;
import com.torrerix.education.data.ReadBookManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.torrerix.component.fragment.BestBookReaderFragment;
import com.torrerix.component.fragment.WrongBookFragment;
import com.torrerix.education.viewmodel.LeanPlanViewmodel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import unnamed.MmkvCache;
import unnamed.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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

    @Test
    public void readBookListsTheShelfAndOpensABookAndTheEditor() {
        ReadBookManager.INSTANCE.setApplicationContext(page);
        ReadBookManager.INSTANCE.saveDataList(Arrays.asList(
                new ReadBookItemData("Book A", "About A", "a.png", true),
                new ReadBookItemData("Book B", "About B", "b.png", true)));
        ReadBookView view = show(ReadBookView.class, "{\"bgImgUrl\":\"bg.png\",\"doubleImg\":\"sign.png\"}");
        RecyclerView list = view.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent read = nextStarted();
        assertEquals(BoCaiReadActivity.class.getName(), read.getComponent().getClassName());
        view.findViewById(R.id.image).performClick();
        assertEquals(BoCaiEditActivity.class.getName(), nextStarted().getComponent().getClassName());
        // both extras go under the same erased key: the reader gets the page data where it wants the book
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(BoCaiReadActivity.class, read).setup());
    }

    @Test
    public void dailyNewIdiomOpensTheDayWithItsData() {
        DailyNewIdiomView view = show(DailyNewIdiomView.class,
                "{\"frontImgUrl\":\"front.png\",\"endImgUrl1\":\"end1.png\",\"themeColor\":\"#CC3333\"}");
        view.findViewById(R.id.btn).performClick();
        Intent opened = nextStarted();
        assertEquals(DailyNewIdiomActivity.class.getName(), opened.getComponent().getClassName());
        DailyNewIdiomViewData handed = (DailyNewIdiomViewData) opened.getSerializableExtra(StringDecoder.decode(""));
        assertEquals("end1.png", handed.getEndImgUrl1());
    }

    @Test
    public void idiomAccWidgetAndItsAddPageStopAtTheirErasedColours() {
        // the search field's text colour is an erased string: the widget's set-up ends there
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> show(IdiomAccView.class, "{\"themeColor\":\"#3366CC\"}"));
        Intent add = new Intent(page, IdiomAccAddActivity.class);
        add.putExtra(StringDecoder.decode(""), new IdiomAccViewData("#3366CC", "bg.png", null, null));
        // the add page's field colours are erased strings too
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.buildActivity(IdiomAccAddActivity.class, add).setup());
    }

    @Test
    public void jiXiangRedBagPackageAsksTheBackendAndOpensACoverSet() throws Exception {
        JiXiangRedBagPackageView view = show(JiXiangRedBagPackageView.class, "{\"themeColor\":\"#CC3333\"}");
        // no backend is configured here: the request fails and the widget says so
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, ShadowToast.shownToastCount());
        RecyclerView sets = view.findViewById(R.id.recycler1);
        assertEquals(0, sets.getAdapter().getItemCount());

        Intent open = new Intent(page, JiXiangRedBagPackageActivity1.class);
        open.putExtra(StringDecoder.decode(""),
                new JiXiangRedBagPackageData("icon.png", "Spring", Arrays.asList("c1.png", "c2.png")));
        JiXiangRedBagPackageActivity1 set = Robolectric.buildActivity(JiXiangRedBagPackageActivity1.class, open).setup().visible().get();
        RecyclerView covers = set.findViewById(R.id.recycler);
        covers.measure(0, 0);
        covers.layout(0, 0, 1000, 2000);
        assertEquals(2, covers.getAdapter().getItemCount());
        covers.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent cover = shadowOf(set).getNextStartedActivity();
        assertEquals(JiXiangRedBagPackageActivity2.class.getName(), cover.getComponent().getClassName());
    }

    @Test
    public void idiomPlainShowsAPageIdiomAndRefreshes() {
        IdiomPlainView view = ReflectUtils.reflect(IdiomPlainView.class.getName()).newInstance(page).get();
        view.setDataJson("{}");
        view.setDataListJson("[{\"phrase\":\"abcd\",\"pinyin\":\"a1,b1,c1,d1\",\"definition\":\"def\",\"example\":\"ex\"},"
                + "{\"phrase\":\"wxyz\",\"pinyin\":\"w1,x1,y1,z1\",\"definition\":\"def2\",\"example\":\"ex2\"}]");
        pageRoot.addView(view);
        TextView first = view.findViewById(R.id.text1);
        TextView firstPinyin = view.findViewById(R.id.text11);
        String shown = first.getText().toString();
        assertEquals(shown.equals("a") ? "a1" : "w1", firstPinyin.getText().toString());
        view.findViewById(R.id.refresh).performClick();
        String again = first.getText().toString();
        assertEquals(again.equals("a") ? "a1" : "w1", firstPinyin.getText().toString());
    }

    @Test
    public void assetFedIdiomGamesStopAtTheirErasedAssetNames() {
        // the dynasty idioms, the right-or-wrong idioms and the find-the-mistake levels come from
        // assets whose names the given code erased
        assertThrows(RuntimeException.class, () -> show(DynastyIdiomView.class, "{\"themeColor\":\"#3366CC\"}"));
        assertThrows(Exception.class, () -> show(IdiomAdjustView.class, "{\"themeColor\":\"#3366CC\"}"));
        assertThrows(Exception.class, () -> show(IdiomFindMistakesView.class, "{\"themeColor\":\"#3366CC\"}"));
        // so do the picture-guess levels and the second study column's idioms
        assertThrows(Exception.class, () -> show(PhotoGuessIdiomView.class, "{\"themeColor\":\"#3366CC\"}"));
        assertThrows(RuntimeException.class, () -> show(StudyColumnView2.class, "{\"themeColor\":\"#3366CC\"}"));
    }

    @Test
    public void idiomTestJudgesAnExplanationAndKeepsTheTimeSpentInTheLearnPlan() {
        IdiomTestView view = ReflectUtils.reflect(IdiomTestView.class.getName()).newInstance(page).get();
        view.setDataJson("{\"themeColor\":\"#3366CC\",\"type\":\"judge\"}");
        // half of the idioms are shown with another one's explanation
        view.setDataListJson("[{\"name\":\"abcd\",\"explain\":\"first\"},{\"name\":\"efgh\",\"explain\":\"second\"},"
                + "{\"name\":\"ijkl\",\"explain\":\"\"}]"); // an idiom without explanation is left out
        view.setViewJson("");
        pageRoot.addView(view);
        // both questions show the second explanation: "abcd" with it is wrong, "efgh" with it right
        assertEquals("second", ((TextView) view.findViewById(R.id.idiom_explain)).getText().toString());
        String first = ((TextView) view.findViewById(R.id.idiom_1).findViewById(R.id.idiom_tv)).getText().toString();
        view.findViewById(first.equals("a") ? R.id.idiom_fault : R.id.idiom_true).performClick();
        android.app.Dialog judged = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("\u2713", ((TextView) judged.findViewById(com.torrerix.component.R.id.message)).getText().toString());

        assertTrue(new LeanPlanViewmodel().loadLearnPlans(page).isEmpty());
        pageRoot.removeView(view); // leaving the page ends the test
        assertEquals(1, new LeanPlanViewmodel().loadLearnPlans(page).size());
    }

    /** The page fragment that JsonViewBuilder hands its widgets (their child pages go in its manager). */
    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }

    private PageFragment pageFragment() {
        pageRoot.setId(View.generateViewId());
        PageFragment fragment = new PageFragment();
        page.getSupportFragmentManager().beginTransaction().add(pageRoot.getId(), fragment).commitNow();
        return fragment;
    }

    @Test
    public void bookReaderShowsTheReadingListInItsPage() {
        ReadBookManager.INSTANCE.setApplicationContext(page);
        ReadBookManager.INSTANCE.saveDataList(Arrays.asList(new ReadBookItemData("Book A", "About A", "a.png", true)));
        PageFragment host = pageFragment();
        BookReaderView view = ReflectUtils.reflect(BookReaderView.class.getName()).newInstance(page).get();
        view.setDataJson("{\"bgImgUrl\":\"bg.png\"}");
        view.setBaseFragment(host);
        ((ViewGroup) host.getView()).addView(view);
        ShadowLooper.idleMainLooper();
        Fragment reader = host.getChildFragmentManager().findFragmentById(view.getId());
        assertTrue(reader instanceof BestBookReaderFragment);
        RecyclerView list = reader.getView().findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void wrongBookShowsTheNotebookInItsPageWhichStopsAtItsErasedDatabaseName() {
        PageFragment host = pageFragment();
        WrongBookView view = ReflectUtils.reflect(WrongBookView.class.getName()).newInstance(page).get();
        view.setDataJson("{\"themeColor\":\"#3366CC\"}");
        view.setBaseFragment(host);
        ((ViewGroup) host.getView()).addView(view);
        // the notebook page is made; its notebook opens the notes database, whose name is erased
        assertThrows(IllegalArgumentException.class, ShadowLooper::idleMainLooper);
        assertTrue(host.getChildFragmentManager().findFragmentById(view.getId()) instanceof WrongBookFragment);
    }
}
