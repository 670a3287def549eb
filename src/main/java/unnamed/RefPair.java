package unnamed;

public final class RefPair {
    private final vx1 first;

    private final vx1 second;

    public RefPair(vx1 first, vx1 second) {
        this.first = first.copy();
        this.second = second.copy();
    }

    public vx1 getSecond() {
        return second;
    }

    public vx1 getFirst() {
        return first;
    }
}
