/*
 * Holds a set of public text fields for one item; getInstance has InstanceRegistry supply the
 * object, keyed by this class.
 */
package unnamed;

public class AppInfo extends BaseInfo {

    public String icon;

    public String extra;

    public String summary;
    public String imageUrl;

    public String title;

    public String content;

    public String url;

    public String name;

    public String version;

    public String tag;

    public String author;

    public String description;

    public String category;

    public static AppInfo getInstance() {
        return InstanceRegistry.obtain(AppInfo.class);
    }
}
