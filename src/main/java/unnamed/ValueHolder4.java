/*
 * Holds a name and a count fixed by the constructor; no method in the class changes them
 * afterwards.
 */
package unnamed;

public class ValueHolder4 {
    private String name;
    private int count;

    public ValueHolder4(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
