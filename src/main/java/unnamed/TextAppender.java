package unnamed;

import java.util.Map;
import org.objectweb.asm.Label;

/**
 * Implementations can append the textifier output of the labelled element to the given {@link
 * StringBuffer}.
 */
@Deprecated
public interface TextAppender {
    void appendTo(
        StringBuffer buffer, String name, Map<Label, String> labelNames
    );
}
