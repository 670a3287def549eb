package unnamed;

/** Supplies an integer size. */
public abstract class SizeProvider {

    /**
     * Nothing here limits the range of the result; implementations choose the unit.
     */
    public abstract int getSize();
}
