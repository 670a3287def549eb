/*
 * Carries one required type string; as a plain class it gets no generated equals or copy.
 */
package com.torrerix.component.data

class GreetingCardTempleViewData(val type: String) : BaseJsonViewData()
