package com.torrerix.component.data

/** One entry of the brain-games list. */
class TopGeniusListData
