/*
 * Holds one list entry's image, title and size, each kept as a plain string.
 */
package com.torrerix.education.data

data class SpringCloudListData(val img:String, val title:String, val size:String)
