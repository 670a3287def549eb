package com.torrerix.education.activity;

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
}
