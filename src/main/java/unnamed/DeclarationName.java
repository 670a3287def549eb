package unnamed;

/** The name of a declaration ({@link Named2}). */
public class DeclarationName {
}
