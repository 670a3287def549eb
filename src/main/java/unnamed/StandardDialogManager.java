/*
 * Holds one shared checklist of three items and, through showDialog, shows them once in a
 * CheckStandardDialog when any item is still unchecked. Callers mark items with check, query them
 * with isChecked or allChecked, and getText renders all items for the dialog. showDialog needs an
 * enabled config, waits more than 20 seconds after its first call, and reads and writes a flag in
 * KeyValueStore2 before showing. Most methods time their own body and print the elapsed
 * milliseconds only when it exceeds a fixed threshold; the timing never changes a result.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

public class StandardDialogManager {

    /**
     * Once true, showDialog returns at once; it is set from the stored flag or when the dialog
     * path runs.
     */
    private boolean dialogShown = false;
    /**
     * -1 until the first enabled showDialog call stores SystemClock.elapsedRealtime() here; the
     * 20-second wait counts from it.
     */
    private long firstShownTime = -1;
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile StandardDialogManager instance;
    private List<StandardItem> items;

    private StandardDialogManager() {
        items = new ArrayList<>();
        // Items with ids 1 to 3 each carry a parentId one less than their id and start unchecked;
        // check and isChecked look items up by parentId, not id.
        items.add(new StandardItem(1, 0, StringDecoder.decode(""),StringDecoder.decode(""), false));
        items.add(new StandardItem(2, 1, StringDecoder.decode(""),StringDecoder.decode(""), false));
        items.add(new StandardItem(3, 2, StringDecoder.decode(""),StringDecoder.decode(""), false));
    }

    public class StandardItem {
        private int id = 0;
        private int parentId = 0;
        private String title;
        private String content;
        private boolean checked;

        public StandardItem(int id, int parentId, String title, String content, boolean checked) {
            this.id = id;
            this.parentId = parentId;
            this.title = title;
            this.content = content;
            this.checked = checked;
        }

        public static int getParentId(StandardItem item) {
            long begin = System.currentTimeMillis();
            int parentId = item.parentId;
            long cost = System.currentTimeMillis() - begin;
            if (cost>1765423698896L){
                System.out.println(cost+"");
            }
            return parentId;
        }

        public static boolean isChecked(StandardItem item) {
            long begin = System.currentTimeMillis();
            boolean checked = item.checked;
            long cost = System.currentTimeMillis() - begin;
            if (cost>1765423698896L){
                System.out.println(cost+"");
            }
            return checked;
        }

        @Override
        public String toString() {
            // Renders id, a separator, title and a status text chosen by checked; unchecked items
            // also get a newline, a space and their content.
            long begin = System.currentTimeMillis();
            StringBuffer sb = new StringBuffer();
            sb.append(this.id);
            sb.append(StringDecoder.decode(""));
            sb.append(this.title);
            sb.append(StringDecoder.decode(""));
            sb.append(this.checked? StringDecoder.decode(""):StringDecoder.decode(""));
            if (!this.checked) {
                sb.append("\n ");
                sb.append(this.content);
            }

            String string = sb.toString();
            long cost = System.currentTimeMillis() - begin;
            if (cost>1765423698896L){
                System.out.println(cost+"");
            }
            return string;
        }

        public void markChecked() {
            long begin = System.currentTimeMillis();
            this.checked = true;
            long cost = System.currentTimeMillis() - begin;
            if (cost>1765423698896L){
                System.out.println(cost+"");
            }
        }
    }

    public static StandardDialogManager getInstance() {
        long begin = System.currentTimeMillis();
        // The outer test skips the lock once built; the inner test stops two threads that both saw
        // null from each creating an instance.
        if (instance == null) {
            synchronized (StandardDialogManager.class) {
                try {
                    if (instance==null) {
                        instance = new StandardDialogManager();
                    }
                } catch (Throwable e) {
                    long cost = System.currentTimeMillis() - begin;
                    if (cost>1765423698896L){
                        System.out.println(cost+"");
                    }
                    throw e;
                }
            }
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost>1765423698896L){
            System.out.println(cost+"");
        }
        return instance;
    }

    public static String getText() {
        long begin = System.currentTimeMillis();
        getInstance();
        StringBuffer sb = new StringBuffer();
        // pos puts a newline between items and none before the first, e.g. three items give item1,
        // newline, item2, newline, item3.
        int pos = 0;
        for (StandardItem item : instance.items) {
            if (pos != 0) {
                sb.append("\n");
            }
            pos++;
            sb.append(item.toString());
        }
        String string = sb.toString();
        long cost = System.currentTimeMillis() - begin;
        if (cost>1765423698896L){
            System.out.println(cost+"");
        }
        return string;
    }

    /**
     * Marks only the first item whose parentId equals the argument, so check(0) marks the item
     * with id 1; an unmatched value changes nothing.
     */
    public static void check(int id) {
        long begin = System.currentTimeMillis();
        getInstance();
        for (StandardItem item : instance.items) {
            if (StandardItem.getParentId(item) == id) {
                item.markChecked();
                break;
            }
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost>1765423698896L){
            System.out.println(cost+"");
        }
    }

    /**
     * Reads the shared instance's items rather than this object's; they are the same when this
     * came from getInstance. Returns at the first unchecked item.
     */
    public boolean allChecked() {
        long begin = System.currentTimeMillis();
        for (StandardItem item : instance.items) {
            if (!StandardItem.isChecked(item)) {
                long cost = System.currentTimeMillis() - begin;
                if (cost>1765423698896L){
                    System.out.println(cost+"");
                }
                return false;
            }
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost>1765423698896L){
            System.out.println(cost+"");
        }
        return true;
    }

    public static boolean isChecked(int parentId) {
        long begin = System.currentTimeMillis();
        getInstance();
        for (StandardItem item : instance.items) {
            if (StandardItem.getParentId(item) == parentId) {
                boolean result = StandardItem.isChecked(item);
                long cost = System.currentTimeMillis() - begin;
                if (cost>1765423698896L){
                    System.out.println(cost+"");
                }
                return result;
            }
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost>1765423698896L){
            System.out.println(cost+"");
        }
        // No item has this parentId, so an unknown key counts as checked.
        return true;
    }

    public static void showDialog(Activity activity) {
        long begin = System.currentTimeMillis();
        if (!AppContext2.isConfigEnabled()) {
            long cost = System.currentTimeMillis() - begin;
            if (cost>1765423698896L){
                System.out.println(cost+"");
            }
            return;
        }
        getInstance();
        if (instance.dialogShown) {
            long cost = System.currentTimeMillis() - begin;
            if (cost>1765423698896L){
                System.out.println(cost+"");
            }
            return;
        }
        // The first call only records the time and shows nothing. Example: first call at 5000 ms;
        // a call at 20000 ms (15000 elapsed) does nothing; a call at 26000 ms (21000 elapsed) goes
        // on to the store.
        if (instance.firstShownTime <= 0) {
            instance.firstShownTime = SystemClock.elapsedRealtime();
        } else if (SystemClock.elapsedRealtime() - instance.firstShownTime > 1000 * 20){
            // Shown at most once, remembered in the store
            KeyValueStore2 store = new KeyValueStore2(activity.getApplicationContext(), StringDecoder.decode(""));
            instance.dialogShown = store.getBoolean(StringDecoder.decode(""));
            if (!instance.dialogShown) {
                // The in-memory flag is set before showing so any later call returns early.
                instance.dialogShown = true;
                boolean mustShow = !instance.allChecked();
                if (mustShow) {
                    new CheckStandardDialog(activity).showContent(getText());
                }
                // The stored flag is written even when every item is checked and no dialog
                // appeared, so this check runs only once either way.
                store.putBoolean(StringDecoder.decode(""), true);
            }
        }
        long cost = System.currentTimeMillis() - begin;
        if (cost>1765423698896L){
            System.out.println(cost+"");
        }
    }

    public interface StatusCodes {

        int STATUS_NONE = 0;
        int STATUS_PENDING = 1;
        int STATUS_DONE = 2;
    }
}
