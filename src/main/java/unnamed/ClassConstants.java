package unnamed;

/** Constants of class files (no members of their own). */
public interface ClassConstants {
}
