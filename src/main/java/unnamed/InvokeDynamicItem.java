/*
 * Describes one invokedynamic instruction by its name, descriptor, bootstrap Handle and bootstrap
 * arguments, and replays it into an ASM MethodVisitor. Equality and hashing cover all four parts,
 * so equal items can serve as the same map key.
 */
package unnamed;

import java.util.Arrays;
import org.objectweb.asm.MethodVisitor;

public final class InvokeDynamicItem {
    private final String name;
    private final String descriptor;
    private final Handle bootstrapHandle;
    private final Object[] bootstrapArgs;

    public InvokeDynamicItem(String name, String descriptor, Handle bootstrapHandle, Object... bootstrapArgs) {
        this.name = name;
        this.descriptor = descriptor;
        this.bootstrapHandle = bootstrapHandle;
        // The varargs array is stored as passed and getArguments returns it directly, so changing
        // its elements changes equals and hashCode.
        this.bootstrapArgs = bootstrapArgs;
    }

    public void accept(MethodVisitor mv) {
        // Converts the local Handle into an ASM Handle field by field, including the interface
        // flag, because visitInvokeDynamicInsn takes ASM's type.
        mv.visitInvokeDynamicInsn(name, descriptor, new org.objectweb.asm.Handle(bootstrapHandle.getTag(), bootstrapHandle.getOwner(), bootstrapHandle.getName(), bootstrapHandle.getDesc(), bootstrapHandle.isInterface()), bootstrapArgs);
    }

    public String getDescriptor() {
        return descriptor;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InvokeDynamicItem)) {
            return false;
        }
        InvokeDynamicItem invokeDynamic = (InvokeDynamicItem) obj;
        // Arguments are compared element by element with Arrays.equals, not by array identity.
        return name.equals(invokeDynamic.name) &&
                descriptor.equals(invokeDynamic.descriptor) &&
                bootstrapHandle.equals(invokeDynamic.bootstrapHandle) &&
                Arrays.equals(bootstrapArgs, invokeDynamic.bootstrapArgs);
    }

    @Override
    public int hashCode() {
        // Each part's hash is rotated by a different multiple of 8 bits before the XOR, so equal
        // hashes in different parts do not simply cancel out.
        return name.hashCode() ^
                Integer.rotateLeft(descriptor.hashCode(), 8) ^
                Integer.rotateLeft(bootstrapHandle.hashCode(), 16) ^
                Integer.rotateLeft(Arrays.hashCode(bootstrapArgs), 24);
    }

    @Override
    public String toString() {
        return name + " : " + descriptor + " " + bootstrapHandle + " " + Arrays.toString(bootstrapArgs);
    }

    public Object getArgument(int index) {
        return this.bootstrapArgs[index];
    }

    public Handle getHandle() {
        return this.bootstrapHandle;
    }

    public String getName() {
        return this.name;
    }

    public int getArgumentCount() {
        return this.bootstrapArgs.length;
    }

    public Object[] getArguments() {
        return this.bootstrapArgs;
    }

    public int getSize() {
        // Returns 2 when the descriptor starts with J or D, the JVM letters for long and double,
        // which take two slots; any other first character gives 1.
        char firstCharacter = this.descriptor.charAt(0);
        return (firstCharacter == 'J' || firstCharacter == 'D') ? 2 : 1;
    }
}
