package com.torrerix.component.data

/** An entry of [unnamed.TravelRepository]'s lists; no code reads a field of it. */
class Travel
