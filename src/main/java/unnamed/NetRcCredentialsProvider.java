/*
 * Non-interactive credentials provider that fills requested items from the NetRC entry for the
 * URI's host. String secrets get the login, while char-array secrets and string items labelled
 * "Password: " get the password. install registers a fresh instance as the default provider.
 */
package unnamed;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.NetRC;
import org.eclipse.jgit.transport.URIish;

public class NetRcCredentialsProvider extends CredentialsProvider {
    public NetRC netRc;

    public static void install() {
        CredentialsProvider.setDefault(new NetRcCredentialsProvider());
    }

    public NetRcCredentialsProvider() {
        this.netRc = new NetRC();
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean get(URIish uri, SensitiveData... items) throws UnsupportedCredentialItem {
        // A host with no entry returns false and leaves every item untouched.
        NetRC.NetRCEntry entry = this.netRc.getEntry(uri.getHost());
        if (entry == null)
            return false;
        for (SensitiveData i : items) {
            if (i instanceof SensitiveData.DefaultStringSecret) {
                ((SensitiveData.DefaultStringSecret) i).setValue(entry.login);
                continue;
            }
            if (i instanceof SensitiveData.DefaultCharArraySecret) {
                ((SensitiveData.DefaultCharArraySecret) i).copyChars(entry.password);
                continue;
            }
            // A plain StringSecret is filled only when its label is exactly "Password: ". Any
            // other item throws UnsupportedCredentialItem and stops the loop, and items handled
            // earlier stay filled.
            if (i instanceof SensitiveData.StringSecret &&
                    i.getLabel().equals("Password: ")) {
                ((SensitiveData.StringSecret) i).setValue(new String(entry.password));
                continue;
            }
            throw new UnsupportedCredentialItem(uri, i.getClass().getName() + ":" + i
                    .getLabel());
        }
        // Reports success only when CredentialsProvider.isAnyNull finds no null among the items.
        return !CredentialsProvider.isAnyNull(items);
    }

    @Override
    public boolean supportsItems(SensitiveData... items) {
        // Only the two Default secret kinds count as supported, and an empty item list returns
        // true.
        for (SensitiveData i : items) {
            if (!(i instanceof SensitiveData.DefaultStringSecret) && !(i instanceof SensitiveData.DefaultCharArraySecret))
                return false;
        }
        return true;
    }
}
