/*
 * Holds one inner-class record (full name, outer name, short name, access flags) and replays it to
 * an ASM ClassVisitor.
 */
package unnamed;

import org.objectweb.asm.ClassVisitor;

/**
 * Inner class information
 */
public class InnerClassInfo {
    /** 内部类名 */
    public String name;
    /** 外部类名 */
    public String outerName;
    /** 内部类短名 */
    public String innerName;
    /** 访问标志 */
    public int access;

    public InnerClassInfo(String name, String outerName, String innerName, int access) {
        this.name = name;
        this.outerName = outerName;
        this.innerName = innerName;
        this.access = access;
    }

    /**
     * Forwards the four fields in visitInnerClass order, unchanged.
     */
    public void accept(ClassVisitor cv) {
        cv.visitInnerClass(name, outerName, innerName, access);
    }
}
