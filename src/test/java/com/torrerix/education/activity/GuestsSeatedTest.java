package com.torrerix.education.activity;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertThrows;
import unnamed.JsonViewBuilder;
import org.json.JSONObject;
import org.json.JSONArray;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.view.View;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.torrerix.component.data.BaseJsonViewData;
import com.torrerix.education.R;
import com.torrerix.education.data.Event;
import com.torrerix.education.data.People;
import com.torrerix.education.data.TableInfo;
import com.torrerix.education.viewmodel.GuestsSeatedViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.MmkvCache;
import unnamed.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Guest seating: a table seats at most 10 people, counting each guest's party. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuestsSeatedTest {

    @Test
    public void tableAddGuestsSeatsUpToTenPeople() {
        Application app = RuntimeEnvironment.getApplication();
        MmkvCache.INSTANCE.getInstance3(app).clearAll();
        GuestsSeatedViewModel store = new GuestsSeatedViewModel();
        Event event = new Event();
        People six = new People();
        six.setName("A");
        six.setNumber(6);
        People five = new People();
        five.setName("B");
        five.setNumber(5);
        event.getPeopleList().add(six);
        event.getPeopleList().add(five);
        event.getTableList().add(new TableInfo(new ArrayList<>()));
        List<Event> events = new ArrayList<>();
        events.add(event);
        store.saveSeatedEvents(app, events);

        BaseJsonViewData viewData = new BaseJsonViewData();
        viewData.setThemeColor("#3366CC");
        // the event and table indexes travel under keys the given code erased: event 0, table 0
        Intent intent = new Intent(app, GuestsSeatedTableAddGuestsActivity.class)
                .putExtra(StringDecoder.decode(""), viewData);
        GuestsSeatedTableAddGuestsActivity page =
                Robolectric.buildActivity(GuestsSeatedTableAddGuestsActivity.class, intent).setup().visible().get();
        RecyclerView list = page.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());

        CheckBox first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.box);
        first.performClick();
        assertTrue(first.isChecked());
        CheckBox second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.box);
        second.performClick(); // 6 + 5 > 10: refused
        assertFalse(second.isChecked());
        assertTrue(ShadowToast.shownToastCount() > 0);

        page.findViewById(R.id.done).performClick();
        Event saved = store.getSeatedEvents(app).get(0);
        assertEquals(1, saved.getTableList().get(0).getPeopleList().size());
        assertEquals("A", saved.getTableList().get(0).getPeopleList().get(0).getName());
    }

    @Test
    public void pageAddsAnEventWhoseSeatingPageGetsTheEventIndexWhereItReadsThePageData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MmkvCache.INSTANCE.getInstance3(app).clearAll();
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        FrameLayout root = new FrameLayout(page);
        page.setContentView(root);
        String widget = new JSONObject().put("widget", "guests_seated_view").put("properties", new JSONArray()
                .put(new JSONObject().put("name", "data_json").put("value", "{\"themeColor\":\"#3366CC\"}"))).toString();
        View view = JsonViewBuilder.INSTANCE.createViewFromJson(page, widget, null);
        root.addView(view);
        view.findViewById(R.id.add).performClick();
        Intent add = shadowOf(page).getNextStartedActivity();
        assertEquals(GuestsSeatedAddEventActivity.class.getName(), add.getComponent().getClassName());
        root.removeView(view); // the page is left (keeping its events) before it lays out their rows

        GuestsSeatedAddEventActivity form = Robolectric.buildActivity(GuestsSeatedAddEventActivity.class, add).setup().visible().get();
        form.findViewById(R.id.done).performClick(); // nothing filled in: refused
        assertFalse(form.isFinishing());
        ((TextView) form.findViewById(R.id.name)).setText("Wedding");
        ((TextView) form.findViewById(R.id.theme)).setText("Wedding party");
        ((TextView) form.findViewById(R.id.date)).setText("2026-12-20");
        ((TextView) form.findViewById(R.id.location)).setText("Hall");
        ((TextView) form.findViewById(R.id.asd)).setText("40");
        form.findViewById(R.id.done).performClick();
        assertTrue(form.isFinishing());
        Event added = new GuestsSeatedViewModel().getSeatedEvents(app).get(0);
        assertEquals("Wedding", added.getName());
        assertEquals(40, added.getInvited());

        // the page data and the event's position go under one erased key: the seating page gets the
        // position where it reads the page data
        RecyclerView events = view.findViewById(R.id.recycler);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) events.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, events, 0);
        Intent seating = shadowOf(page).getNextStartedActivity();
        assertEquals(GuestsSeatedActivity.class.getName(), seating.getComponent().getClassName());
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(GuestsSeatedActivity.class, seating).setup());
        // and the page's event rows are drawn in colours the given code erased
        assertThrows(StringIndexOutOfBoundsException.class, () -> {
            events.measure(0, 0);
            events.layout(0, 0, 1000, 2000);
        });
    }
}
