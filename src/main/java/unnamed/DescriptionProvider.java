/*
 * Declares a single method that supplies a JUnit Description.
 */
package unnamed;

import org.junit.runner.Description;

public interface DescriptionProvider {

    Description getDescription();
}
