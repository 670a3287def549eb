package com.torrerix.component.const_

/** The page hosts PageRouter opens itself, by the host of the page url. */
enum class PageType(val type: String) {
    MINE("mine"),
    TRAVEL("travel"),
    REAL_PAGE("real_page")
}
