package unnamed;

import java.util.Objects;

import javax.lang.model.element.ExecutableElement;

/** Checks an executable element before it is mapped. */
public final class ElementValidator {
    private ElementValidator() {
    }

    public static void validate(ExecutableElement element) {
        Objects.requireNonNull(element.getSimpleName(), "element name");
    }
}
