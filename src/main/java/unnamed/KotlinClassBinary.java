/*
 * Describes a compiled Kotlin class by its ClassId, location and KotlinClassHeader, and exposes
 * two visitor-driven walks over it: processClass feeds a KotlinClassFinder, processFileFacade a
 * KotlinAnnotationVisitor. The nested interfaces form a tree of callbacks in which a visit method
 * may hand back a deeper visitor for annotations, arrays or methods, and each level is closed with
 * visitEnd.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KotlinClassBinary {

    @NotNull
    ClassId getClassId();

    @NotNull
    String getLocation();

    @NotNull
    KotlinClassHeader getHeader();

    void processClass(@NotNull KotlinClassFinder visitor, @Nullable byte[] classPath);

    void processFileFacade(@NotNull KotlinAnnotationVisitor visitor, @Nullable byte[] filePath);

    interface KotlinClassVisitor {

        void visit(@Nullable Name name, @Nullable Object constant);

        void visitEnd();

        void visitEnum(
                @NotNull Name name, @NotNull ClassId classId, @NotNull Name entry
        );

        @Nullable
        KotlinClassVisitor visitAnnotation(@NotNull Name name, @NotNull ClassId classId);

        void visitClassLiteral(@NotNull Name name, @NotNull ClassLiteralValue value);

        @Nullable
        KotlinArrayVisitor visitArray(@NotNull Name name);
    }

    interface KotlinClassFinder {

        @Nullable
        KotlinMemberVisitor findMemberVisitor(@NotNull Name name, @NotNull String content);

        @Nullable
        KotlinAnnotationVisitor findFieldVisitor(
                @NotNull Name name, @NotNull String content, @Nullable Object defaultValue
        );
    }

    interface KotlinArrayVisitor {

        void visit(@Nullable Object value);

        void visitEnum(@NotNull ClassId classId, @NotNull Name entry);

        void visitClassLiteral(@NotNull ClassLiteralValue value);

        void visitEnd();
    }

    /**
     * Extends KotlinAnnotationVisitor, so a member visitor also receives visitMethod and visitEnd
     * alongside the indexed visitMethodAt.
     */
    interface KotlinMemberVisitor extends KotlinAnnotationVisitor {

        @Nullable
        KotlinClassVisitor visitMethodAt(
                int index, @NotNull ClassId classId, @NotNull SourceElement element
        );
    }

    interface KotlinAnnotationVisitor {

        @Nullable
        KotlinClassVisitor visitMethod(@NotNull ClassId classId, @NotNull SourceElement element);

        void visitEnd();
    }
}
