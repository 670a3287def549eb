/*
 * Holds the string keys, status values, ref prefixes and commit footer key shared by the ketch
 * transaction code; the private constructor prevents instances.
 */
package unnamed;

import org.eclipse.jgit.revwalk.FooterKey;

/**
 * Shared protocol constants.
 */
public class TxnConstants {
    private TxnConstants() {
    }

    // Repository metadata
    public static final String protocolName = "ketch";
    public static final String typeKey = "ketch-type";
    public static final String commitKey = "ketch-commit";
    public static final String speedKey = "ketch-speed";
    public static final String statusCommitted = "committed";
    public static final String statusAccepted = "accepted";
    public static final String stagePrefix = "stage/";
    public static final String txnRefPrefix = "refs/txn/";
    /**
     * Footer key for the "Term" footer line in commit messages.
     */
    public static final FooterKey term = new FooterKey("Term");
}
