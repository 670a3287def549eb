/*
 * Immutable bundle of a name resolver and protobuf extension descriptors, one per kind of Kotlin
 * metadata element. All are set once in the constructor and exposed through final getters. Reading
 * one of these extensions from a matching ProtoBuf message, such as a class, function, property or
 * constructor, yields the annotations stored on that element, so callers pick the getter that
 * matches the message they hold.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

import org.jetbrains.annotations.NotNull;

/**
 * 注解扩展持有类
 */
public class ProtoAnnotationHolder {
    @NotNull
    private final ExtensionRegistry2 nameResolver;
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Integer> packageExtension;
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> constructorAnnotations;
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotations;
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> functionAnnotations;
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotations;
    /**
     * This field and the next, like propertyAnnotations, extend ProtoBuf.Property, so the three
     * are told apart only by which extension object is read, not by message type.
     */
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> backingFieldAnnotations;
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> delegateFieldAnnotations;
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumEntryAnnotations;
    /**
     * Holds a single Annotation.Argument.Value per Property message rather than a list.
     */
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> compileTimeValue;
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> valueParameterAnnotations;
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotations;
    @NotNull
    private final GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotations;

    public ProtoAnnotationHolder(
            @NotNull ExtensionRegistry2 nameResolver,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Integer> packageExtension,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> constructorAnnotations,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotations,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> functionAnnotations,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotations,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> backingFieldAnnotations,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> delegateFieldAnnotations,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> enumEntryAnnotations,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> compileTimeValue,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> valueParameterAnnotations,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotations,
            @NotNull GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotations) {
        this.nameResolver = nameResolver;
        this.packageExtension = packageExtension;
        this.constructorAnnotations = constructorAnnotations;
        this.classAnnotations = classAnnotations;
        this.functionAnnotations = functionAnnotations;
        this.propertyAnnotations = propertyAnnotations;
        this.backingFieldAnnotations = backingFieldAnnotations;
        this.delegateFieldAnnotations = delegateFieldAnnotations;
        this.enumEntryAnnotations = enumEntryAnnotations;
        this.compileTimeValue = compileTimeValue;
        this.valueParameterAnnotations = valueParameterAnnotations;
        this.typeAnnotations = typeAnnotations;
        this.typeParameterAnnotations = typeParameterAnnotations;
    }

    /**
     * Read against a ProtoBuf.Class message to get that class's annotation list.
     */
    @NotNull
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> getClassAnnotations() {
        return classAnnotations;
    }

    /**
     * Read against a ProtoBuf.Type message to get its annotations.
     */
    @NotNull
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> getTypeAnnotations() {
        return typeAnnotations;
    }
    
    /**
     * Function counterpart of getClassAnnotations.
     */
    @NotNull
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> getFunctionAnnotations() {
        return functionAnnotations;
    }

    /**
     * Read against a ProtoBuf.TypeParameter message.
     */
    @NotNull
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> getTypeParameterAnnotations() {
        return typeParameterAnnotations;
    }

    /**
     * Reads a ProtoBuf.Property message, not a separate field message; it differs from
     * getPropertyAnnotations and getBackingFieldAnnotations only by extension object.
     */
    @NotNull
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> getDelegateFieldAnnotations() {
        return delegateFieldAnnotations;
    }

    /**
     * Read against a ProtoBuf.Constructor message.
     */
    @NotNull
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> getConstructorAnnotations() {
        return constructorAnnotations;
    }

    /**
     * Unlike the list getters, reading this extension yields one value, not a list.
     */
    @NotNull
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> getCompileTimeValue() {
        return compileTimeValue;
    }

    /**
     * Read against a ProtoBuf.ValueParameter message.
     */
    @NotNull
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> getValueParameterAnnotations() {
        return valueParameterAnnotations;
    }

    /**
     * Read against a ProtoBuf.EnumEntry message.
     */
    @NotNull
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> getEnumEntryAnnotations() {
        return enumEntryAnnotations;
    }

    /**
     * Returns the instance passed to the constructor.
     */
    @NotNull
    public final ExtensionRegistry2 getNameResolver() {
        return nameResolver;
    }

    /**
     * One of three Property extensions; see getBackingFieldAnnotations and
     * getDelegateFieldAnnotations.
     */
    @NotNull
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> getPropertyAnnotations() {
        return propertyAnnotations;
    }

    /**
     * Also keyed on ProtoBuf.Property.
     */
    @NotNull
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> getBackingFieldAnnotations() {
        return backingFieldAnnotations;
    }
}
