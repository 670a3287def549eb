/*
 * Abstract value type pairing a string key with an enabled flag: equality needs both to match,
 * while hashing and toString use only the key.
 */
package unnamed;

public abstract class FlagKey implements Keyed {
    public final String key;
    public final boolean enabled;

    public FlagKey(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FlagKey)) {
            return false;
        }

        FlagKey flagKey = (FlagKey) o;
        // The check is instanceof, not class identity, so instances of different FlagKey
        // subclasses can be equal.
        return enabled == flagKey.enabled && key.equals(flagKey.key);
    }

    @Override
    public int hashCode() {
        // Hashing only the key agrees with equals, since equal objects always share a key; keys
        // differing only in enabled land in the same bucket.
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
