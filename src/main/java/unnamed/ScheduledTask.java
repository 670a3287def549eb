/*
 * Tracks a deadline for one TickSource. The deadline starts at the given time plus the source's
 * delay when that is positive, otherwise plus its count, and the task is finished when neither is
 * positive. advance extends the deadline, either by switching from delay to count or by consuming
 * the source and reading it again. accept passes the task's index to one FilterBase callback
 * chosen by the current mode, and tasks sort by ascending deadline.
 */
package unnamed;

public final class ScheduledTask implements Comparable<ScheduledTask> {

    private final int index;
    public final TickSource queue;
    private int deadline;
    private boolean usesCount;
    private boolean usesFlag;
    private boolean finished = false;

    /**
     * Example: time 10 with delay 3 gives deadline 13 in delay mode; with delay 0 and count 5 it
     * gives 15 in count mode. The delay is cast to int before adding.
     */
    public ScheduledTask(int time, TickSource queue, int index) {
        this.index = index;
        this.queue = queue;

        if (queue.getDelay() > 0) {
            deadline = time + (int) queue.getDelay();
            usesCount = false;
            usesFlag = queue.hasFlag();
        } else if (queue.getCount() > 0) {
            usesCount = true;
            deadline = time + queue.getCount();
        } else {
            deadline = time;
            finished = true;
        }
    }

    /**
     * Subtracts the live count or delay, whichever mode is active, from the stored deadline, so
     * the result follows the source's current values.
     */
    public int remainingTime() {
        if (usesCount) {
            return deadline - queue.getCount();
        } else {
            return (int) (deadline - queue.getDelay());
        }
    }

    public void advance() {
        // A delay-mode task whose source also has a nonzero count switches to count mode and adds
        // that count without consuming; the test is nonzero, so a negative count lowers the
        // deadline.
        if (!usesCount && queue.getCount() != 0) {
            usesCount = true;
            deadline += queue.getCount();
        } else {
            // Otherwise the whole source is consumed and the delay or count read after that
            // extends the deadline, or the task finishes when both are zero or less.
            queue.consume(queue.size());
            if (queue.getDelay() > 0) {
                deadline += (int) queue.getDelay();
                usesCount = false;
                usesFlag = queue.hasFlag();
            } else if (queue.getCount() > 0) {
                usesCount = true;
                deadline += queue.getCount();
            } else {
                finished = true;
            }
        }
    }

    @Override
    public int compareTo(ScheduledTask task) {
        // Ordering by difference holds while two deadlines differ by less than 2^31; larger gaps
        // overflow the int and reverse the sign.
        return deadline - task.deadline;
    }

    /**
     * A finished task always goes to onDefault, even if usesCount or usesFlag is still set from an
     * earlier step.
     */
    public void accept(FilterBase tasks) {
        if (finished) {
            tasks.onDefault(index);
        } else if (usesCount) {
            tasks.onCount(index);
        } else if (usesFlag) {
            tasks.onFlag(index);
        } else {
            tasks.onDefault(index);
        }
    }

    public int getDeadline() {
        return deadline;
    }

    public boolean isFinished() {
        return finished;
    }
}
