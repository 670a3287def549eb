package unnamed;

/** Base of the signature verifiers. */
public interface KeyVerifierBase {
}
