package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Fills, at class load, one int table per enum from Kotlin's reflection metadata and descriptor
 * types, mapping each constant's ordinal to a small fixed case number starting at 1. Code can
 * index a table with ordinal() and branch on the stored number, so its cases stay correct whatever
 * order the enum's constants are in. A slot for a constant not listed here keeps Java's default 0,
 * which matches none of the numbers written.
 */
public final class ProtoSwitchMaps {
    /**
     * Sized from values().length, so it has one slot per ProtoBuf.MemberKind constant. Unlike the
     * other tables, it is allocated in its declaration, before the static block writes into it.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind = new int[ProtoBuf.MemberKind.values().length];
    /**
     * These tables are declared without an initializer, and the static block allocates each one
     * just before filling it. Each allocation must stay ahead of the first write to that table, or
     * the write throws NullPointerException.
     */
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection;

    static {
        // Example: FAKE_OVERRIDE gets 2, so table[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()]
        // reads 2 wherever that constant sits in the enum.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind[ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind[ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind[ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;
        // CallableMemberDescriptor.Kind receives the same numbers as ProtoBuf.MemberKind for the
        // same names, DECLARATION 1 through SYNTHESIZED 4, so the two tables agree constant by
        // constant.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind = new int[CallableMemberDescriptor.Kind.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[CallableMemberDescriptor.Kind.DECLARATION.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[CallableMemberDescriptor.Kind.FAKE_OVERRIDE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[CallableMemberDescriptor.Kind.DELEGATION.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[CallableMemberDescriptor.Kind.SYNTHESIZED.ordinal()] = 4;
        // The two Modality tables match the same way: FINAL 1, OPEN 2, ABSTRACT 3 and SEALED 4 in
        // both.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality = new int[ProtoBuf.Modality.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality[ProtoBuf.Modality.FINAL.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality[ProtoBuf.Modality.OPEN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality[ProtoBuf.Modality.ABSTRACT.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Modality[ProtoBuf.Modality.SEALED.ordinal()] = 4;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality = new int[Modality.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[Modality.FINAL.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[Modality.OPEN.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[Modality.ABSTRACT.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$Modality[Modality.SEALED.ordinal()] = 4;
        // Six visibility constants are numbered 1 to 6 in the order listed; any other
        // ProtoBuf.Visibility constant keeps 0.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility = new int[ProtoBuf.Visibility.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
        // Seven class kinds are numbered 1 to 7, with COMPANION_OBJECT as 7.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind = new int[ProtoBuf.Class.Kind.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind[ProtoBuf.Class.Kind.CLASS.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind[ProtoBuf.Class.Kind.INTERFACE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind[ProtoBuf.Class.Kind.ENUM_CLASS.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind[ProtoBuf.Class.Kind.ENUM_ENTRY.ordinal()] = 4;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind[ProtoBuf.Class.Kind.ANNOTATION_CLASS.ordinal()] = 5;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind[ProtoBuf.Class.Kind.OBJECT.ordinal()] = 6;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Class$Kind[ProtoBuf.Class.Kind.COMPANION_OBJECT.ordinal()] = 7;
        // ClassKind gets 1 to 6 for the same names that ProtoBuf.Class.Kind numbers 1 to 6. No
        // COMPANION_OBJECT entry is written, so this table never holds 7.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind = new int[ClassKind.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.CLASS.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.INTERFACE.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.ENUM_CLASS.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.ENUM_ENTRY.ordinal()] = 4;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[ClassKind.OBJECT.ordinal()] = 6;
        // Variance maps IN to 1, OUT to 2 and INV to 3.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance = new int[ProtoBuf.TypeParameter.Variance.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance[ProtoBuf.TypeParameter.Variance.IN.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance[ProtoBuf.TypeParameter.Variance.OUT.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$TypeParameter$Variance[ProtoBuf.TypeParameter.Variance.INV.ordinal()] = 3;
        // Projection uses the same three numbers for IN, OUT and INV and adds STAR as 4, so a
        // stored 4 can only come from STAR.
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection = new int[ProtoBuf.Type.Argument.Projection.values().length];
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection[ProtoBuf.Type.Argument.Projection.IN.ordinal()] = 1;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection[ProtoBuf.Type.Argument.Projection.OUT.ordinal()] = 2;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection[ProtoBuf.Type.Argument.Projection.INV.ordinal()] = 3;
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Type$Argument$Projection[ProtoBuf.Type.Argument.Projection.STAR.ordinal()] = 4;
    }
}
