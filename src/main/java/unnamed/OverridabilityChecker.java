/*
 * External overridability rule, reported under Contract.BOTH, that only judges pairs of
 * PropertyInfo descriptors with the same name. It decides from whether each side lacks a getter,
 * as PropertyUtils.hasNoGetter reports. Every other pair gets UNKNOWN, which leaves the decision
 * to other conditions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OverridabilityChecker implements ExternalOverridabilityCondition {

    @Override
    @NotNull
    public Contract getContract() {
        return Contract.BOTH;
    }

    @Override
    @NotNull
    public Result isOverridable(@NotNull CallableDescriptor superDescriptor, @NotNull CallableDescriptor subDescriptor, @Nullable ClassDescriptor subClassifier) {

        // Decision table: different names give UNKNOWN, both lacking a getter gives OVERRIDABLE,
        // both having one gives UNKNOWN, and exactly one lacking a getter gives INCOMPATIBLE.
        if (subDescriptor instanceof PropertyInfo && superDescriptor instanceof PropertyInfo) {

            if (!Intrinsics.areEqual(((PropertyInfo) subDescriptor).getName(), ((PropertyInfo) superDescriptor).getName()))
                return Result.UNKNOWN;
            else if ((PropertyUtils.hasNoGetter((PropertyInfo) subDescriptor) && PropertyUtils.hasNoGetter((PropertyInfo) superDescriptor)))
                return Result.OVERRIDABLE;
            else if ((!PropertyUtils.hasNoGetter((PropertyInfo) subDescriptor) && !PropertyUtils.hasNoGetter((PropertyInfo) superDescriptor)))
                return Result.UNKNOWN;
            else
                return Result.INCOMPATIBLE;
        } else
            return Result.UNKNOWN;
    }
}
