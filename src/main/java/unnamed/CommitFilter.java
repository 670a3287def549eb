/*
 * Marker interface that adds nothing to AdListener2, so any implementer is simply an AdListener2.
 */
package unnamed;

public interface CommitFilter extends AdListener2 {
}
