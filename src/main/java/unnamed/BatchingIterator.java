package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;

/**
 * Each batch holds up to batchSize elements, and consecutive batches start stride elements apart.
 */
public class BatchingIterator<T> extends AbstractSimpleIterator<List<T>>{
    private final Iterator<? extends T> source;
    private final int batchSize;
    private final int stride;
    private final Queue<T> buffer;

    public BatchingIterator(Iterator<? extends T> source, int batchSize, int stride) {
        this.source = source;
        this.batchSize = batchSize;
        this.stride = stride;
        this.buffer = Queues.newQueue();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public List<T> computeNext() {
        // Fill the batch from the source
        while (buffer.size() < batchSize && source.hasNext()) {
            buffer.offer(source.next());
        }

        // Create a new list from the batch
        List<T> batch = new ArrayList<>(buffer);

        // Move the window forward by stride
        int strideCount = Math.min(buffer.size(), stride);
        for (int i = 0; i < strideCount; i++) {
            buffer.poll();
        }

        // Skip the source elements between batches when the stride
        // is larger than the batch size
        for (int i = batchSize; i < stride && source.hasNext(); i++) {
            source.next();
        }

        return batch;
    }
}
