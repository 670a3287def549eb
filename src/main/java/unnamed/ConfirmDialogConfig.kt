/*
 * Holds a confirmation dialog's colour, texts and horizontal margin, which defaults to 27.
 */
package unnamed

data class ConfirmDialogConfig(
    var themeColor: String,
    var title: String,
    var content: String,
    var cancelBtnText: String,
    var sureBtnText: String,
    var horizontalMargin: Int = 27
) {
    /**
     * Joins each field in declaration order after a decoded string, then appends a closing
     * parenthesis.
     */
    override fun toString(): String =
        StringDecoder.decode("") + themeColor + StringDecoder.decode("") + title +
            StringDecoder.decode("") + content +
            StringDecoder.decode("") + cancelBtnText +
            StringDecoder.decode("") + sureBtnText +
            StringDecoder.decode("") + horizontalMargin + ")"
}
