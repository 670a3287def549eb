package unnamed;

/** The data an {@link ErrorChecker} validates. */
public class CheckTarget {
}
