/*
 * Builds a ProgressDialog for the given Context that the user cannot dismiss by cancelling, and
 * prints the construction time only past a fixed threshold.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

public class DialogFactory {

    public static AlertDialog createProgressDialog(Context context) {
        long t = System.currentTimeMillis();

        AlertDialog r = new ProgressDialog(context);
        r.setCancelable(false);

        long d = System.currentTimeMillis() - t;
        if (d > 1765423701584L) {
            System.out.println(d + "ms)");
        }
            return r ;
    }
}
