package unnamed;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;

import org.jetbrains.annotations.NotNull;

public final class ErrorEnumEntryDescriptor extends l51<Pair<? extends h31, ? extends m31>> {
    @NotNull
    private final h31 outerClassId;
    @NotNull
    private final m31 enumEntryName;

    @Override
    @NotNull
    public q91 O8〇oO8〇88zycz(@NotNull is0 module) {
        rr0 descriptor = FindClassInModuleKt.O8〇oO8〇88zycz(module, this.outerClassId);
        w91 type;
        if (descriptor != null) {
            // only a descriptor passing the check supplies the type
            if (!w41.〇o08ozycz(descriptor)) {
                descriptor = null;
            }
            if (descriptor != null) {
                type = descriptor.〇O8O00oo〇zycz();
                if (type != null) {
                    return type;
                }
            }
        }
        type = k91.〇00oOOozycz("Containing class for error-class based enum entry " + this.outerClassId + "." + this.enumEntryName);
        return type;
    }

    @Override
    @NotNull
    public String toString() {
        return this.outerClassId.〇00oOOozycz() + "." + this.enumEntryName;
    }

    @NotNull
    public final m31 getEnumEntryName() {
        return this.enumEntryName;
    }

    public ErrorEnumEntryDescriptor(@NotNull h31 outerClassId, @NotNull m31 enumEntryName) {
        super(pe0.O8〇oO8〇88zycz(outerClassId, enumEntryName));
        this.outerClassId = outerClassId;
        this.enumEntryName = enumEntryName;
    }
}
