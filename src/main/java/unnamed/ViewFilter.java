/*
 * A one-method check deciding whether a given JGit ObjectFilter is accepted.
 */
package unnamed;

import org.eclipse.jgit.revwalk.filter.ObjectFilter;

public interface ViewFilter {
    boolean accept(ObjectFilter filter);
}
