package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Named extends Described {
    @NotNull
    Name getName();
}
