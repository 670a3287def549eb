package unnamed;

/**
 * 广告加载器数据源。
 */
public interface AdLoaderSource extends Source<SourceEntry> {

}
