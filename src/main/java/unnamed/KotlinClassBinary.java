package unnamed;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KotlinClassBinary {

    @NotNull
    ClassIdentifier getClassId();

    @NotNull
    String getLocation();

    @NotNull
    KotlinClassHeader getHeader();

    void processClass(@NotNull KotlinClassFinder visitor, @Nullable byte[] classPath);

    void processFileFacade(@NotNull KotlinAnnotationVisitor visitor, @Nullable byte[] filePath);

    interface KotlinClassVisitor {

        void visit(@Nullable SimpleName name, @Nullable Object constant);

        void visitEnd();

        void visitEnum(
                @NotNull SimpleName name, @NotNull ClassIdentifier classId, @NotNull SimpleName entry
        );

        @Nullable
        KotlinClassVisitor visitAnnotation(@NotNull SimpleName name, @NotNull ClassIdentifier classId);

        void visitClassLiteral(@NotNull SimpleName name, @NotNull ClassLiteral value);

        @Nullable
        KotlinArrayVisitor visitArray(@NotNull SimpleName name);
    }

    interface KotlinClassFinder {

        @Nullable
        KotlinMemberVisitor findMemberVisitor(@NotNull SimpleName name, @NotNull String content);

        @Nullable
        KotlinAnnotationVisitor findFieldVisitor(
                @NotNull SimpleName name, @NotNull String content, @Nullable Object defaultValue
        );
    }

    interface KotlinArrayVisitor {

        void visit(@Nullable Object value);

        void visitEnum(@NotNull ClassIdentifier classId, @NotNull SimpleName entry);

        void visitClassLiteral(@NotNull ClassLiteral value);

        void visitEnd();
    }

    interface KotlinMemberVisitor extends KotlinAnnotationVisitor {

        @Nullable
        KotlinClassVisitor visitMethodAt(
                int index, @NotNull ClassIdentifier classId, @NotNull SourceInfo element
        );
    }

    interface KotlinAnnotationVisitor {

        @Nullable
        KotlinClassVisitor visitMethod(@NotNull ClassIdentifier classId, @NotNull SourceInfo element);

        void visitEnd();
    }
}
