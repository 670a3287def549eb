package unnamed

/**
 * What a one-button dialog shows: theme colour, title, content, button text and side margin (dp).
 */
data class DialogConfig(
    var themeColor: String,
    var title: String,
    var content: String,
    var buttonText: String = "确定",
    var horizontalMargin: Int = 27
)
