/*
 * Fixes AdListener5 to AdResult2 results and adds no members of its own.
 */
package unnamed;

public interface ResultSource extends AdListener5<AdResult2> {
}
