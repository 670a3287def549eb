/*
 * Declares a media source that is opened on a URI with request headers, byte offsets and an
 * extractor output, read piece by piece into a LongHolder, and released; Factory2 produces
 * instances.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.upstream.DataReader;

/**
 * Interface for a source of media data.
 */
public interface DataSource2 {

    /**
     * 建立数据链接，并打开资源
     */
    public void open(DataReader dataSpec, Uri uri, Map<String, List<String>> httpHead, long uriOffset, long positionOffset,
                     ExtractorOutput extractorOutput) throws IOException;

    public long getContentLength();

    /**
     * 获取部分数据
     */
    public int read(LongHolder holder) throws IOException;

    public void release();

    /**
     * Takes the position offset first and the URI offset second, the reverse of the order in open.
     */
    public void setRange(long positionOffset, long uriOffset);

    public void cancel();


    interface Factory2 {
        public DataSource2 create();
    }

}
