package com.torrerix.component.data

/** One sum of the quick-computing drill: num1 [sign] num2 = [ans], and the answer given. */
data class CommonBrains(
    val num1: String,
    val num2: String,
    val ans: String,
    var myAns: String,
    val sign: String
)
