/*
 * Final class that cannot be instantiated: its private constructor is its only member.
 */
package unnamed;

public final class UtilHolder {

	private UtilHolder() {}
}
