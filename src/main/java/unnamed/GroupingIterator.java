/*
 * Splits a source iterator into lists of consecutive elements whose keyFunction results are equal,
 * one list per computeNext call. A one-element lookahead in peeked and hasPeeked lets the element
 * that ends one group start the next. Keys a, a, b, a yield [x1, x2], [x3], [x4], because equal
 * keys are grouped only when adjacent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupingIterator<T, K> extends AbstractSimpleIterator<List<T>> {

  private final Iterator<? extends T> iterator;
  private final Function5<? super T, ? extends K> keyFunction;

  // state
  private T peeked;
  private boolean hasPeeked;

  /**
   * Constructs a grouping iterator with a {@code KeyFunction}.
   *
   * @param iterator instance to iterator
   * @param keyFunction function to group
   */
  public GroupingIterator(
      Iterator<? extends T> iterator, Function5<? super T, ? extends K> keyFunction) {
    this.iterator = iterator;
    this.keyFunction = keyFunction;
  }

  private T peek() {
    if (!hasPeeked) {
      peeked = iterator.next();
      hasPeeked = true;
    }
    return peeked;
  }

  private T consumePeeked() {
    T result = peek();
    hasPeeked = false;
    return result;
  }

  @Override
  public boolean hasNext() {
    return hasPeeked || iterator.hasNext();
  }

  @Override
  public List<T> computeNext() {
    // The first element's key is compared with equals, so a null key throws NullPointerException
    // once a second element is checked.
    K key = keyFunction.apply(peek());
    List<T> res = new ArrayList<>();
    do {
      res.add(consumePeeked());
    } while (iterator.hasNext() && key.equals(keyFunction.apply(peek())));
    return res;
  }
}
