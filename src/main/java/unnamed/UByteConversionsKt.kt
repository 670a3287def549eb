@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.SinceKotlin
import kotlin.WasExperimental

/**
 * Converts this [Byte] value to [UByte].
 *
 * Returns the value of the [UByte] type which has the same numeric value as this [Byte].
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
public inline fun Byte.toUByte(): UByte = UByteFactory.create(this)

/**
 * Converts this [Short] value to [UByte].
 *
 * The resulting [UByte] contains the 8 lowest-order bits of this [Short].
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
public inline fun Short.toUByte(): UByte = UByteFactory.create(this.toByte())

/**
 * Converts this [Int] value to [UByte].
 *
 * The resulting [UByte] contains the 8 lowest-order bits of this [Int].
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
public inline fun Int.toUByte(): UByte = UByteFactory.create(this.toByte())

/**
 * Converts this [Long] value to [UByte].
 *
 * The resulting [UByte] contains the 8 lowest-order bits of this [Long].
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
public inline fun Long.toUByte(): UByte = UByteFactory.create(this.toByte())
