package unnamed;

/** An element of Java source or class structure, as the descriptor loader reads it. */
public interface Described {
}
