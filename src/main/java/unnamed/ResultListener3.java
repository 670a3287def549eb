/*
 * Callback that receives a JGit WorkingTreeModifiedEvent through onResult.
 */
package unnamed;

import org.eclipse.jgit.events.WorkingTreeModifiedEvent;

public interface ResultListener3 extends ResponseModel {
    void onResult(WorkingTreeModifiedEvent cleanedPathsEvent);
}
