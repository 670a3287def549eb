/*
 * Plain mutable holder of public fields with no methods: source text and characters, constant and
 * value arrays, an ASM TypePath, Label and Attribute arrays, and integer position, depth, flag and
 * stack/local counters.
 */
package unnamed;

import org.objectweb.asm.Attribute;
import org.objectweb.asm.Label;
import org.objectweb.asm.TypePath;

public final class ParserState {
    public String source;

    public char[] chars;

    public Object[] constants;

    public TypePath info;

    public int[] states;

    public int depth;

    public int position;

    public int offset;

    public int flags;

    public String className;

    public int lineStart;

    public int columnStart;

    public int maxStack;

    public int maxLocals;

    public Label[] exceptionHandlers;

    public Attribute[] methods;

    public Label[] handlers;

    public Object[] values;

    public Label[] finallyBlocks;
}
