package unnamed;

import org.eclipse.jgit.lib.CheckoutEntry;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;

public interface RefUpdateRecord {
    String FORCED_UPDATE = "forced-update";
    String FAST_FORWARD = "fast-forward";
    String CREATED = "created";

   String getComment();
   ObjectId getNewId();
   ObjectId getOldId();
   PersonIdent getWho();
    CheckoutEntry parseCheckout();
}
