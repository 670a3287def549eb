package unnamed;

/** What a builtin or special type maps to. */
public interface TargetBase {
}
