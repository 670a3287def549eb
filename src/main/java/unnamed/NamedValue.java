/*
 * Holds a name and a long time value set in the constructor, read back only through getters.
 */
package unnamed;

public class NamedValue {

    private String name;
    private long   time;

    public NamedValue(String n, long time) {
        this.name = n;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }
}
