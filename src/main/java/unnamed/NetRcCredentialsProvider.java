package unnamed;

import org.eclipse.jgit.transport.CredentialsProvider;
import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.NetRC;
import org.eclipse.jgit.transport.URIish;

public class NetRcCredentialsProvider extends CredentialsProvider {
    public NetRC netRc;

    public static void install() {
        CredentialsProvider.〇Ozycz(new NetRcCredentialsProvider());
    }

    public NetRcCredentialsProvider() {
        this.netRc = new NetRC();
    }

    @Override
    public boolean 〇oOzycz() {
        return false;
    }

    @Override
    public boolean 〇Ooozycz(URIish uri, SensitiveData... items) throws UnsupportedCredentialItem {
        NetRC.O8u3007oO8u300788zycz entry = this.netRc.〇o0〇o0zycz(uri.getHost());
        if (entry == null)
            return false;
        for (SensitiveData i : items) {
            if (i instanceof SensitiveData.DefaultStringSecret) {
                ((SensitiveData.DefaultStringSecret) i).setValue(entry.O8〇oO8〇88zycz);
                continue;
            }
            if (i instanceof SensitiveData.DefaultCharArraySecret) {
                ((SensitiveData.DefaultCharArraySecret) i).copyChars(entry.〇Ooozycz);
                continue;
            }
            if (i instanceof SensitiveData.StringSecret &&
                    i.getLabel().equals("Password: ")) {
                ((SensitiveData.StringSecret) i).setValue(new String(entry.〇Ooozycz));
                continue;
            }
            throw new UnsupportedCredentialItem(uri, i.getClass().getName() + ":" + i
                    .getLabel());
        }
        return !CredentialsProvider.〇o0〇o0zycz(items);
    }

    @Override
    public boolean 〇o〇0O〇0Ozycz(SensitiveData... items) {
        for (SensitiveData i : items) {
            if (!(i instanceof SensitiveData.DefaultStringSecret) && !(i instanceof SensitiveData.DefaultCharArraySecret))
                return false;
        }
        return true;
    }
}
