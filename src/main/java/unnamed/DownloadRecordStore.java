/*
 * Lookup contract for download records, keyed either by model or by path together with its hash.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface DownloadRecordStore {
    boolean containsModel(FileDownloadModel model);

    int findIdByPath(String path, int pathHash);
}
