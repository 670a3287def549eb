/*
 * A request task that adds only its URL and timing to its base class. onData, flush and prepare
 * run the inherited behaviour unchanged, and getUrl builds the address from one tag decoded once
 * when the class loads. Each method reads the clock before and after its work and prints the
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class TimedWriter extends BaseRequestTask {
    private static final String tag = StringDecoder.decode("");

    public TimedWriter(Context context) {
        super(context);
    }

    @Override
    public void onData(JSONObject entry) {
        final long time = System.currentTimeMillis();
        super.onData(entry);
        final long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765423704511L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void flush() {
        final long time = System.currentTimeMillis();
        super.flush();
        final long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765423704511L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getUrl() {
        final long time = System.currentTimeMillis();
        // buildUrl is inherited from BaseRequestTask, and its result is returned unmodified after
        // the timing check.
        final String result = buildUrl(tag);
        final long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765423704511L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void prepare() {
        final long time = System.currentTimeMillis();
        super.prepare();
        final long elapsed = System.currentTimeMillis() - time;
        if (elapsed > 1765423704511L) {
            System.out.println(elapsed + "");
        }
    }
}
