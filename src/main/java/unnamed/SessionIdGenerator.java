package unnamed;

import java.util.UUID;

/** Makes the id of a new statistics session: a random UUID. */
public class SessionIdGenerator {
    public String generate() {
        return UUID.randomUUID().toString();
    }
}
