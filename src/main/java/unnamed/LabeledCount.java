/*
 * Holds a name, a label and a count in public mutable fields.
 */
package unnamed;

/**
 * 标签和计数
 */
public class LabeledCount {
    public int count;
    public String label;
    public String name;

    public LabeledCount(String name, String label, int count) {
        this.count = count;
        this.label = label;
        this.name = name;
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // The text is built from the label and the name, each followed by a single quote and
        // ending in a brace; the count is not part of it.
        String result = StringDecoder.decode("") + this.label + "'" + StringDecoder.decode("") + this.name + "'}";
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765423698717L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
