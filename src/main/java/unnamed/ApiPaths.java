package unnamed;

/** Paths of the account service that the login screens call, on the backend the setting names. */
public class ApiPaths {

    /** Setting: the account service's base URL (the backend stand-in sets it in tests and runs). */
    public static final String BACKEND_PROPERTY = "zycz.backend";

    public static final String GAME_ACCOUNT_LOGIN = System.getProperty(BACKEND_PROPERTY, "") + "/account/login";
}
