package unnamed;

/** Takes a finished log's report; false keeps the log file. */
public interface LogFilter {

    boolean accept(String message);
}
