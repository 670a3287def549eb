/*
 * Turns visits of a generic signature into Java-like source text. Formal type parameters, bounds,
 * superclass, interfaces and parameters append to one declaration builder. The return type and
 * each exception type are handed to child writers over separate builders, read back through
 * getReturnType and getExceptionType. Two int fields act as bit stacks: each type start shifts in
 * a 0 bit, and each type end shifts it back out.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.objectweb.asm.signature.SignatureVisitor;

/** Builds a Java-like declaration string from the visited signature. */
public final class SignatureStringWriter extends SignatureVisitor {

    private static final String EXTENDS_SEPARATOR = " extends ";

    private static final String IMPLEMENTS_SEPARATOR = " implements ";

    private static final String COMMA_SEPARATOR = ", ";

    /**
     * Maps a primitive descriptor character to its keyword; 'V' is included so that a void return
     * type prints.
     */
    private static final Map<Character, String> PRIMITIVE_NAMES;

    static {
        Map<Character, String> names = new HashMap<>();
        names.put('Z', "boolean");
        names.put('B', "byte");
        names.put('C', "char");
        names.put('S', "short");
        names.put('I', "int");
        names.put('J', "long");
        names.put('F', "float");
        names.put('D', "double");
        names.put('V', "void");
        PRIMITIVE_NAMES = Collections.unmodifiableMap(names);
    }

    private final StringBuilder declaration;

    /**
     * hasFormals is true while a '<' of formal type parameters is still open; hasParameters is
     * true from the first '(' until the return type is visited.
     */
    private boolean hasFormals;
    private boolean hasParameters;
    // Bit stack: an odd value means type arguments were opened for the current class type.
    private int argumentStack;
    // Bit stack: an odd value means the current type is an array element.
    private int arrayStack;
    /**
     * Text to put before the next class type or type variable name: " extends ", " implements " or
     * ", ". It is cleared once consumed.
     */
    private String pendingSeparator = "";

    /**
     * Reset for each formal parameter, so its first interface bound gets " extends " and later
     * ones get ", ".
     */
    private boolean hasInterfaceBound;
    private final boolean isInterface;
    private boolean hasInterfaces;

    private StringBuilder returnTypeBuilder;
    private StringBuilder exceptionTypeBuilder;

    public SignatureStringWriter(final int access) {
        super(458752);
        // 0x200 is the JVM ACC_INTERFACE flag; an interface lists its super-interfaces after "
        // extends " rather than " implements ".
        this.isInterface = (access & 0x200) != 0;
        this.declaration = new StringBuilder();
    }

    /**
     * Builds a child writer for a return or exception type, appending into the caller's builder.
     */
    private SignatureStringWriter(final StringBuilder stringBuilder) {
        super(458752);
        this.declaration = stringBuilder;
        this.isInterface = false;
    }

    private void closeTypeArgument() {
        if (hasFormals) {
            declaration.append('>');
            hasFormals = false;
        }
    }

    private void pushArrayDepth() {
        arrayStack *= 2;
    }

    /**
     * Ends a type. Trailing 1 bits are array levels, each popped with one "[]"; a 0 bit is simply
     * popped. For int[][], two visitArrayType calls leave arrayStack at 0b11, so
     * visitBaseType('I') writes "int" followed by "[]" twice, leaving 0.
     */
    private void popArrayDepth() {
        if (arrayStack % 2 != 0) {
            while (arrayStack % 2 != 0) {
                arrayStack /= 2;
                declaration.append("[]");
            }
        } else {
            arrayStack /= 2;
        }
    }

    @Override
    public void visitFormalTypeParameter(final String name) {
        declaration.append(hasFormals ? COMMA_SEPARATOR : "<").append(name);
        hasFormals = true;
        hasInterfaceBound = false;
    }

    @Override
    public SignatureVisitor visitClassBound() {
        closeTypeArgument();
        pendingSeparator = EXTENDS_SEPARATOR;
        pushArrayDepth();
        return this;
    }

    @Override
    public SignatureVisitor visitInterfaceBound() {
        pendingSeparator = hasInterfaceBound ? COMMA_SEPARATOR : EXTENDS_SEPARATOR;
        hasInterfaceBound = true;
        pushArrayDepth();
        return this;
    }

    @Override
    public SignatureVisitor visitSuperclass() {
        pendingSeparator = EXTENDS_SEPARATOR;
        pushArrayDepth();
        return this;
    }

