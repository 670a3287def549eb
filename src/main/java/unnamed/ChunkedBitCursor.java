/*
 * Presents a sequence of bitmap iterators as one BitCursor by wrapping each in a ChunkCursor in
 * turn. The size, position, wordsLeft, hasRemaining and nextIndex queries are forwarded to the
 * current chunk. When a chunk runs out, next, advanceWord and seekTo replace it with one built
 * from the iterator's next element.
 */
package unnamed;

public class ChunkedBitCursor implements BitCursor, Cloneable {

  private CloneableIterator<BitmapIterator> bitmaps;
  private ChunkCursor chunk;

  /**
   * The first chunk is opened only if the iterator has an element; otherwise chunk stays null.
   */
  public ChunkedBitCursor(CloneableIterator<BitmapIterator> bitmaps) {
    this.bitmaps = bitmaps;

    if (this.bitmaps.hasNext()) {
      chunk = new ChunkCursor(this.bitmaps.next());
    }
  }

  @Override
  public int wordsLeft() {
    return chunk.wordsLeft();
  }

  @Override
  public void advance(int n) {
    while (n > 0) {
      if (chunk.position() > n) {
        chunk.advance(n);
        return;
      } else {
        chunk.advance(chunk.position());
        final int positionsLeft = n - chunk.position();
        final int wordSkip = (positionsLeft > chunk.wordsLeft()) ? chunk.wordsLeft() : positionsLeft;
        chunk.advance(wordSkip);

        n = positionsLeft - wordSkip;
        if ((n > 0 || chunk.size() == 0) && !next()) break;
      }
    }
  }

  @Override
  public boolean next() {
    // Returns false only when the current chunk and the iterator are both exhausted; a freshly
    // opened chunk is returned as is, without stepping it.
    if (!chunk.next()) {
      if (!bitmaps.hasNext()) {
        return false;
      } else {
        chunk = new ChunkCursor(bitmaps.next());
      }
    }
    return true;
  }

  @Override
  public int size() {
    return chunk.size();
  }

  @Override
  public int position() {
    return chunk.position();
  }

  @Override
  public void advanceWord() {
    chunk.advanceWord();

    // Once the current chunk has no words left, move to the next bitmap so later queries see its
    // data.
    if (chunk.wordsLeft() == 0) next();
  }

  @Override
  public void seekTo(int word) {
    chunk.seekTo(word);

    if (chunk.wordsLeft() == 0) next();
  }

  @Override
  public boolean hasRemaining() {
    return chunk.hasRemaining();
  }

  @Override
  public int nextIndex(int count) {
    return chunk.nextIndex(count);
  }

  @Override
  public ChunkedBitCursor clone() throws CloneNotSupportedException {
    final ChunkedBitCursor clone = (ChunkedBitCursor) super.clone();
    // super.clone leaves both fields shared, so each is replaced by its own clone.
    clone.chunk = chunk.clone();
    clone.bitmaps = bitmaps.clone();

    return clone;
  }
}
