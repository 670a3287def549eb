package unnamed;

import java.util.Arrays;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

/**
 * Credentials provider that answers with a fixed username and password.
 */
public class PasswordCredentialsProvider extends CredentialsProvider {

    private String username;

    private char[] password;

    /**
     * Initialize a new credentials provider with the given <code>username</code>
     * and <code>password</code>
     *
     * @param username the username
     * @param password the password
     */
    public PasswordCredentialsProvider(String username, String password) {
        this(username, password.toCharArray());
    }

    /**
     * Initialize a new credentials provider with the given <code>username</code>
     * and <code>password</code>
     *
     * @param username the username
     * @param password the password
     */
    public PasswordCredentialsProvider(String username, char[] password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean supportsItems(SensitiveData... items) {
        for (SensitiveData item : items) {
            if ((item instanceof SensitiveData.DefaultStringSecret)
                    || (item instanceof SensitiveData.DefaultCharArraySecret)) {
                continue;
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean get(URIish uri, SensitiveData... items)
            throws UnsupportedCredentialItem {
        for (SensitiveData item : items) {
            if (item instanceof SensitiveData.DefaultStringSecret) {
                ((SensitiveData.DefaultStringSecret) item).setValue(username);
            } else if (item instanceof SensitiveData.DefaultCharArraySecret) {
                ((SensitiveData.DefaultCharArraySecret) item).copyChars(password);
            } else if (item instanceof SensitiveData.StringSecret && item.getLabel().equals("Password: ")) {
                ((SensitiveData.StringSecret) item).setValue(new String(password));
            } else
                throw new UnsupportedCredentialItem(uri, new StringBuilder(item.getClass().getName())
                        .append(":").append(item.getLabel()).toString());
        }
        return true;
    }

    public void clearPassword() {
        username = null;
        if (password != null) {
            Arrays.fill(password, '\0');
            password = null;
        }
    }
}
