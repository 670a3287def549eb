package unnamed;

import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;

/** Writes each property of the reported response's own class into the report. */
public class ReportSerializer extends SimplePropertyPreFilter {

    public ReportSerializer(Class<?> type) {
        super(type);
    }
}
