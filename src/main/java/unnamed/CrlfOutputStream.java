package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class CrlfOutputStream extends OutputStream {
    public static final int BUFFER_SIZE = 8000;
    private boolean passThrough;
    private boolean headerPending;
    private final OutputStream out;
    private int lastByte = -1;
    private byte[] buffer = new byte[BUFFER_SIZE];
    private byte[] singleByte = new byte[1];
    private int count = 0;

    private int bufferBytes(byte[] data, int offset, int length) throws IOException {
        // if count > BUFFER_SIZE we have already flushed the buffer and now can write
        // directly to the output:
        if (this.count > this.buffer.length) return length;

        int len = Math.min(this.buffer.length - this.count, length);
        System.arraycopy(data,offset,this.buffer,this.count, len);
        this.count += len;
        if (length - len > 0) {
            // we couldn't buffer all the data
            this.flushBuffer();
        }

        return length - len;
    }

    private void flushBuffer() throws IOException {
        if (this.headerPending) {
            this.passThrough = ByteText.containsNul(this.buffer,this.count);
            this.headerPending = false;
        }
        int pending = this.count;
        // set count to > BUFFER_SIZE to prevent flushBuffer from being called again:
        this.count = this.buffer.length + 1;
        // now write the buffer by calling the derived class write method:
        this.write(this.buffer,0,pending);
    }

    @Override
    public void close() throws IOException {
       this.flush();
       this.out.close();
    }

    @Override
    public void flush() throws IOException {
       // was in buffering mode, so flushBuffer
       if (this.count <= this.buffer.length) {
          this.flushBuffer();
       }
       // deal with unterminated end-line
       this.lastByte = -1;

       this.out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        this.singleByte[0] = (byte)b;
        this.write(this.singleByte,0,1);
    }

    public CrlfOutputStream(OutputStream stream) {
        this(stream,true);
    }

    public CrlfOutputStream(OutputStream stream,boolean headerPending) {
        this.out = stream;
        this.headerPending = headerPending;
    }

    @Override
    public void write(byte[] data) throws IOException {
        int remaining = this.bufferBytes(data,0,data.length);
        if (remaining > 0) {
            // data was not buffered, so write it:
            write(data,data.length - remaining,remaining);
        }
    }

    @Override
    public void write(byte[] data,int off,int len) throws IOException {
        int remaining = this.bufferBytes(data, off, len);
        if (remaining < 0) return;
        // only the last "remaining" bytes need to be written
        off += len - remaining;
        if (remaining == 0) return; // everything went into the buffer
        len = remaining;

        if (this.passThrough) { 
            // we know that we don't have to do LF/CRLF processing:
            out.write(data, off, len);
            return;
        }
        int lastOut = off;

        // this is where we actually process the bytes.
        for (int k = off; k < off+len; k++) {
            switch (data[k]) {
            case 0x0A:
                  if (this.lastByte != 0x0D) { // it was not <CRLF>
                      // check for pending "writes" of non LF/CR
                      if (lastOut < k) out.write(data, lastOut, k - lastOut);
                      lastOut = k; // the LF goes out with the next chunk
                      out.write(0x0D); // add the CR
                  }
                  this.lastByte = -1;
                  break;
            case 0x0D:
                   // we cant write yet since next byte may be LF
                   this.lastByte = 0x0D;
                   break;
            default:
                   this.lastByte = -1;
                   break;
            }
        }
        // flush non-LF/CR characters
        if (lastOut < off + len) out.write(data,lastOut,off + len - lastOut);
        // check for trailing CR
        if (data[off + len - 1] == 0x0D) this.lastByte = 0x0D;
    }
}
