package unnamed;

public interface ExtendedAdCacheListener extends AdListener2 {
}
