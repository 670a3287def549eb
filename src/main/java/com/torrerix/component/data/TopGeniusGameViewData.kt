package com.torrerix.component.data

/** The brain-games widget's data: colours and images of its two games (counting, remembering). */
class TopGeniusGameViewData(
    var container: String? = null,
    var countContainerImgUrl: String? = null,
    var countImgUrl: String? = null,
    var countItemColor: String? = null,
    var docImgUrl: String? = null,
    var in10ImgUrl: String? = null,
    var rememberImgUrl: String? = null,
    var twoGamesContainerImgUrl: String? = null
) : BaseJsonViewData()
