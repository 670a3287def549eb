package unnamed

fun KotlinType.lowerIfFlexible(): SimpleType = with(unwrap()) {
    when (this) {
        is SimpleType -> this
        is FlexibleType -> this.lowerBound
    }
}

fun KotlinType.upperIfFlexible(): SimpleType = with(unwrap()) {
    when (this) {
        is SimpleType -> this
        is FlexibleType -> this.upperBound
    }
}

fun KotlinType.isFlexible(): Boolean = unwrap() is FlexibleType

fun KotlinType.asFlexibleType(): FlexibleType = unwrap() as FlexibleType
