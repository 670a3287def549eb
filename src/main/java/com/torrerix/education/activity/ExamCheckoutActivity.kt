package com.torrerix.education.activity

fun List<String>.sameStringElements(other: List<String>): Boolean {
    if (size != other.size) return false
    // compare how often each string occurs, ignoring order
    return groupingBy { it }.eachCount() == other.groupingBy { it }.eachCount()
}
