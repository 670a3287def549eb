package unnamed;

/** The server settings a {@link ServiceConnectionHandler} reads: its timeout and the services it offers. */
public interface ServerConfig {
    /** Seconds a connection may stay idle; 0 or less for no limit. */
    int getTimeout();

    /** The service that answers {@code command}, or null when none does. */
    ServiceHandler2 findService(String command);
}
