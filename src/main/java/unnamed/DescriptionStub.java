/*
 * Wraps a JUnit Description so it can be passed where a source provider is expected, printing as
 * that description and reporting a fixed source id.
 */
package unnamed;

import org.junit.runner.Description;

public class DescriptionStub implements SourceProvider2, DescriptionProvider {

    private final Description description;

    public DescriptionStub(Description description) {
        this.description = description;
    }

    @Override
    public void setCallback(AdSourceCallback2 callback) {
        // Registering a callback always throws, so this stub can never take part in loading ads.
        throw new RuntimeException("This test stub created only for informational purposes.");
    }

    @Override
    public Description getDescription() {
        return this.description;
    }

    @Override
    public String toString() {
        return getDescription().toString();
    }

    @Override
    public int getSourceId() {
        return 1;
    }
}
