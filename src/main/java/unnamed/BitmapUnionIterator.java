/*
 * Each next call ORs the words of all remaining bit cursors into one compressed bitmap and drops
 * cursors that have run empty; iteration ends once every cursor is gone. The buffer and result
 * bitmap are reused, so a returned iterator reads state that the following next call clears.
 */
package unnamed;

import com.googlecode.javaewah32.EWAHCompressedBitmap32;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

public class BitmapUnionIterator implements CloneableIterator<BitmapIterator> {
  public EWAHCompressedBitmap32 result = new EWAHCompressedBitmap32();
  public LinkedList<BitCursor> sources;
  public int[] buffer;

  public BitmapUnionIterator(LinkedList<BitCursor> iterators, int max) {
    this.sources = iterators;
    this.buffer = new int[max];
  }

  @Override
  public BitmapUnionIterator clone() throws CloneNotSupportedException {
    BitmapUnionIterator clone = (BitmapUnionIterator) super.clone();
    clone.result = result.clone();
    clone.buffer = buffer.clone();
    // The list copy is shallow, so the clone shares the same BitCursor objects.
    clone.sources = (LinkedList) sources.clone();
    return clone;
  }

  @Override
  public boolean hasNext() {
    return !sources.isEmpty();
  }

  @Override
  public BitmapIterator next() {
    result.clear();
    int max = 0;
    // OR every non-empty source into the buffer and drop the exhausted ones
    for (Iterator<BitCursor> i = sources.iterator(); i.hasNext();) {
      BitCursor c = i.next();
      if (c.size() > 0) {
        int len = BitmapAggregation.orInto(buffer, c);
        if (len > max) {
          max = len;
        }
      } else {
        i.remove();
      }
    }
    for (int i = 0; i < max; i++) {
      result.addWord(buffer[i]);
    }
    // Zeroing the buffer keeps one call's words from being ORed into the next.
    Arrays.fill(buffer, 0);
    return result.getEWAHIterator();
  }
}
