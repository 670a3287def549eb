/*
 * Immutable entry of icon URL, title, subtitle and page URL; Java-serializable.
 */
package com.torrerix.education.data

import java.io.Serializable

data class ZhengDaMainItemData(
    val iconUrl: String,
    val title: String,
    val subtitle: String,
    val pageUrl: String
) : Serializable
