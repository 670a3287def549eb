/*
 * Gives callers one way to decode a Bitmap, detect the image type and read the orientation,
 * whatever the image source: a parcel file descriptor, an input stream, a byte buffer, a file or a
 * byte array. Before each read, every implementation rewinds or reopens its source, so the three
 * reading methods can be called repeatedly and in any order on one reader. Header probing goes
 * through Glide's ImageHeaderParserUtils with the given parser list and ArrayPool. Only the stream
 * reader does anything in releaseResources, so callers should invoke it once they are done with a
 * reader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

public interface ImageDataReader {
    /**
     * BitmapFactory returns null when the data cannot be decoded, and also when options asks only
     * for bounds. Callers must handle a null result.
     */
    @Nullable
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getImageOrientation() throws IOException;

    void releaseResources();

    /**
     * The annotation makes lint flag callers that target an API level below 21.
     */
    @RequiresApi(21)
    final class ParcelFileDescriptorImageReader implements ImageDataReader {
        private final ArrayPool arrayPool;
        private final List<ImageHeaderParser> parsers;
        private final ParcelFileDescriptorRewinder rewinder;

        public ParcelFileDescriptorImageReader(ParcelFileDescriptor parcelFileDescriptor, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            // checkNotNull fails at construction, not at the first read, when the pool or parser
            // list is missing.
            this.arrayPool = Preconditions.checkNotNull(arrayPool);
            this.parsers = Preconditions.checkNotNull(parsers);
            // Every read goes through this rewinder, which hands back the descriptor positioned at
            // its start.
            this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // The null argument is BitmapFactory's outPadding rect, which this reader does not
            // need.
            return BitmapFactory.decodeFileDescriptor(this.rewinder.rewindAndGet().getFileDescriptor(), null, options);
        }

        @Override
        public int getImageOrientation() throws IOException {
            // The rewinder itself is passed, not a stream, so the utility can rewind between
            // parsers while it tries each one.
            return ImageHeaderParserUtils.getOrientation(this.parsers, this.rewinder, this.arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(this.parsers, this.rewinder, this.arrayPool);
        }

        /**
         * Empty: this reader does not close the descriptor itself.
         */
        @Override
        public void releaseResources() {
        }
    }

    final class InputStreamImageReader implements ImageDataReader {
        private final InputStreamRewinder bufferedStream;
        private final List<ImageHeaderParser> parsers;
        private final ArrayPool arrayPool;

        public InputStreamImageReader(InputStream is, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            this.arrayPool = Preconditions.checkNotNull(arrayPool);
            this.parsers = Preconditions.checkNotNull(parsers);
            // The rewinder buffers the stream with an array from the pool, so earlier bytes can be
            // read again after a rewind.
            this.bufferedStream = new InputStreamRewinder(is, arrayPool);
        }

        @Override
        public void releaseResources() {
            // Calls the rewinder's cleanup. This is the only releaseResources with a body.
            this.bufferedStream.cleanup();
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
            // Rewinds first, so a decode that follows getImageType or getImageOrientation still
            // starts at the first byte.
            return BitmapFactory.decodeStream(this.bufferedStream.rewindAndGet(), null, options);
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(this.parsers, this.bufferedStream.rewindAndGet(), this.arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(this.parsers, this.bufferedStream.rewindAndGet(), this.arrayPool);
        }
    }

    final class ByteBufferImageReader implements ImageDataReader {
        private final ArrayPool arrayPool;
        private final ByteBuffer buffer;
        private final List<ImageHeaderParser> parsers;

        /**
         * Unlike the two readers above, this constructor skips null checks, so a null argument
         * fails only when first used.
         */
        public ByteBufferImageReader(ByteBuffer buffer, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            this.buffer = buffer;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        private InputStream newInputStream() {
            // The buffer's position is shared across calls, so each read rewinds it to zero before
            // wrapping it as a stream.
            return ByteBufferUtil.toStream(ByteBufferUtil.rewind(this.buffer));
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            return BitmapFactory.decodeStream(this.newInputStream(), null, options);
        }

        @Override
        public int getImageOrientation() throws IOException {
            return ImageHeaderParserUtils.getOrientation(this.parsers, ByteBufferUtil.rewind(this.buffer), this.arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            // The type lookup here passes no ArrayPool, whereas getImageOrientation does.
            return ImageHeaderParserUtils.getType(this.parsers, ByteBufferUtil.rewind(this.buffer));
        }

        @Override
        public void releaseResources() {
        }
    }

    /**
     * Opens a new stream for every call and closes it before returning, so no open handle is kept
     * between calls.
     */
    final class FileImageReader implements ImageDataReader {
        private final ArrayPool arrayPool;
        private final File file;
        private final List<ImageHeaderParser> parsers;

        public FileImageReader(File file, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            this.file = file;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) throws FileNotFoundException {
            InputStream is = null;

            Bitmap bitmap;
            try {
                is = new RecyclableBufferedInputStream(new FileInputStream(this.file), this.arrayPool);
                bitmap = BitmapFactory.decodeStream(is, null, options);
            } finally {
                // is stays null if the FileInputStream constructor throws. An IOException from
                // close is dropped so it cannot replace the result or an exception already in
                // flight.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }

            }

            return bitmap;
        }

        @Override
        public int getImageOrientation() throws IOException {
            InputStream is = null;

            int orientation;
            try {
                is = new RecyclableBufferedInputStream(new FileInputStream(this.file), this.arrayPool);
                orientation = ImageHeaderParserUtils.getOrientation(this.parsers, is, this.arrayPool);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }

            }

            return orientation;
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            InputStream is = null;

            ImageHeaderParser.ImageType type;
            try {
                is = new RecyclableBufferedInputStream(new FileInputStream(this.file), this.arrayPool);
                type = ImageHeaderParserUtils.getType(this.parsers, is, this.arrayPool);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }

            }

            return type;
        }

        @Override
        public void releaseResources() {
        }
    }

    /**
     * Reads always cover the whole array, from offset 0 to its length.
     */
    final class ByteArrayImageReader implements ImageDataReader {
        private final ArrayPool arrayPool;
        private final byte[] bytes;
        private final List<ImageHeaderParser> parsers;

        public ByteArrayImageReader(byte[] bytes, List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
            this.bytes = bytes;
            this.parsers = parsers;
            this.arrayPool = arrayPool;
        }

        @Override
        @Nullable
        public Bitmap decodeBitmap(BitmapFactory.Options options) {
            return BitmapFactory.decodeByteArray(this.bytes, 0, this.bytes.length, options);
        }

        @Override
        public int getImageOrientation() throws IOException {
            // ByteBuffer.wrap shares the array without copying it, so each call starts at position
            // 0 over the same bytes.
            return ImageHeaderParserUtils.getOrientation(this.parsers, ByteBuffer.wrap(this.bytes), this.arrayPool);
        }

        @Override
        public ImageHeaderParser.ImageType getImageType() throws IOException {
            return ImageHeaderParserUtils.getType(this.parsers, ByteBuffer.wrap(this.bytes));
        }

        @Override
        public void releaseResources() {
        }
    }
}
