package unnamed;

import androidx.annotation.NonNull;

import java.util.Set;

/** Gives the image request managers registered below a node. */
public interface ComponentRegistrar {

    @NonNull
    Set<ImageRequestManager> getComponents();
}
