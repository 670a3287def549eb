/*
 * Contract for a remote transport: list remote entries, fetch or write pack data for given refs
 * and object ids while reporting progress, query push support and open state, and set an option by
 * key.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Collection;
import java.util.Set;

import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;

public interface RemoteTransport extends TransportBase {

    Collection<KeepFileWriter> listRefs();

    void writePack(ProgressListener progress, Collection<Ref> refs, Set<ObjectId> objectSet, OutputStream out)
            throws TransportException;

    boolean supportsPush();

    boolean isOpen();

    void fetchRefs(ProgressListener progress, Collection<Ref> refs, Set<ObjectId> objectSet) throws TransportException;

    void setOption(String key);
}
