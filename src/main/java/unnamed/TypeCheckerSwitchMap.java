package unnamed;

// Holds no members; enum switch tables are produced by the compiler.
public final class TypeCheckerSwitchMap {
}
