/*
 * Casts each input to an ExecutableElement, passes it to ElementValidator.validate and returns
 * that same element, so the shared stateless INSTANCE works as a checking pass-through.
 */
package unnamed;

import java.util.function.Function;

import javax.lang.model.element.ExecutableElement;

public final class ExecutableElementFunction
        implements Function {

    public static final ExecutableElementFunction INSTANCE = new ExecutableElementFunction();

    @Override
    public final Object apply(final Object obj) {
        final ExecutableElement executableElement = (ExecutableElement) obj;
        ElementValidator.validate(executableElement);
        return executableElement;
    }
}
