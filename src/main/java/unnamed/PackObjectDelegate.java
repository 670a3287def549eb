/*
 * Adapts a PackReaderHandle as a pack object source: size and count come from the handle's index
 * through getSource, and write is forwarded to the handle.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.pack.ObjectToPack;

public class PackObjectDelegate extends AbstractPackObjectSource {
    private final PackReaderHandle delegate;

    public PackObjectDelegate(PackReaderHandle delegate) {
        this.delegate = delegate;
    }

    @Override
    public long getTotalSize() throws IOException { return getSource().getSize(); }

    public PackReaderHandle getDelegate() { return delegate; }

    @Override
    public boolean matchesOwner(ObjectToPack objectToPack,
                                 AbstractEntry abstractEntry) {
        PackEntryImpl entry;
        // The cast throws ClassCastException for entries that are not PackEntryImpl, and ownership
        // is tested by reference rather than by equals.
        return (entry = (PackEntryImpl)abstractEntry).owner == delegate;
    }

    @Override
    public long getObjectCount() throws IOException {
        return getSource().getCount();
    }

    public void write(OutputSink sink, WriteState state) throws IOException {
        delegate.writeTo(sink, state);
    }

    public PackIndexInfo getSource() {
        return delegate.getIndex();
    }
}
