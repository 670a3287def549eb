package com.torrerix.education.view;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ReflectUtils;
import com.torrerix.component.view.JsonBaseView;
import com.torrerix.education.R;
import com.torrerix.education.activity.ErrorNoteBooksAddActivity;
import com.torrerix.education.activity.ErrorNoteBooksDetailActivity;
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity;
import com.torrerix.education.activity.WordPearActivity;
import com.torrerix.education.activity.WrongNotesAddNoteActivity;
import com.torrerix.education.data.ErrorNoteBooksData;
import com.torrerix.education.data.ErrorNoteBooksEnum;
import com.torrerix.education.data.KnowledgeParkourViewData;
import com.torrerix.education.data.WrongNotesViewData;
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import unnamed.MmkvCache;
import unnamed.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wrong-question notebooks of the education-1 part: each widget made as JsonViewBuilder makes it
 * (by class name, from the page's data JSON), shown on a page, then used, and the pages it opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EducationOneNotebooksTest {

    private static final String PARKOUR_JSON = "{\"themeColor\":\"#3366CC\",\"bgColorStart\":\"#FFFFFF\",\"bgColorEnd\":\"#EEEEEE\","
            + "\"gameBg\":\"bg.png\",\"playerMove\":\"run.gif\",\"playerStatic\":\"stand.png\",\"obstacle\":\"ice.png\",\"emptyImgUrl\":\"empty.png\"}";

    private AppCompatActivity page;
    private FrameLayout pageRoot;
    private Application app;

    @Before
    public void openPage() {
        app = RuntimeEnvironment.getApplication();
        MmkvCache.INSTANCE.getInstance3(app).clearAll();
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

    private static KnowledgeParkourViewData parkourData() {
        KnowledgeParkourViewData data = new KnowledgeParkourViewData("bg.png", "run.gif", "stand.png", "ice.png", "empty.png");
        data.setThemeColor("#3366CC");
        data.setBgImgUrl("page.png");
        return data;
    }

    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void wrongNotesStopAtTheirErasedDatabaseName() {
        // Room refuses the blank name the given code builds its notebook database under
        assertThrows(IllegalArgumentException.class,
                () -> show(WrongNotesView.class, "{\"themeColor\":\"#3366CC\",\"addNoteContainerColor\":\"#FFFFFF\"}"));
        // the note page reads its page data and its subject under the same erased key
        Intent add = new Intent(page, WrongNotesAddNoteActivity.class);
        add.putExtra(StringDecoder.decode(""), new WrongNotesViewData("#FFFFFF", "icon.png"));
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(WrongNotesAddNoteActivity.class, add).setup());
    }

    @Test
    public void errorNoteBooksAddPageSavesANoteOnlyWithARemark() {
        ErrorNoteBooksView view = show(ErrorNoteBooksView.class, PARKOUR_JSON);
        view.findViewById(R.id.tvAdd).performClick();
        Intent add = shadowOf(page).getNextStartedActivity();
        assertEquals(ErrorNoteBooksAddActivity.class.getName(), add.getComponent().getClassName());

        ErrorNoteBooksAddActivity addPage = Robolectric.buildActivity(ErrorNoteBooksAddActivity.class, add).setup().visible().get();
        ErrorNoteBooksViewModel notes = new ErrorNoteBooksViewModel();
        addPage.getBinding().tvSave.performClick();
        assertEquals("", notes.getNoteBooksJson(app, notes.getNativeKey()));
        assertTrue(!addPage.isFinishing());

        addPage.getBinding().edRemark.setText("carry the one");
        addPage.getBinding().tvSave.performClick();
        assertTrue(notes.getNoteBooksJson(app, notes.getNativeKey()).contains("carry the one"));
        assertTrue(addPage.isFinishing());
    }

    @Test
    public void errorNoteBooksListTheGameRecordsAndOpenTheirGame() {
        // the knowledge run's answer page keeps a wrong answer so, under its key
        ErrorNoteBooksViewModel notes = new ErrorNoteBooksViewModel();
        notes.saveNote(app, notes.getKnowledgeRunKey(), new ErrorNoteBooksData(
                ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD, System.currentTimeMillis(), "", Collections.emptyList(), 3));
        ErrorNoteBooksView view = show(ErrorNoteBooksView.class, PARKOUR_JSON);
        RecyclerView list = view.findViewById(R.id.rvNoteBooks);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());

        // a month's filter keeps today's record
        view.findViewById(R.id.tvMonthAgo).performClick();
        assertEquals(1, list.getAdapter().getItemCount());

        layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent game = shadowOf(page).getNextStartedActivity();
        assertEquals(KnowledgeParkourAnswerActivity.class.getName(), game.getComponent().getClassName());
        // every extra goes under the same erased key: the last one, the record's level, is what arrives
        assertEquals(3, game.getIntExtra(StringDecoder.decode(""), -1));
        // so the answer page gets the level where it reads its page data
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(KnowledgeParkourAnswerActivity.class, game).setup());
    }

    @Test
    public void errorNoteBooksDetailPageGetsTheRecordWhereItWantsThePageData() {
        Intent detail = new Intent(page, ErrorNoteBooksDetailActivity.class);
        detail.putExtra(StringDecoder.decode(""), parkourData());
        detail.putExtra(StringDecoder.decode(""), new ErrorNoteBooksData(
                ErrorNoteBooksEnum.NATIVE_LOAD, System.currentTimeMillis(), "carry the one", Collections.emptyList(), 0));
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(ErrorNoteBooksDetailActivity.class, detail).setup());
    }

    @Test
    public void knowledgeRunAndIdiomPickStopAtTheirErasedLevelAssets() {
        // both games read their levels from assets whose names the given code erased
        assertThrows(Exception.class, () -> show(KnowledgeParkourView.class, PARKOUR_JSON));
        Intent pick = new Intent(page, WordPearActivity.class);
        pick.putExtra("", parkourData());
        assertThrows(Exception.class, () -> Robolectric.buildActivity(WordPearActivity.class, pick).setup());
    }
}
