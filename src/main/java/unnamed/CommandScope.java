package unnamed;

/** The scope of a command set (no members of its own). */
public interface CommandScope {
}
