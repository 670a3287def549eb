package unnamed

/** Kin of [StringDecoder]: returns its argument as it is (the hidden strings were erased). */
fun decodeStr(value: String): String = StringDecoder.decode(value)
