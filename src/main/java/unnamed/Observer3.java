package unnamed;

/** An observer of a command set (no members of its own). */
public interface Observer3 {
}
