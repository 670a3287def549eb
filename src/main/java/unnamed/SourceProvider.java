package unnamed;

/**
 * Interface for elements that are able to provide sources.
 *
 */
public interface SourceProvider {

    /**
     * Returns the Waitable source this element provides.
     */
    Waitable getSource();

}
