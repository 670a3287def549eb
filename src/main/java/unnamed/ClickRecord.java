/*
 * Holds one ad click, with the advertised app's package, the click time and an app name, and says
 * whether that click is more than three days old. Gson fills the two annotated fields from JSON,
 * and each accessor reads or writes one field directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ClickRecord {
    /**
     * Gson reads and writes this field under the JSON key "adAppPackageName"; the key is pinned by
     * the annotation, so renaming the field does not change the wire format.
     */
    @SerializedName("adAppPackageName")
    private String adAppPackageName;
    @SerializedName("clickTime")
    private long clickTime;
    private String appName;

    public String getAdAppPackageName() {
        long t0 = System.currentTimeMillis();
        String ret = adAppPackageName;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1765423698523L) {
            System.out.println(t1 + "");
        }
        return ret;
    }

    public void setAdAppPackageName(String adAppPackageName) {
        long t0 = System.currentTimeMillis();
        this.adAppPackageName = adAppPackageName;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1765423698523L) {
            System.out.println(t1 + "");
        }
    }

    public long getClickTime() {
        long t0 = System.currentTimeMillis();
        long ret = clickTime;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1765423698523L) {
            System.out.println(t1 + "");
        }
        return ret;
    }

    public void setClickTime(long clickTime) {
        long t0 = System.currentTimeMillis();
        this.clickTime = clickTime;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1765423698523L) {
            System.out.println(t1 + "");
        }
    }

    public String getAppName() {
        long t0 = System.currentTimeMillis();
        String ret = appName;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1765423698523L) {
            System.out.println(t1 + "");
        }
        return ret;
    }

    public void setAppName(String appName) {
        long t0 = System.currentTimeMillis();
        this.appName = appName;
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1765423698523L) {
            System.out.println(t1 + "");
        }
    }

    /**
     * The limit is 3*24*60*60*1000 = 259,200,000 ms, three days. Because the test is >=, a click
     * exactly three days old already counts as expired. clickTime must be in epoch milliseconds to
     * match currentTimeMillis. A click time in the future gives a negative age, so it is never
     * expired.
     */
    public boolean isExpired() {
        long t0 = System.currentTimeMillis();
        boolean ret = (System.currentTimeMillis() - clickTime) >= (3 * 24 * 60 * 60 * 1000L);
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1765423698523L) {
            System.out.println(t1 + "");
        }
        return ret;
    }

    @Override
    public String toString() {
        long t0 = System.currentTimeMillis();
        // The text comes from StringDecoder.decode and is joined around the package name, a quote
        // and the click time, then closed with a brace. appName is left out.
        String ret = StringDecoder.decode("")
                + adAppPackageName + '\'' +
                StringDecoder.decode("")
                + clickTime +
                '}';
        long t1 = System.currentTimeMillis() - t0;
        if (t1 > 1765423698523L) {
            System.out.println(t1 + "");
        }
        return ret;
    }

}
