/*
 * Holds one shared label, resolved once through StringResolver when the class initializes.
 */
package unnamed;

public class Labels
{

    public static final String LABEL = StringResolver.resolve("");
}
