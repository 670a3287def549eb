/*
 * Wraps a double iterator and hides its first skipCount values, discarding them lazily inside
 * hasNext; nextDouble skips nothing itself, so hasNext must be called first.
 */
package unnamed;

public class SkippingDoubleIterator extends DoubleIterators.DoubleIterator
{
    private final DoubleIterators.DoubleIterator source;
    private final long                       skipCount;
    private long position;

    public SkippingDoubleIterator(DoubleIterators.DoubleIterator source, long skipCount)
    {
        this.source    = source;
        this.skipCount = skipCount;
        this.position  = 0L;
    }

    @Override
    public boolean hasNext()
    {
        // 先跳过前 skipCount 个元素
        while (this.source.hasNext() && this.position != this.skipCount) {
            this.source.nextDouble();
            this.position++;
        }

        return this.source.hasNext();
    }

    @Override
    public double nextDouble()
    {
        return this.source.nextDouble();
    }
}
