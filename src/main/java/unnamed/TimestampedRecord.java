/*
 * Holds seven string parts fixed at construction. toString renders them as one comma-separated
 * line prefixed with the time of the call, not of construction.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

final public class TimestampedRecord {
    private String part1;
    private String part2;
    private String part3;
    private String part4;
    private String part5;
    private String part6;
    private String part7;

    public TimestampedRecord(String f1, String f2, String f3, String f4,
                             String f5, String f6, String f7) {
        part1 = f1;
        part2 = f2;
        part3 = f3;
        part4 = f4;
        part5 = f5;
        part6 = f6;
        part7 = f7;
    }

    /**
     * The prefix is a 17-digit timestamp in the default time zone, so each call can differ. The
     * last three parts keep at most their first 20 characters: a 25-character part5 is cut to 20,
     * while one of 20 or fewer passes as is.
     */
    @Override
    final public String toString() {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer sb = new StringBuffer(f.format(Calendar.getInstance().getTime()));
        sb.append("," + part1);
        sb.append("," + part2);
        sb.append("," + part3);
        sb.append("," + part4);
        sb.append("," + (StringUtil.isEmpty(part5) || part5.length() < 20 ? part5 : part5.substring(0, 20)));
        sb.append("," + (StringUtil.isEmpty(part6) || part6.length() < 20 ? part6 : part6.substring(0, 20)));
        sb.append("," + (StringUtil.isEmpty(part7) || part7.length() < 20 ? part7 : part7.substring(0, 20)));
        return sb.toString();
    }
}
