/*
 * Wraps a SourceProvider2 and calls the superclass setCallback repeatCount times with the same
 * callback, checking isCancelled before each call so a cancellation stops further repeats. The
 * count must be at least 0, and 0 makes setCallback do nothing.
 */
package unnamed;

/**
 * 重复执行指定步骤
 */
public class RepeatedStep extends DelegatingConsumer {

    private int repeatCount;

    public RepeatedStep(SourceProvider2 vendor, int count) {
        super(vendor);

        if (count < 0)
            throw new IllegalArgumentException("Repetition count must be >= 0");

        this.repeatCount = count;
    }

    @Override
    public void setCallback(AdSourceCallback2 callback) {
        for (int i = 0; i < repeatCount; i++) {
            if (callback.isCancelled()) break;
            super.setCallback(callback);
        }
    }

    @Override
    public String toString() {
        return super.toString() + "(repeated)";
    }

    @Override
    public int getSourceId() {
        // Scales the inherited id by the count: inherited id 5 with count 3 gives 15, and count 0
        // always gives 0.
        return super.getSourceId() * repeatCount;
    }

}
