package com.torrerix.education.activity;

import static org.junit.Assert.assertThrows;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torrerix.education.R;
import com.torrerix.education.data.JianLiViewData;
import com.torrerix.education.data.PersonData;
import com.torrerix.education.view.JianLiView;
import com.torrerix.education.viewmodel.JianLiViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MmkvCache;
import unnamed.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Résumé: the widget opens the résumé hub with a template; the self-assessment editor checks, saves and keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JianLiTest {

    @Test
    public void templateOpensHubAndEditorsSaveOrStopAtTheirErasedKeyAndPattern() {
        Application app = RuntimeEnvironment.getApplication();
        MmkvCache.INSTANCE.getInstance3(app).clearAll();
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        FrameLayout root = new FrameLayout(page);
        page.setContentView(root);
        JianLiView view = new JianLiView(page);
        view.setDataJson("{\"themeColor\":\"#3366CC\"}");
        view.setDataListJson("[{\"url\":\"\",\"color1\":\"#112233\",\"color2\":\"#445566\"}]");
        view.setViewJson("");
        root.addView(view);
        RecyclerView list = view.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(JianLiActivity.class.getName(), opened.getComponent().getClassName());
        // the page data, the template and its position go under one erased key: the position arrives
        // where the hub reads its page data
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(JianLiActivity.class, opened).setup());

        JianLiViewData viewData = new JianLiViewData();
        viewData.setThemeColor("#3366CC");
        // the edit type travels under a key the given code erased: the self-assessment (type 0)
        Intent intent = new Intent(app, JianLiSelfActivity.class).putExtra(StringDecoder.decode(""), viewData);
        JianLiSelfActivity self = Robolectric.buildActivity(JianLiSelfActivity.class, intent).setup().visible().get();
        self.findViewById(R.id.save).performClick(); // empty: refused
        assertEquals("", new JianLiViewModel().loadPersonData(app).getComment());
        assertFalse(self.isFinishing());

        ((TextView) self.findViewById(R.id.edit)).setText("Works hard");
        self.findViewById(R.id.save).performClick();
        PersonData saved = new JianLiViewModel().loadPersonData(app);
        assertEquals("Works hard", saved.getComment());
        assertTrue(self.isFinishing());

        // the goal editor lets through only the characters its erased pattern matches: the job name
        // stays empty, and saving is refused
        Intent goal = new Intent(app, JianLiGoalActivity.class).putExtra(StringDecoder.decode(""), viewData);
        JianLiGoalActivity goalPage = Robolectric.buildActivity(JianLiGoalActivity.class, goal).setup().visible().get();
        TextView jobName = goalPage.findViewById(R.id.job_name);
        jobName.setText("Teacher");
        assertEquals("", jobName.getText().toString());
        goalPage.findViewById(R.id.save).performClick();
        assertFalse(goalPage.isFinishing());
    }
}
