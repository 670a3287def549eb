package unnamed;

/** A dynamic type: one that any value may have. */
public interface ConstructorDeclaration {
}
