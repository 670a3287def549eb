/*
 * Abstract base for a dataflow-analysis interpreter over ASM Value types, where subclasses define
 * how instructions produce, combine and check values. The four concrete factory methods all
 * delegate to newTypeValue and drop their extra arguments, so a subclass implementing only
 * newTypeValue gets the same typing for handler, empty, flagged and plain values.
 */
package unnamed;

import org.objectweb.asm.tree.analysis.Value;

import java.util.List;

import org.objectweb.asm.tree.analysis.AnalyzerException;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.analysis.Frame;
import org.objectweb.asm.Type;

public abstract class ValueInterpreter<V extends Value> {
    /**
     * Stored as given; nothing in this class checks or uses it.
     */
    public final int apiVersion;

    public ValueInterpreter(int version) {
        this.apiVersion = version;
    }

    /**
     * The try-catch block and frame are ignored; only the type reaches newTypeValue.
     */
    public V newTypedValue(TryCatchBlock tryCatchBlock, Frame<V> frame, Type type) {
        return newTypeValue(type);
    }

    public V newEmptyValue(int size) {
        // The size is ignored and null is passed as the type, leaving what an untyped value means
        // to newTypeValue.
        return newTypeValue(null);
    }

    public V newFlaggedValue(boolean primitive, int opcode, Type descriptor) {
        return newTypeValue(descriptor);
    }

    public V newValueFromType(Type type) {
        return newTypeValue(type);
    }

    public abstract V mergeValues(V value1, V value2);

    public abstract V copyValue(AbstractInsnNode insn, V value) throws AnalyzerException;

    public abstract V createValueFor(AbstractInsnNode insn) throws AnalyzerException;

    public abstract V applyUnary(AbstractInsnNode insn, V value) throws AnalyzerException;

    public abstract V applyBinary(AbstractInsnNode insn, V left, V right) throws AnalyzerException;

    public abstract V applyTernary(AbstractInsnNode insn, V first, V second, V third) throws AnalyzerException;

    public abstract V applyNary(AbstractInsnNode insn, List<? extends V> args) throws AnalyzerException;

    public abstract void checkReturn(AbstractInsnNode insn, V value1, V value2) throws AnalyzerException;

    public abstract V newTypeValue(Type descriptor);
}
