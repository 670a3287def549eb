package kotlinx.coroutines.channels

import unnamed.PairFactory

// Pairs one element from each channel for zip.
object `ChannelsKt__Channels_commonKt$zip$1` : (Any?, Any?) -> Pair<Any?, Any?> {
    /**
     * The element from the first channel always goes first in the pair.
     */
    override fun invoke(t: Any?, r: Any?): Pair<Any?, Any?> = PairFactory.create(t, r)
}
