package unnamed;

/** A class, as scopes and checkers are handed it. */
public interface ClassDescriptor2 {
}
