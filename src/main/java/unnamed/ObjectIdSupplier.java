/*
 * Abstract pairing of a JGit object id with an integer length.
 */
package unnamed;

import org.eclipse.jgit.lib.ObjectId;

public abstract class ObjectIdSupplier {

    public abstract ObjectId getObjectId();

    public abstract int getLength();
}
