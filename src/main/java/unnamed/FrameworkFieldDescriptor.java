/*
 * Wraps a reflected Field as a FrameworkMember, passing declaring class, annotations, modifiers,
 * type, name and value reads straight through to the field.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.Objects;

public class FrameworkFieldDescriptor extends FrameworkMember<FrameworkFieldDescriptor> {
	private final Field field;

	public FrameworkFieldDescriptor(Field field) {
		// Null is rejected here, so every delegating method can use field without checks.
		Objects.requireNonNull(field, "FrameworkField cannot be created without an underlying field.");
		this.field = field;
	}

	@Override
	public Class<?> getDeclaringClass() {
		return field.getDeclaringClass();
	}

	/**
	 * Shadowing goes by name alone: any other field with the same name counts, whatever its type
	 * or declaring class.
	 */
	@Override
	public boolean isShadowedBy(FrameworkFieldDescriptor otherMember) {
		return otherMember.getName3().equals(getName3());
	}

	@Override
	public <T extends Annotation> T getAnnotation(Class<T> annotationType) {
		return field.getAnnotation(annotationType);
	}

	@Override
	public Annotation[] getAnnotations() {
		return field.getAnnotations();
	}

	@Override
	public String toString() {
		return field.toString();
	}

	public Field getField() {
		return field;
	}

	@Override
	public String getName3() {
		return getField().getName();
	}

	@Override
	public int getModifiers() {
		return field.getModifiers();
	}

	@Override
	public Class<?> getType() {
		return field.getType();
	}

	/**
	 * Field.get ignores target for static fields; access and wrong-target errors propagate as
	 * declared.
	 */
	public Object getValue(Object target) throws IllegalArgumentException, IllegalAccessException {
		return field.get(target);
	}
}
