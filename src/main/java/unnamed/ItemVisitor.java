/*
 * Callback that receives a list iterator over Lottie Content nodes.
 */
package unnamed;

import java.util.ListIterator;
import com.airbnb.lottie.animation.content.Content;

public interface ItemVisitor {
    void visit(ListIterator<Content> nodes);
}
