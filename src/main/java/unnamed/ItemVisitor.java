package unnamed;

import java.util.ListIterator;

public interface ItemVisitor {
    void visit(ListIterator<ContentNode> nodes);
}
