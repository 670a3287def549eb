/*
 * Packages a write of length bytes from data, starting at offset, so the owner's write can run
 * later as a Callable, for example on an executor. call always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class WriteTask implements Callable {

    public final RunnableTask owner;
    /**
     * Holds the same array reference that was passed in, so changes made to it before call runs
     * are what get written.
     */
    public final byte[] data;
    public final int offset;
    public final int length;

    public WriteTask(RunnableTask owner, byte[] data, int offset, int length) {
        this.owner = owner;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object call() {
        owner.write(data, offset, length);
        return null;
    }

}
