package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Combines several inputs into one output bitmap per step.
 * Stores the results in {@link #result} for retrieval.
 */
public class UnionBitmapIterator implements CloneableIterator<BitmapChunk> {
    public UnionBitmapIterator(LinkedList<LongCursor> inputs, int bufferSize) {
        this.iterators = inputs;
        this.buffer = new long[bufferSize];
    }

    @Override
    public UnionBitmapIterator clone() throws CloneNotSupportedException {
        UnionBitmapIterator cloned = (UnionBitmapIterator) super.clone();
        // result and buffer are copied so the clone's next() cannot overwrite this iterator's
        // output. LinkedList.clone is shallow, so the cursors themselves stay shared.
        cloned.result = this.result.clone();
        cloned.buffer = this.buffer.clone();
        cloned.iterators = (LinkedList<LongCursor>) this.iterators.clone();
        return cloned;
    }

    public LinkedList<LongCursor> iterators;
    public long[] buffer;
    /**
     * Store the results in this compressed bitmap for retrieval.
     */
    public EWAHCompressedBitmap result = new EWAHCompressedBitmap();

    @Override
    public boolean hasNext() {
        // Stays true until next() has dropped every input as empty.
        return !iterators.isEmpty();
    }

    @Override
    public BitmapChunk next() {
        //Erase the old results
        result.clear();

        long bufferLength = 0;
        //Write each non-empty input into the buffer, dropping the empty ones,
        // and keep the largest written length.
        Iterator<LongCursor> iterator = iterators.iterator();
        while (iterator.hasNext()) {
            LongCursor next = iterator.next();
            if(next.size() > 0)
            {
                long writtenSize = BitmapUtils.mergeInto(buffer, next);
                if(writtenSize > bufferLength)
                {
                    bufferLength = writtenSize;
                }
            }else {
                iterator.remove();
            }
        }

        for(int x = 0; x < bufferLength; x++)
        {
            result.addWord(buffer[x]);
        }
        // Zeroes the whole buffer so the next call merges into a clean array.
        Arrays.fill(buffer, 0);

        return result.getEWAHIterator();
    }
}
