package com.torrerix.education.view;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ReflectUtils;
import com.torrerix.component.view.JsonBaseView;
import com.torrerix.education.R;
import com.torrerix.education.activity.IdiomDetailActivity;
import com.torrerix.education.activity.IdiomSearchActivity;
import com.torrerix.education.activity.IdiomStudyActivity;
import com.torrerix.education.activity.IdiomStudyLastActivity;
import com.torrerix.education.activity.IdiomNoteAddActivity;
import com.torrerix.education.adapter.SituationIdiomOptionAdapter;
import com.torrerix.education.data.SituationIdiomOptionsData;
import com.torrerix.education.dialog.SituationIdiomSubmitDialog;
import com.torrerix.education.activity.IdiomLearnDetailActivity;
import com.torrerix.education.activity.IdiomLearnReviewActivity;
import com.torrerix.component.data.IdiomStoreData;
import com.torrerix.education.data.IdiomLearnViewData;
import com.torrerix.education.viewmodel.IdiomLearnViewModel;
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity;
import com.torrerix.education.data.ErrorNoteBooksData;
import com.torrerix.education.data.ErrorNoteBooksEnum;
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel;
import com.torrerix.education.viewmodel.IdiomAccViewModel;
import com.torrerix.education.viewmodel.IdiomLineViewmodel;
import com.torrerix.education.viewmodel.IdiomTrainsViewmodel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MmkvCache;
import unnamed.StringDecoder;
import unnamed.StudyState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The idiom and poem widgets of the education-1 part, each made as JsonViewBuilder makes it (by class
 * name, from the page's data JSON and data list JSON), shown on a page, then used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EducationOneIdiomGamesTest {

    private AppCompatActivity page;
    private FrameLayout pageRoot;

    @Before
    public void openPage() {
        MmkvCache.INSTANCE.getInstance3(RuntimeEnvironment.getApplication()).clearAll();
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

    private Intent nextStarted() {
        return shadowOf(page).getNextStartedActivity();
    }

    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void idiomStoreListsThePageIdiomsAndOpensSearchAndDetail() {
        IdiomStoreView view = show(IdiomStoreView.class, "{\"themeColor\":\"#CC3333\"}",
                "[{\"name\":\"abcd\",\"pinyin\":\"a b c d\",\"explain\":\"e\",\"example\":\"x\",\"from\":\"f\"},"
                        + "{\"name\":\"\",\"pinyin\":\"\",\"explain\":\"\",\"example\":\"\",\"from\":\"\"}]");
        RecyclerView list = view.findViewById(R.id.idiom_recycler);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(IdiomDetailActivity.class.getName(), detail.getComponent().getClassName());
        // the idiom and the page data go under the same erased key: the detail gets the page data, with no idiom name
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.buildActivity(IdiomDetailActivity.class, detail).setup());

        ((EditText) view.findViewById(R.id.idiom_et)).setText("ab");
        view.findViewById(R.id.idiom_search).performClick();
        Intent search = nextStarted();
        assertEquals(IdiomSearchActivity.class.getName(), search.getComponent().getClassName());
        // the search text, the list and the page data go under the same erased key: the page data arrives where the list is read
        assertThrows(com.google.gson.JsonSyntaxException.class, () -> Robolectric.buildActivity(IdiomSearchActivity.class, search).setup());
    }

    @Test
    public void idiomStudyOpensTheStudyAndTheReview() {
        IdiomStudyView view = show(IdiomStudyView.class,
                "{\"textColor\":\"#333333\",\"buttonColor\":\"#CC3333\",\"bgColorStart\":\"#FFFFFF\",\"bgColorEnd\":\"#EEEEEE\"}",
                "[{\"id\":1,\"phrase\":\"abcd\",\"pinyin\":\"abc\",\"definition\":\"d\",\"example\":\"e\",\"origin\":\"o\",\"syntax\":\"s\"}]");
        view.findViewById(R.id.change).performClick();
        Intent study = nextStarted();
        assertEquals(IdiomStudyActivity.class.getName(), study.getComponent().getClassName());
        // the study page marks its chosen mode in a colour the given code erased
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.buildActivity(IdiomStudyActivity.class, study).setup());
        view.findViewById(R.id.study).performClick();
        Intent review = nextStarted();
        assertEquals(IdiomStudyLastActivity.class.getName(), review.getComponent().getClassName());
        Robolectric.buildActivity(IdiomStudyLastActivity.class, review).setup();
        // with no idioms to go over, the review closes at once
        StudyState.INSTANCE.getIdiomListLive().setValue(null);
        assertTrue(Robolectric.buildActivity(IdiomStudyLastActivity.class, review).setup().get().isFinishing());
    }

    @Test
    public void idiomLineRestoresItsSavedRoundAndStopsAtItsErasedRowColours() {
        // a round the game saved before (as it does when it leaves the page)
        IdiomLineViewmodel saved = new IdiomLineViewmodel();
        saved.setIdiomList(java.util.Arrays.asList("abcd", "efgh"));
        saved.setIdiomLeftList(new java.util.ArrayList<>(java.util.Arrays.asList("ef", "ab")));
        saved.setIdiomRightList(new java.util.ArrayList<>(java.util.Arrays.asList("cd", "gh")));
        saved.saveState(page);
        IdiomLineView view = show(IdiomLineView.class, "{\"themeColor\":\"#3366CC\",\"code\":\"line\"}", "");
        RecyclerView left = view.findViewById(R.id.recycler);
        // the restored halves are on the lists, which colour their rows in colours the given code erased
        assertEquals(2, left.getAdapter().getItemCount());
        assertThrows(StringIndexOutOfBoundsException.class, () -> layOut(left));
    }

    @Test
    public void idiomTrainsRestoreTheSavedTrainAndTakeAPickedCharacter() {
        IdiomTrainsViewmodel saved = new IdiomTrainsViewmodel();
        saved.setIdiomList(java.util.Arrays.asList(java.util.Arrays.asList("ab", "cd", "de", "ef")));
        saved.setRandomList(new java.util.ArrayList<>(java.util.Arrays.asList("c", "x", "d")));
        saved.setCurrentText("c");
        saved.setCorrectText("cd");
        saved.setCurrentTextIndex(1);
        saved.saveState(page);
        IdiomTrainsView view = show(IdiomTrainsView.class, "{\"themeColor\":\"#3366CC\",\"code\":\"trains\"}", "");
        RecyclerView options = view.findViewById(R.id.recycler);
        layOut(options);
        assertEquals(3, options.getAdapter().getItemCount());
        android.view.View option = options.findViewHolderForAdapterPosition(2).itemView;
        option.performClick();
        assertEquals(android.view.View.GONE, option.getVisibility());
    }

    @Test
    public void idiomNoteOpensItsAddPage() {
        IdiomNoteView view = show(IdiomNoteView.class, "{\"themeColor\":\"#3366CC\",\"bgImgUrl\":\"bg.png\"}", "");
        view.findViewById(R.id.idiomIvAdd).performClick();
        Intent add = nextStarted();
        assertEquals(IdiomNoteAddActivity.class.getName(), add.getComponent().getClassName());
        // the page data, the add flag and the idiom type go under one erased key: the type arrives
        // where the add page reads its page data
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(IdiomNoteAddActivity.class, add).setup());
        // notes picked for deletion go each from its own place
        IdiomAccViewModel notes = new IdiomAccViewModel();
        notes.removePositions(new java.util.ArrayList<>(java.util.Arrays.asList("a", "b", "c", "d")), java.util.Arrays.asList(0, 2));
        assertEquals(java.util.Arrays.asList("b", "d"), notes.getRemovedItems().getValue());
    }

    @Test
    public void idiomErrorNoteListsTheHandWrittenNotesAndOpensOne() {
        ErrorNoteBooksViewModel notes = new ErrorNoteBooksViewModel();
        notes.saveNote(page, notes.getNativeKey(), new ErrorNoteBooksData(
                ErrorNoteBooksEnum.NATIVE_LOAD, System.currentTimeMillis(), "carry the one", java.util.Collections.emptyList(), 0));
        IdiomErrorNoteView view = show(IdiomErrorNoteView.class, "{\"themeColor\":\"#3366CC\",\"gameBg\":\"bg.png\",\"playerMove\":\"m\","
                + "\"playerStatic\":\"s\",\"obstacle\":\"o\",\"emptyImgUrl\":\"e.png\"}", "");
        RecyclerView list = view.findViewById(R.id.rvNoteBooks);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ErrorNoteBooksDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void inkIdiomGamesAskForTheirQuestionsAndGetNoneFromTheErasedAddress() {
        // the blind box, the picture idiom and the piece-together idiom ask for their questions at an
        // address the given code erased: the request fails and each game's observer gets no list
        String json = "{\"themeColor\":\"#3366CC\",\"titleColor\":\"#333333\",\"container1Color\":\"#FFFFFF\"}";
        show(InkBindBoxView.class, json, "");
        assertThrows(NullPointerException.class, this::awaitAnswers);
        show(InkImgIdiomView.class, json, "");
        assertThrows(NullPointerException.class, this::awaitAnswers);
        show(InkPieceIdiomView.class, json, "");
        assertThrows(NullPointerException.class, this::awaitAnswers);
    }

    private void awaitAnswers() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(30);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void idiomLearnReviewListsTheLearnedIdiomsAndOpensOne() {
        // the learn page marks an idiom learned: it moves from the list to learn to the learned list
        java.util.List<IdiomStoreData> learned = new java.util.ArrayList<>();
        java.util.List<IdiomStoreData> toLearn = new java.util.ArrayList<>(java.util.Arrays.asList(
                new IdiomStoreData("abcd", "a b c d", "e", "f", "x"), new IdiomStoreData("efgh", "e f g h", "e", "f", "x")));
        new IdiomLearnViewModel().markIdiomLearned(learned, toLearn, 0, MmkvCache.INSTANCE.getInstance3(page));
        IdiomLearnViewData viewData = new IdiomLearnViewData("learn", "#EEEEEE", "sign.png");
        viewData.setThemeColor("#3366CC");
        viewData.setBgImgUrl("bg.png");
        viewData.setBgColorStart("#FFFFFF");
        viewData.setBgColorEnd("#EEEEEE");
        Intent open = new Intent(page, IdiomLearnReviewActivity.class);
        open.putExtra(StringDecoder.decode(""), viewData);
        IdiomLearnReviewActivity review = Robolectric.buildActivity(IdiomLearnReviewActivity.class, open).setup().visible().get();
        RecyclerView list = review.findViewById(R.id.learnedRv);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(IdiomLearnDetailActivity.class.getName(), shadowOf(review).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void situationIdiomTakesTwoPicksAndTellsARightAnswer() {
        SituationIdiomView view = show(SituationIdiomView.class,
                "{\"themeColor\":\"#3366CC\",\"docColor\":\"#EEEEEE\",\"fallingNodeWin\":\"w.png\",\"fallingNodeLose\":\"l.png\"}",
                "[{\"url\":\"q.png\",\"question\":\"which two?\",\"rightOption1\":\"r1\",\"rightOption2\":\"r2\","
                        + "\"disOption1\":\"d1\",\"disOption2\":\"d2\",\"tip\":\"think\"}]");
        RecyclerView options = view.findViewById(R.id.options);
        layOut(options);
        java.util.List<SituationIdiomOptionsData> offered = ((SituationIdiomOptionAdapter) options.getAdapter()).getData();
        assertEquals(4, offered.size());
        for (int i = 0; i < offered.size(); i++) {
            if (offered.get(i).getOption().startsWith("r")) {
                layOut(options);
                options.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        view.findViewById(R.id.submit).performClick();
        assertEquals(SituationIdiomSubmitDialog.class, org.robolectric.shadows.ShadowDialog.getLatestDialog().getClass());
        assertEquals(0, ((SituationIdiomSubmitDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getType());
    }

    @Test
    public void assetFedIdiomWidgetsStopAtTheirErasedNames() {
        // the drag idiom, the study column, the everyday idiom and poem, and the idiom banner read assets whose names
        // the given code erased
        // the learning statistics' chart draws in colours the given code erased
        assertThrows(Exception.class, () -> show(IdiomDataStatisticsView.class, "{\"themeColor\":\"#3366CC\",\"trophyImg\":\"t\",\"trophyGrayImg\":\"g\","
                + "\"statisticsBgImg\":\"b\",\"lineBgImg\":\"l\",\"achieveImg\":\"a\",\"timeIcon\":\"ti\",\"idiomIcon\":\"ii\",\"poemIcon\":\"pi\"}", ""));
        assertThrows(Exception.class, () -> show(DragIdiomView.class, "{\"themeColor\":\"#CC3333\"}", ""));
        assertThrows(Exception.class, () -> show(StudyColumnView.class, "{\"themeColor\":\"#CC3333\"}", ""));
        assertThrows(Exception.class, () -> show(EverydayIdiomPoemView.class, "{\"themeColor\":\"#CC3333\"}", ""));
        assertThrows(Exception.class, () -> show(IdiomBannerView.class, "{\"themeColor\":\"#CC3333\"}", ""));
    }
}
