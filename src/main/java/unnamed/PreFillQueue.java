package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The bitmaps left to pre-fill, handed out one at a time, taking turns among the specs. */
public final class PreFillQueue {
    private final Map<BitmapSpec, Integer> bitmapsPerSpec;
    private final List<BitmapSpec> specs;
    private int bitmapsRemaining;
    private int specIndex;

    public PreFillQueue(Map<BitmapSpec, Integer> bitmapsPerSpec) {
        this.bitmapsPerSpec = bitmapsPerSpec;
        specs = new ArrayList<>(bitmapsPerSpec.keySet());
        for (Integer count : bitmapsPerSpec.values()) {
            bitmapsRemaining += count;
        }
    }

    public BitmapSpec remove() {
        BitmapSpec result = specs.get(specIndex);
        Integer count = bitmapsPerSpec.get(result);
        if (count == 1) {
            bitmapsPerSpec.remove(result);
            specs.remove(specIndex);
        } else {
            bitmapsPerSpec.put(result, count - 1);
        }
        bitmapsRemaining--;
        specIndex = specs.isEmpty() ? 0 : (specIndex + 1) % specs.size();
        return result;
    }

    public int getSize() {
        return bitmapsRemaining;
    }

    public boolean isEmpty() {
        return bitmapsRemaining == 0;
    }
}
