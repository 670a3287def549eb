/*
 * Receives one debug model item of type T per accept call.
 */
package unnamed;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public interface DebugItemConsumer<T extends DebugModelItem> {

    void accept(T item);
}
