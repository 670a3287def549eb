package unnamed;

import org.jetbrains.annotations.NotNull;

public interface BufferPair {
    @NotNull
    BufferRef getFront();

    boolean contains(@NotNull BufferRef buffer);

    @NotNull
    BufferRef getBack();
}
