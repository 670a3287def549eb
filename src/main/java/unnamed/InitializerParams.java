package unnamed;

/** The parameters a ContextInitializer receives with its context. */
public class InitializerParams {
}
