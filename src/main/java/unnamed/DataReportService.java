/*
 * Declares a blocking, interruptible upload of a report request and a per-channel check of whether
 * reporting is enabled.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult uploadReport(DataReportRequest request) throws InterruptedException;

    boolean isEnabled(String channelId);
}
