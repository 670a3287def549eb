package unnamed;

/** An event that carries one int (EventTimer.dispatchIndexed posts it). */
public class IntEvent {
    public final int value;

    public IntEvent(int value) {
        this.value = value;
    }
}
