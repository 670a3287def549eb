/*
 * Holds four mutable text fields; as a data class it gets value equality and copy.
 */
package com.torrerix.component.data

data class CleverSmartSayingShowData(
    var idiom:String = "",
    var origin:String = "",
    var explanation:String = "",
    var introduction:String = "")
