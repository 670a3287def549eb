/*
 * Holds ANSI terminal escape sequences for foreground colours (codes 30–37), background colours
 * (40–47) and text attributes. It also has helpers that put a value's string form between a colour
 * code and the reset sequence, so any text printed after it returns to the terminal default.
 */
package unnamed

object AnsiStyle {

    /**
     * The ESC character (0x1B) that starts every control sequence here. Each constant is ESC, then
     * '[', then numeric parameters, then the final 'm'.
     */
    const val escape = '\u001b'

    const val black = "$escape[30m"

    const val red = "$escape[31m"

    const val green = "$escape[32m"
    const val yellow = "$escape[33m"

    const val blue = "$escape[34m"

    const val magenta = "$escape[35m"

    const val cyan = "$escape[36m"

    const val white = "$escape[37m"

    const val bgBlack = "$escape[40m"

    const val bgRed = "$escape[41m"

    const val bgGreen = "$escape[42m"

    const val bgYellow = "$escape[43m"

    const val bgBlue = "$escape[44m"

    const val bgMagenta = "$escape[45m"

    const val bgCyan = "$escape[46m"

    const val bgWhite = "$escape[47m"

    /**
     * Parameter 0 clears all colours and attributes. Emit it after styled text so the style does
     * not carry into later output.
     */
    const val reset = "$escape[0m"

    const val bold = "$escape[1m"

    const val underline = "$escape[4m"

    const val blink = "$escape[5m"

    const val inverse = "$escape[7m"



    /**
     * The value goes through string interpolation, so any type works and its toString is used; for
     * example, wrapRed(42) yields ESC[31m42ESC[0m.
     */
    fun wrapBlack(s: Any) = "$escape[30m$s$escape[0m"

    fun wrapRed(s: Any) = "$escape[31m$s$escape[0m"


    fun wrapGreen(s: Any) = "$escape[32m$s$escape[0m"

    fun wrapMagenta(s: Any) = "$escape[35m$s$escape[0m"


    fun wrapYellow(s: Any) = "$escape[33m$s$escape[0m"

    fun wrapBlue(s: Any) = "$escape[34m$s$escape[0m"
    fun wrapWhite(s: Any) = "$escape[37m$s$escape[0m"

    const val blackBold = "$escape[30,1m"
    const val redBold = "$escape[31,1m"
    const val greenBold = "$escape[32,1m"
    const val yellowBold = "$escape[33,1m"
    const val blueBold = "$escape[34,1m"
    const val magentaBold = "$escape[35,1m"
    const val cyanBold = "$escape[36,1m"
    const val whiteBold = "$escape[37,1m"

    const val bgBlackBold = "$escape[40,1m"
    const val bgRedBold = "$escape[41,1m"
    const val bgGreenBold = "$escape[42,1m"
    const val bgYellowBold = "$escape[43,1m"
    const val bgBlueBold = "$escape[44,1m"
    const val bgMagentaBold = "$escape[45,1m"
    const val bgCyanBold = "$escape[46,1m"
    const val bgWhiteBold = "$escape[47,1m"
}
