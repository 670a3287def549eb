package unnamed;

public class HashKeyGenerator implements DiskCacheExecutor {

    @Override
    public String generate(String str) {
        return String.valueOf(str.hashCode());
    }
}
