package unnamed;

import java.util.Stack;

/**
 * Iterates over the {@code RunningLength} markers of a {@link WordArray}, last one first.
 */
public final class IndexIterator2 {
    /** A "mutable" cursor that is re-used between calls to next. */
    public RunningLengthWord cursor;
    /**
     * After construction this is at or past the array length. After next() it holds the marker
     * just returned.
     */
    private int index = 0;
    private Stack<Integer> stack;

    public IndexIterator2(WordArray wordArray) {
        cursor = new RunningLengthWord(wordArray, 0);
        stack = new Stack<>();
        stack.ensureCapacity(wordArray.getLength());
        while (index < wordArray.getLength()) {
            stack.push(index);
            cursor.position = index;
            // Literal words follow each marker, so the next marker sits past them. A marker at 0
            // with 2 literal words puts the next one at 3.
            index += cursor.getNumberOfLiteralWords() + 1;
        }
    }

    public WordArray getTree() {
        return cursor.buffer;
    }

    public int getIndex() {
        return index;
    }

    public boolean hasNext() {
        return !stack.isEmpty();
    }

    /**
     * Returns the shared cursor, so the value from an earlier call moves as well.
     */
    public RunningLengthWord next() {
        index = stack.pop();
        cursor.position = index;
        return cursor;
    }
}
