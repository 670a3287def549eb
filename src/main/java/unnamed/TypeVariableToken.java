/*
 * Holds the TypeVariable returned by the inherited capture() and uses it as the token's identity:
 * equals, hashCode and toString all delegate to it.
 */
package unnamed;

import com.google.common.annotations.Beta;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

@Beta
public abstract class TypeVariableToken<T> extends TypeCapture<T> {
  public final TypeVariable<?> typeVariable;

  public TypeVariableToken() {
    final Type type = capture();
    Preconditions3.checkArgument(type instanceof TypeVariable,
        "%s should be a type variable.", type);
    typeVariable = (TypeVariable<?>) type;
  }

  @Override
  public final boolean equals(Object o) {
    // Two tokens are equal exactly when their stored type variables are equal, whatever subclass
    // created them.
    if (o instanceof TypeVariableToken) {
      final TypeVariableToken<?> that = (TypeVariableToken<?>) o;
      return typeVariable.equals(that.typeVariable);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return typeVariable.hashCode();
  }

  @Override
  public String toString() {
    return typeVariable.toString();
  }
}
