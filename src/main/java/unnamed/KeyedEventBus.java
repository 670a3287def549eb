/*
 * Routes tagged actions to the listeners registered under the action's tag string. enqueue hands
 * each action to a ten-thread pool, which calls notifyKeyed. notifyKeyed looks up the tag's list,
 * and notifyListeners walks a snapshot of it and then runs the action's own Runnable. addListener
 * and removeListener create and drop the per-key lists while locking on the interned key string,
 * so callers with equal keys share one lock. A key's list is removed from the map once its last
 * listener is removed.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.Executor;

public class KeyedEventBus implements ActionDispatcher {
  private final Executor executor = ThreadPools.newThreadPool(10, StringDecoder.decode(""));
  private final HashMap<String, LinkedList<ActionListener>> listenersByKey =
      new HashMap<String, LinkedList<ActionListener>>();

  private void notifyListeners(final LinkedList<ActionListener> list, final TaggedAction taggedAction) {
    // a listener returning true stops delivery to the remaining listeners
    for (final Object listener : list.toArray()) {
      if (listener != null) {
        final ActionListener av = ((ActionListener) listener);
        if (av.onAction(taggedAction)) {
          break;
        }
      }
    }

    // The action's Runnable runs after the listener loop whether or not a listener stopped
    // delivery, and on the same thread.
    final Runnable action = taggedAction.action;
    if (action != null) {
      action.run();
    }
  }

  @Override
  public void enqueue(final TaggedAction taggedAction) {
    if (DebugLog.enabled) {
      DebugLog.debug(this, StringDecoder.decode(""),
          taggedAction.getTag());
    }

    if (null == taggedAction) {
      throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    // Delivery happens later on a pool thread, and the boolean from notifyKeyed is discarded.
    executor.execute(new Runnable() {
      @Override
      public void run() {
        notifyKeyed(taggedAction);
      }
    });
  }

  @Override
  public boolean addListener(final String key, final ActionListener listener) {
    if (DebugLog.enabled) {
      DebugLog.debug(
          this, StringDecoder.decode(""), key);
    }

    if (listener == null) {
      throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    LinkedList<ActionListener> list = listenersByKey.get(key);
    if (list == null) {
      // The second lookup under the lock keeps two callers with the same key from each putting in
      // a fresh list.
      synchronized( key.intern() ){
        list = listenersByKey.get(key);
        if (list == null) {
          listenersByKey.put(key, list = new LinkedList<ActionListener>() );
        }
      }
    }

    synchronized( key.intern() ){
      return list.add(listener);
    }
  }

  @Override
  public boolean removeListener(final String key, final ActionListener listener) {
    if (DebugLog.enabled) {
      DebugLog.debug(
          this, StringDecoder.decode(""), key);
    }

    LinkedList<ActionListener> list = listenersByKey.get(key);
    if ( list == null) {
      synchronized( key.intern()){
        list = listenersByKey.get(key);
      }
    }
    if (list != null && listener != null) {
      boolean result;
      synchronized( key.intern()){
        result = list.remove(listener);
        // Dropping an emptied list lets notifyKeyed report false for a tag that no longer has
        // listeners.
        if( list.size() <= 0 ){
          listenersByKey.remove(key);
        }
      }
      return result;
    } else {
      return false;
    }
  }

  @Override
  public boolean notifyKeyed(final TaggedAction taggedAction) {
    if (DebugLog.enabled) {
      DebugLog.debug(this, StringDecoder.decode(""),
          taggedAction.getTag());
    }

    if (taggedAction == null) {
      throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    final String key = taggedAction.getTag();
    LinkedList<ActionListener> list = listenersByKey.get(key);
    if (list == null) {
      synchronized( key.intern()){
        list = listenersByKey.get(key);
        if (list == null) {
          if (DebugLog.enabled) {
            DebugLog.warn(this, StringDecoder.decode(""), key);
          }
          return false;
        }
      }
    }
    // Returns true whenever a list exists for the tag, even if no listener stops delivery.
    notifyListeners(list, taggedAction);
    return true;
  }
}
