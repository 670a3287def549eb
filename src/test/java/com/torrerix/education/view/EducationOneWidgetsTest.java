package com.torrerix.education.view;

import com.torrerix.education.viewmodel.DailyNewIdiomViewModel;
import com.torrerix.education.data.DailyIdiomData;
import com.torrerix.education.activity.ControlIdiomActivity;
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
import com.torrerix.education.activity.SayingTestActivity;
import com.torrerix.component.data.BaseJsonViewData;
import com.torrerix.component.data.CommonSense;
import com.torrerix.component.data.CommonTest;
import com.torrerix.component.viewmodel.CommonViewmodel;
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
import static org.junit.Assert.assertFalse;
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
    public void readBookListsTheShelfAndOpensABookAndTheEditorWhichHidesABook() throws InterruptedException {
        ReadBookManager.INSTANCE.setApplicationContext(page);
        ReadBookManager.INSTANCE.saveDataList(Arrays.asList(
                new ReadBookItemData("Book A", "About A", "a.png", true),
                new ReadBookItemData("Book B", "About B", "b.png", true)));
        ReadBookView view = show(ReadBookView.class, "{\"bgImgUrl\":\"bg.png\",\"doubleImg\":\"sign.png\",\"themeColor\":\"#3366CC\"}");
        RecyclerView list = view.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent read = nextStarted();
        assertEquals(BoCaiReadActivity.class.getName(), read.getComponent().getClassName());
        view.findViewById(R.id.image).performClick();
        Intent edit = nextStarted();
        assertEquals(BoCaiEditActivity.class.getName(), edit.getComponent().getClassName());
        // the editor hides the book tapped in edit mode and keeps the shelf so
        BoCaiEditActivity editor = Robolectric.buildActivity(BoCaiEditActivity.class, edit).setup().get();
        RecyclerView books = editor.findViewById(R.id.recycler);
        for (int i = 0; i < 100 && books.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> shelf = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) books.getAdapter();
        assertEquals(2, shelf.getItemCount());
        editor.findViewById(R.id.edit).performClick();
        String hidden = ((ReadBookItemData) shelf.getItem(0)).getName();
        shelf.getOnItemClickListener().onItemClick(shelf, books, 0);
        editor.findViewById(R.id.confirm).performClick();
        assertEquals(1, shelf.getItemCount());
        for (ReadBookItemData book : ReadBookManager.INSTANCE.requestData()) {
            assertEquals(book.getName(), !book.getName().equals(hidden), book.getState());
        }
        // both extras go under the same erased key: the reader gets the page data where it wants the book
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(BoCaiReadActivity.class, read).setup());
    }

    @Test
    public void dailyNewIdiomOpensTheDayWhichListsTheKnownIdiomsAndClosesWithoutNewOnes() throws InterruptedException {
        DailyNewIdiomView view = show(DailyNewIdiomView.class,
                "{\"frontImgUrl\":\"front.png\",\"endImgUrl1\":\"end1.png\",\"themeColor\":\"#CC3333\",\"bgImgUrl\":\"bg.png\"}");
        view.findViewById(R.id.btn).performClick();
        Intent opened = nextStarted();
        assertEquals(DailyNewIdiomActivity.class.getName(), opened.getComponent().getClassName());
        DailyNewIdiomViewData handed = (DailyNewIdiomViewData) opened.getSerializableExtra(StringDecoder.decode(""));
        assertEquals("end1.png", handed.getEndImgUrl1());

        // the day's icon opens the idioms known so far
        new DailyNewIdiomViewModel().saveDailyIdioms(page, Arrays.asList(new DailyIdiomData("abcd", "a b c d", "e", "s", "m")));
        DailyNewIdiomActivity day = Robolectric.buildActivity(DailyNewIdiomActivity.class, opened).setup().get();
        day.findViewById(R.id.icon).performClick();
        Intent known = shadowOf(day).getNextStartedActivity();
        assertEquals(ControlIdiomActivity.class.getName(), known.getComponent().getClassName());
        ControlIdiomActivity control = Robolectric.buildActivity(ControlIdiomActivity.class, known).setup().get();
        assertEquals(1, ((RecyclerView) control.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // the day's new idioms are asked for at an address the given code erased: none come, the page closes
        for (int i = 0; i < 100 && !day.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(day.isFinishing());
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
        // the page data, the cover set and the cover's position go under one erased key: the position
        // arrives where the cover page reads its page data
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(JiXiangRedBagPackageActivity2.class, cover).setup());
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
        // judging shows True and Fault, not the answer slots of the choosing game
        assertTrue(view.findViewById(R.id.idiom_true).isShown());
        assertFalse(view.findViewById(R.id.idiom_top1).isShown());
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

    @Test
    public void knowledgeQuizGoesOnFromItsSavedRecordMarksTheAnswerAndKeepsTheCount() {
        // quiz types 1 to 3 go on from the record they saved last (type 0 reads an asset whose name
        // the given code erased)
        java.util.ArrayList<CommonSense> questions = new java.util.ArrayList<>(Arrays.asList(
                new CommonSense("1+1?", "1", "2", "3", "4", "2", "", ""),
                new CommonSense("2+2?", "3", "4", "5", "6", "4", "", "2")));
        new CommonViewmodel().saveTypeOneRecord(new CommonTest(0, 0, questions), page);
        KnowledgeQuizView view = show(KnowledgeQuizView.class,
                "{\"type\":1,\"themeColor\":\"#3366CC\",\"bgColorStart\":\"#FFFFFF\",\"bgColorEnd\":\"#EEEEEE\"}");
        TextView question = view.findViewById(R.id.brains_question);
        assertEquals("1+1?", question.getText().toString());
        int[][] options = {{R.id.brains_item1, R.id.brains_item1_click}, {R.id.brains_item2, R.id.brains_item2_click},
                {R.id.brains_item3, R.id.brains_item3_click}, {R.id.brains_item4, R.id.brains_item4_click}};
        int marked = 0;
        for (int[] option : options) {
            TextView item = view.findViewById(option[0]);
            if (item.getText().toString().equals("2")) {
                item.performClick();
                assertEquals(View.VISIBLE, view.findViewById(option[1]).getVisibility());
                marked++;
            }
        }
        assertEquals(1, marked);
        for (int[] option : options) assertFalse(view.findViewById(option[0]).isEnabled());

        view.findViewById(R.id.brains_next).performClick();
        assertEquals("2+2?", question.getText().toString());
        // the saved record answered this one at the second place: each time it is shown, that place is
        // marked right exactly when it holds the answer
        for (int shown = 0; shown < 6; shown++) {
            boolean holdsAnswer = ((TextView) view.findViewById(R.id.brains_item2)).getText().toString().equals("4");
            int mark = shadowOf(((android.widget.ImageView) view.findViewById(R.id.brains_item2_click)).getDrawable()).getCreatedFromResId();
            assertEquals(holdsAnswer, mark == R.mipmap.ic_time_click);
            view.findViewById(R.id.brains_last).performClick();
            view.findViewById(R.id.brains_next).performClick();
        }
        pageRoot.removeView(view); // leaving the page saves the record
        String saved = MmkvCache.INSTANCE.getInstance3(page).getString(StringDecoder.decode(""), "");
        assertTrue(saved, saved.contains("\"correctNumber\":1") && saved.contains("\"ansNumber\":1"));
    }

    @Test
    public void sayingTestGetsItsSayingIndexWhereItReadsItsPageData() {
        // the reaction-train end page's "next" sends the page data, the sayings and the next index
        // under one erased key: the index arrives where the saying test reads its page data
        BaseJsonViewData data = new BaseJsonViewData();
        data.setThemeColor("#3366CC");
        Intent next = new Intent(page, SayingTestActivity.class)
                .putExtra(StringDecoder.decode(""), data)
                .putExtra(StringDecoder.decode(""), "[{\"part1\":\"ab\",\"part2\":\"cd\"}]")
                .putExtra(StringDecoder.decode(""), 1);
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(SayingTestActivity.class, next).setup());
    }
}
