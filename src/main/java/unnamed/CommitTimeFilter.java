package unnamed;

import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;
import java.io.IOException;
import java.util.Date;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.errors.StopWalkException;
import org.eclipse.jgit.revwalk.RevCommit;

/**
 * Includes only commits based on commit time.
 */
public abstract class CommitTimeFilter extends RevFilter {

  /**
   * Create a filter between <code>since</code> and <code>until</code> milliseconds
   *
   * @param since minimum time (in <code>millis since epoch</code>)
   * @param until maximum time (in <code>millis since epoch</code>)
   * @return new filter
   */
  public static final RevFilter between(long since, long until) {
    return new BetweenFilter(since, until);
  }

  /**
   * Create a filter between <code>since</code> and <code>until</code>
   *
   * @param since minimum time
   * @param until maximum time
   * @return new filter
   */
  public static final RevFilter betweenDates(Date since, Date until) {
    return between(since.getTime(), until.getTime());
  }

  /**
   * Create a filter to select commits until a specific time
   *
   * @param ts time in <code>millis since epoch</code>
   * @return new filter
   */
  public static final RevFilter until(long ts) {
    return new UntilFilter(ts);
  }

  /**
   * Create a filter to select commits until a specific date
   *
   * @param when date
   * @return new filter
   */
  public static final RevFilter untilDate(Date when) {
    return until(when.getTime());
  }

  /**
   * Create a filter to select commits since a specific time
   *
   * @param ts time in <code>millis since epoch</code>
   * @return new filter
   */
  public static final RevFilter since(long ts) {
    return new SinceFilter(ts);
  }

  /**
   * Create a filter to select commits since a specific date
   *
   * @param when date
   * @return new filter
   */
  public static final RevFilter sinceDate(Date when) {
    return since(when.getTime());
  }

  /** Time in seconds since epoch */
  public final int seconds;

  /**
   * Create a new CommitTimeFilter
   *
   * @param millis time in millis since epoch, converted to seconds.
   */
  public CommitTimeFilter(long millis) {
    seconds = (int) (millis / 1000);
  }

  @Override
  public boolean requiresCommitBody() {
    return false;
  }

  @Override
  public RevFilter clone() {
    return this;
  }

  public static class BetweenFilter extends CommitTimeFilter {
    /** End time in seconds since epoch */
    private final int until;

    public BetweenFilter(long since, long until) {
      super(since);
      this.until = (int) (until / 1000);
    }

    @Override
    public String toString() {
      return super.toString()
          + "("
          + new Date(seconds * (long) 1000)
          + " - "
          + new Date(until * (long) 1000)
          + ")";
    }

    @Override
    public boolean include(RevWalk walker, RevCommit cmit)
        throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
      return cmit.getCommitTime() <= until
          && cmit.getCommitTime() >= seconds;
    }
  }

  public static class UntilFilter extends CommitTimeFilter {
    public UntilFilter(long ts) {
      super(ts);
    }

    @Override
    public String toString() {
      return super.toString() + "(" + new Date(seconds * (long) 1000) + ")";
    }

    @Override
    public boolean include(RevWalk walker, RevCommit cmit)
        throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
      return cmit.getCommitTime() <= seconds;
    }
  }

  public static class SinceFilter extends CommitTimeFilter {
    public SinceFilter(long ts) {
      super(ts);
    }

    @Override
    public String toString() {
      return super.toString() + "(" + new Date(seconds * (long) 1000) + ")";
    }

    @Override
    public boolean include(RevWalk walker, RevCommit cmit)
        throws StopWalkException, MissingObjectException, IncorrectObjectTypeException, IOException {
      // Stop the walk at the first commit older than the limit.
      if (cmit.getCommitTime() < seconds) {
        throw StopWalkException.INSTANCE;
      }
      return true;
    }
  }
}
