package com.torrerix.component.annotation

/** Marks the click method [unnamed.SingleClickBinder] calls; a second click within [interval] ms is dropped. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(val interval: Long = 1000L)
