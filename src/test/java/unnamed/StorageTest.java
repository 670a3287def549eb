package unnamed;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.torrerix.education.data.BrowseHistory;
import com.torrerix.education.data.StepMusicSheetData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

/** The key-value storage the screens save to: MmkvCache's stores (through the MMKV stand-in) and the music-sheet history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StorageTest {

    @Test
    public void footprintRatingAndNoteAreKept() {
        Application app = RuntimeEnvironment.getApplication();
        FootprintStore.INSTANCE.setFootRating("west lake", app, 4.5f);
        FootprintStore.INSTANCE.setFootSense("old town", app, "quiet morning");
        assertEquals(4.5f, FootprintStore.INSTANCE.getFootRating("west lake", app), 0f);
        assertEquals("quiet morning", FootprintStore.INSTANCE.getFootSense("old town", app));
        assertEquals(0f, FootprintStore.INSTANCE.getFootRating("nowhere", app), 0f);
    }

    @Test
    public void storesAreSharedByIdAndKeptApartAcrossIds() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV plans = MmkvCache.INSTANCE.getInstance(app, "plans");
        assertSame(plans, MmkvCache.INSTANCE.getInstance(app, "plans"));
        plans.encode("count", 3);
        assertEquals(3, MmkvCache.INSTANCE.getInstance(app, "plans").decodeInt("count", 0));
        assertFalse(MmkvCache.INSTANCE.getInstance(app, "notes").containsKey("count"));
        // the default store is the one every short form hands out
        MmkvCache.INSTANCE.getInstance3(app).putLong("day", 42L);
        assertEquals(42L, MmkvCache.INSTANCE.getMmkv(app).getLong("day", 0L));
    }

    @Test
    public void viewedSheetsAreKeptOncePerNameNewestFirst() {
        Application app = RuntimeEnvironment.getApplication();
        BrowseHistoryStore.INSTANCE.addHistory(app, new StepMusicSheetData("a", List.of("a1.png")));
        BrowseHistoryStore.INSTANCE.addHistory(app, new StepMusicSheetData("b", List.of()));
        BrowseHistoryStore.INSTANCE.addHistory(app, new StepMusicSheetData("a", List.of("a2.png")));
        // the day labels are erased strings, so every kept day lands under the one key they share
        Map<String, List<BrowseHistory>> byDay = BrowseHistoryStore.INSTANCE.groupByDay(app);
        List<String> names = new ArrayList<>();
        for (BrowseHistory h : byDay.get(StringDecoder.decode(""))) names.add(h.getStepMusicData().getName());
        assertEquals(List.of("a", "b"), names);
        assertEquals(List.of("a2.png"), byDay.get(StringDecoder.decode("")).get(0).getStepMusicData().getSrcList());
    }
}
