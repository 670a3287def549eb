/*
 * Describes a type by its raw class, bounds, element descriptor and resolution state.
 */
package unnamed;

public interface TypeDescriptor2 {
    TypeSpec[] getBounds();
    boolean isResolved();
    Class<?> getRawType();
    TypeDescriptor2 getElement();
}
