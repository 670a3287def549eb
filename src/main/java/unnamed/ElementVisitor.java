package unnamed;

/** Receives {@link VisitableElement} events delivered to it. */
public interface ElementVisitor extends ResponseModel {
    void visit(VisitableElement element);
}
