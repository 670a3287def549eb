package unnamed

/** The ad loader of the banner and game-splash screens ([BannerAdManager]) is [AdLoader2]. */
typealias AdViewHolder2 = AdLoader2
