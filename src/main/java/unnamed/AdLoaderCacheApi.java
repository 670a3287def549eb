package unnamed;

public interface AdLoaderCacheApi extends AdListener2 {

}
