package unnamed;

/**
 * Holds an immutable pairing of a name and a long timestamp; both are set only in the constructor.
 */
public class NamedTimestamp {
    private String name;
    private long timestamp;

    public NamedTimestamp(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
    	// Times the field read and prints the elapsed milliseconds only when they exceed a fixed
    	// threshold constant, then returns the stored value.
    	long currentTimeMillis = System.currentTimeMillis();
    	long j = this.timestamp;
    	long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423698659L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return j;
    }

    public String getName() {
    	// Uses the same timing pattern as getTimestamp and returns the name exactly as the
    	// constructor received it, including null.
    	long currentTimeMillis = System.currentTimeMillis();
    	String str = this.name;
    	long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765423698659L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }
}
