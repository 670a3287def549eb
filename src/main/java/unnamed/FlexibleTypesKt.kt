/*
 * Extension helpers that unwrap a kotlin-reflect type and, when it is flexible, pick its lower or
 * upper bound, returning simple types unchanged.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType

fun KotlinType.lowerIfFlexible(): SimpleType = with(unwrap()) {
    when (this) {
        is SimpleType -> this
        is FlexibleType -> this.lowerBound
        else -> throw AssertionError(this) // kotlin-reflect's UnwrappedType has no other kind
    }
}

fun KotlinType.upperIfFlexible(): SimpleType = with(unwrap()) {
    when (this) {
        is SimpleType -> this
        is FlexibleType -> this.upperBound
        else -> throw AssertionError(this) // kotlin-reflect's UnwrappedType has no other kind
    }
}

fun KotlinType.isFlexible(): Boolean = unwrap() is FlexibleType

/**
 * Throws ClassCastException when the unwrapped type is not flexible, so check with isFlexible
 * first.
 */
fun KotlinType.asFlexibleType(): FlexibleType = unwrap() as FlexibleType
