package unnamed;

/** What a lookup of objects by name is made for, handed on to each resolver. */
public interface LookupContext {
}
