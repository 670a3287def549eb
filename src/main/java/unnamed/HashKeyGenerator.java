/*
 * Names disk cache files by the decimal hashCode of the key string; for example, "a" becomes "97".
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

public class HashKeyGenerator implements FileNameGenerator {

    @Override
    public String generate(String str) {
        return String.valueOf(str.hashCode());
    }
}