    @Override
    public SignatureVisitor visitInterface() {
        if (hasInterfaces) {
            pendingSeparator = COMMA_SEPARATOR;
        } else {
            pendingSeparator = isInterface ? EXTENDS_SEPARATOR : IMPLEMENTS_SEPARATOR;
            hasInterfaces = true;
        }
        pushArrayDepth();
        return this;
    }

    @Override
    public SignatureVisitor visitParameterType() {
        closeTypeArgument();
        if (hasParameters) {
            declaration.append(", ");
        } else {
            declaration.append('(');
            hasParameters = true;
        }
        pushArrayDepth();
        return this;
    }

    @Override
    public SignatureVisitor visitReturnType() {
        // With no parameters this writes "()"; otherwise it closes the open list and resets
        // hasParameters. The declaration then ends with ")", and the return type text goes only to
        // returnTypeBuilder.
        closeTypeArgument();
        if (hasParameters) {
            hasParameters = false;
        } else {
            declaration.append('(');
        }
        declaration.append(')');
        returnTypeBuilder = new StringBuilder();

        return new SignatureStringWriter(returnTypeBuilder);
    }

    @Override
    public SignatureVisitor visitExceptionType() {
        // The first exception creates the builder, so getExceptionType stays null until one is
        // visited; later exceptions are joined with ", ".
        if (exceptionTypeBuilder == null) {
            exceptionTypeBuilder = new StringBuilder();
        } else {
            exceptionTypeBuilder.append(COMMA_SEPARATOR);
        }
        return new SignatureStringWriter(exceptionTypeBuilder);
    }

    @Override
    public void visitBaseType(final char descriptor) {
        String name = PRIMITIVE_NAMES.get(descriptor);
        if (name == null) {
            throw new IllegalArgumentException();
        }
        declaration.append(name);
        popArrayDepth();
    }

    @Override
    public void visitTypeVariable(final String name) {
        declaration.append(pendingSeparator).append(name);
        pendingSeparator = "";
        popArrayDepth();
    }

    @Override
    public SignatureVisitor visitArrayType() {
        pushArrayDepth();
        arrayStack |= 1;
        return this;
    }

    @Override
    public void visitClassType(final String name) {
        // Object is written only inside type arguments or while parameters are open, so a
        // superclass or bound of Object is left out, and its pending separator is dropped as well.
        if ("java/lang/Object".equals(name)) {
            if (argumentStack % 2 != 0 || hasParameters) {
                declaration.append(pendingSeparator).append(name.replace('/', '.'));
            }
        } else {
            declaration.append(pendingSeparator).append(name.replace('/', '.'));
        }

        pendingSeparator = "";
        // Pushes a level for this class type's arguments. For List<String>, List pushes 0. The
        // argument sets the level to 1 and writes "<". String pushes 2, and its visitEnd pops back
        // to 1 without writing ">". List's visitEnd then sees 1, writes ">" and returns to 0.
        argumentStack *= 2;
    }

    @Override
    public void visitInnerClassType(final String name) {
        // Closes the outer class's arguments and swaps its level for a fresh one, so
        // Outer<T>.Inner prints as "Outer<T>.Inner".
        if (argumentStack % 2 != 0) {
            declaration.append('>');
        }
        argumentStack /= 2;
        declaration.append('.');
        declaration.append(pendingSeparator).append(name.replace('/', '.'));
        pendingSeparator = "";
        argumentStack *= 2;
    }

    @Override
    public void visitTypeArgument() {
        if (argumentStack % 2 == 0) {
            ++argumentStack;
            declaration.append('<');
        } else {
            declaration.append(", ");
        }
        // An unbounded "?" has no nested type to visit, so unlike the bounded overload it pushes
        // no array level.
        declaration.append('?');
    }

    @Override
    public SignatureVisitor visitTypeArgument(final char wildcard) {
        if (argumentStack % 2 == 0) {
            ++argumentStack;
            declaration.append('<');
        } else {
            declaration.append(", ");
        }
        if (wildcard == '+') {
            declaration.append("? extends ");
        } else if (wildcard == '-') {
            declaration.append("? super ");
        }
        pushArrayDepth();
        return this;
    }

    @Override
    public void visitEnd() {
        if (argumentStack % 2 != 0) {
            declaration.append('>');
        }
        argumentStack /= 2;
        popArrayDepth();
    }

    public String getDeclaration() {
        return declaration.toString();
    }

    public String getReturnType() {
        return returnTypeBuilder == null ? null : returnTypeBuilder.toString();
    }

    public String getExceptionType() {
        return exceptionTypeBuilder == null ? null : exceptionTypeBuilder.toString();
    }
}
