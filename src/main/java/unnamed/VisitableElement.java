/*
 * Reports ElementVisitor as its visitor type and dispatches by calling visitor.visit(this).
 */
package unnamed;

public class VisitableElement extends TaggedEntity<ElementVisitor> {

    @Override
    public Class<ElementVisitor> getType() {
        return ElementVisitor.class;
    }

    @Override
    public void deliver(ElementVisitor visitor) {
        visitor.visit(this);
    }
}
