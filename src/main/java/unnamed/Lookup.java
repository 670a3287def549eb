/*
 * Resolves a string key either to an AdChannel or to an integer code.
 */
package unnamed;

public interface Lookup {

    AdChannel lookup(String str);

    int getCode(String str);
}
