/*
 * Wraps a single input stream as a transport that supports reading only. One method always
 * refuses; the other hands the stream to a StreamPackParser exactly once, and close releases the
 * stream only if it was never handed out.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.errors.TransportException;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.URIish;

public class StreamTransport extends Transport implements TransportSource {
    private InputStream stream;

    public StreamTransport(Repository local, URIish uri, InputStream in) {
        super(local, uri);
        this.stream = in;
    }

    @Override
    public TransportConnection OO880zycz() throws NotSupportedException {
        // Every call fails; this transport has no connection of that kind.
        throw new NotSupportedException(MessageBundle.getInstance().notSupportedMessage);
    }

    @Override
    public void close() {
        // After the stream has been handed out the field is null, so closing it is left to whoever
        // received it.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // failures while closing are ignored
            } finally {
                stream = null;
            }
        }
    }


    @Override
    public RemoteTransport o〇88zycz() throws TransportException {
        // the stream can be handed out only once
        if (stream == null) {
            throw new TransportException(OO0Ozycz, MessageBundle.getInstance().streamConsumedMessage);
        }

        try {
            return new StreamPackParser(this, stream);
        } finally {
            // The field is cleared in finally, so even if the parser's constructor throws, a
            // second call fails instead of reusing the stream.
            stream = null;
        }

    }


}
