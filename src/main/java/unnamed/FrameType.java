package unnamed;

import org.objectweb.asm.tree.analysis.Value;

import org.objectweb.asm.Type;

/** A frame type. */
public class FrameType implements Value {

    /** The null type. */
    public static final FrameType NULL_TYPE = new FrameType(null);

    /** The integer type. */
    public static final FrameType INT_TYPE = new FrameType(Type.INT_TYPE);

    /** The float type. */
    public static final FrameType FLOAT_TYPE = new FrameType(Type.FLOAT_TYPE);

    /** The double type. */
    public static final FrameType DOUBLE_TYPE = new FrameType(Type.DOUBLE_TYPE);

    /** The long type. */
    public static final FrameType LONG_TYPE = new FrameType(Type.LONG_TYPE);

    /** The Object type. */
    public static final FrameType OBJECT_TYPE =
            new FrameType(Type.getObjectType("java/lang/Object"));

    /** The uninitialized type. */
    public static final FrameType UNINITIALIZED_TYPE = new FrameType(null);

    /**
     * The type described by this object, or null for NULL_TYPE.
     */
    private final Type type;

    /**
     * Creates a new FrameType.
     *
     * @param type the type described by this object, or null.
     */
    public FrameType(Type type) {
        this.type = type;
    }

    /**
     * Returns the type descriptor represented by this FrameType.
     *
     * @return the type, or null for NULL_TYPE.
     */
    public Type getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FrameType) {
            // A null type equals only another null-typed FrameType; otherwise the descriptors
            // decide, so new FrameType(Type.INT_TYPE) equals INT_TYPE.
            if (type == null) {
                return ((FrameType) o).type == null;
            }
            return type.equals(((FrameType) o).type);
        }
        return false;
    }

    @Override
    public int getSize() {
        // Long and double take two slots; every other type, NULL_TYPE included, takes one.
        return type == Type.DOUBLE_TYPE || type == Type.LONG_TYPE ? 2 : 1;
    }

    @Override
    public int hashCode() {
        // Matches equals: null-typed frames hash to 0, equal descriptors hash alike.
        return type == null ? 0 : type.hashCode();
    }

    /**
     * Returns the string representation of this FrameType.
     *
     * @return "." for NULL_TYPE, "A" for UNINITIALIZED_TYPE, "R" for OBJECT_TYPE, or a descriptor
     *     for other types (see {@link Type#getDescriptor}).
     */
    @Override
    public String toString() {
        // These are identity checks, so a separately built FrameType for java/lang/Object prints
        // its descriptor, not "R".
        if (this == NULL_TYPE) {
            return ".";
        }
        if (this == UNINITIALIZED_TYPE) {
            return "A";
        }
        if (this == OBJECT_TYPE) {
            return "R";
        }
        return type.getDescriptor();
    }

    /**
     * Returns true if the type is not null and its sort is 10 or 9.
     *
     * @return false for NULL_TYPE and for types of any other sort.
     */
    public boolean isWide() {
        return type != null && (type.getSort() == 10 || type.getSort() == 9);
    }
}
