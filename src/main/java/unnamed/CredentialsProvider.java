package unnamed;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

/** Answers the credentials ({@link SensitiveData} items) a connection to a remote asks for. */
public abstract class CredentialsProvider {
    private static volatile CredentialsProvider defaultProvider;

    public static CredentialsProvider getDefault() {
        return defaultProvider;
    }

    public static void setDefault(CredentialsProvider provider) {
        defaultProvider = provider;
    }

    /** Whether any of {@code items} is still without a value. */
    protected static boolean isAnyNull(SensitiveData... items) {
        for (SensitiveData item : items) {
            if (item instanceof SensitiveData.StringSecret
                    && ((SensitiveData.StringSecret) item).getValue() == null) {
                return true;
            }
            if (item instanceof SensitiveData.CharArraySecret
                    && ((SensitiveData.CharArraySecret) item).getChars() == null) {
                return true;
            }
        }
        return false;
    }

    /** Whether the provider asks a person. */
    public abstract boolean isInteractive();

    public abstract boolean supportsItems(SensitiveData... items);

    /** Fills {@code items} for {@code uri}; false when the request was cancelled. */
    public abstract boolean get(URIish uri, SensitiveData... items) throws UnsupportedCredentialItem;
}
