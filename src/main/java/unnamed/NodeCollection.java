/*
 * A base collection limited to elements bounded by AdErrorCallback, adding no members.
 */
package unnamed;

public interface NodeCollection<T extends AdErrorCallback> extends BaseCollection<T> {}
