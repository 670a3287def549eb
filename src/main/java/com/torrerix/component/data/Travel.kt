package com.torrerix.component.data

// An entry of TravelRepository's lists (no caller reads its fields).
class Travel
