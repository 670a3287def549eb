/*
 * Callback contract that receives an UploadPack with object-id collections and counts. Every
 * method may throw ServiceMayNotContinueException. NO_OP gives empty bodies for callers that need
 * no hooks.
 */
package unnamed;

import java.util.Collection;

import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

public interface UploadPackListener {

    /**
     * Does nothing in all three callbacks, so using it never raises
     * ServiceMayNotContinueException.
     */
    UploadPackListener NO_OP = new UploadPackListener() {
        @Override
        public void onAckRound(UploadPack up, Collection<? extends ObjectId> peerHas, int offset) throws ServiceMayNotContinueException {}

        @Override
        public void onWantsReceived(UploadPack up, Collection<? extends ObjectId> wants, Collection<? extends ObjectId> clientShallowCommits) throws ServiceMayNotContinueException {}

        @Override
        public void onPackSent(UploadPack up, Collection<? extends ObjectId> wantIds, int numObjectsSent, int bytesSent, boolean wasDeepen) throws ServiceMayNotContinueException {}
    };

    
    /**
     * Receives the ids the peer reports having, together with an int offset.
     */
    void onAckRound(UploadPack uploadPack,
                    Collection<? extends ObjectId> peerHas, int offset)
            throws ServiceMayNotContinueException;

    
    /**
     * Receives the wanted ids and the client's shallow commits as separate collections.
     */
    void onWantsReceived(UploadPack uploadPack,
                         Collection<? extends ObjectId> wants,
                         Collection<? extends ObjectId> clientShallowCommits)
            throws ServiceMayNotContinueException;

    
    /**
     * Receives the wanted ids, the object and byte counts as ints, and a wasDeepen flag.
     */
    void onPackSent(UploadPack uploadPack,
                    Collection<? extends ObjectId> wantIds,
                    int numObjectsSent,
                    int bytesSent, boolean wasDeepen)
            throws ServiceMayNotContinueException;
}
