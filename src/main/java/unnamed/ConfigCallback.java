package unnamed;

/**
 * Hears the SDK's login config that AppConfigManager.requestConfig asked for; its statusCode tells an answer (200)
 * from a failed request (500), no network (-1) or a switched-off SDK (-2).
 */
public interface ConfigCallback {
    void onConfig(LoginResponse config);
}
