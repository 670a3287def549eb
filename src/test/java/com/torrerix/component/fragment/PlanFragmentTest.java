package com.torrerix.component.fragment;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torrerix.component.R;
import com.torrerix.component.activity.PlanAddActivity;
import com.torrerix.component.activity.SortActivity;
import com.torrerix.component.data.CalenderData;
import com.torrerix.component.viewmodel.CommonViewmodel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.MmkvCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The plan page: its saved plans, clocking in, deleting one (PlanAddActivity), reordering (SortActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlanFragmentTest {

    private static CalenderData.Plan plan(String title) {
        ArrayList<CalenderData.State> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) week.add(new CalenderData.State(0));
        Calendar now = Calendar.getInstance();
        CalenderData.Detail detail = new CalenderData.Detail(title, title + " every day", 0, 0, 0, 0, R.mipmap.ic_emoji1, week);
        return new CalenderData.Plan(detail, now.get(Calendar.DAY_OF_MONTH), now.get(Calendar.WEEK_OF_MONTH),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), new ArrayList<>(), new ArrayList<>());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list;
    }

    /** Finishes [screen] and hands its result back to the page that started it. */
    private static void returnResult(AppCompatActivity host, Intent started, Activity screen) {
        ShadowActivity shadow = shadowOf(screen);
        shadowOf(host).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void plansAreShownClockedInDeletedAndReordered() {
        Application app = RuntimeEnvironment.getApplication();
        MmkvCache.INSTANCE.getInstance3(app).clearAll();
        ArrayList<CalenderData.Plan> saved = new ArrayList<>();
        saved.add(plan("Read"));
        saved.add(plan("Run"));
        saved.add(plan("Draw"));
        new CommonViewmodel().savePlans(saved, app);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlanFragment page = new PlanFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = laidOut(page.getBinding().recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());

        // clocking in marks today done once
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clock).performClick();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clock).performClick();
        CalenderData.Plan read = page.getPlanList().get(0);
        assertEquals(1, read.getClockTrueList().size());
        assertEquals(1, read.getDetail().getStateList().get(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1).isClock());
        assertEquals(1, new CommonViewmodel().loadPlans(app).get(0).getClockTrueList().size());

        // a tap opens the plan to edit; deleting it there removes it from the page
        laidOut(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent edit = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(PlanAddActivity.class.getName(), edit.getComponent().getClassName());
        PlanAddActivity editor = Robolectric.buildActivity(PlanAddActivity.class, edit).setup().get();
        assertEquals("Run", ((TextView) editor.findViewById(R.id.title_edit)).getText().toString());
        editor.findViewById(R.id.delete).performClick();
        assertTrue(editor.isFinishing());
        returnResult(host, edit, editor);
        assertEquals(2, page.getPlanList().size());
        assertEquals("Draw", page.getPlanList().get(1).getDetail().getTitle());

        // the sort page moves "Read" below "Draw" and hands the new order back
        page.getBinding().sortButton.performClick();
        Intent sort = shadowOf(host).getNextStartedActivityForResult().intent;
        SortActivity sorter = Robolectric.buildActivity(SortActivity.class, sort).setup().get();
        sorter.move(0, 1);
        sorter.findViewById(R.id.save).performClick();
        returnResult(host, sort, sorter);
        assertEquals("Draw", page.getPlanList().get(0).getDetail().getTitle());
        assertEquals("Read", new CommonViewmodel().loadPlans(app).get(1).getDetail().getTitle());
    }

    @Test
    public void aPlanLastOpenedFourWeeksAgoStartsANewWeek() {
        Application app = RuntimeEnvironment.getApplication();
        MmkvCache.INSTANCE.getInstance3(app).clearAll();
        // every day of that old week was clocked in; it was the same week of its month as today
        CalenderData.Plan read = plan("Read");
        for (CalenderData.State day : read.getDetail().getStateList()) day.setClock(1);
        Calendar then = Calendar.getInstance();
        then.add(Calendar.DAY_OF_MONTH, -28);
        read.setCurrentDay(then.get(Calendar.DAY_OF_MONTH));
        read.setCurrentMonth(then.get(Calendar.MONTH) + 1);
        read.setCurrentYear(then.get(Calendar.YEAR));
        ArrayList<CalenderData.Plan> saved = new ArrayList<>();
        saved.add(read);
        new CommonViewmodel().savePlans(saved, app);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlanFragment page = new PlanFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(2, page.getPlanList().get(0).getDetail().getStateList().get(today).isClock());
    }
}
