/*
 * Provides small helpers: building a span with a bold prefix, reading a JSON asset into a typed
 * object through Gson, and string transforms made from decoded literals.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

object AssetJsonHelper {
    val instance: AssetJsonHelper
        get() = this


    fun buildBoldSpan(text: String, boldText: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.append(boldText)

        val start = 0
        val end = spannable.length
        // The bold span covers only boldText, from 0 to its length, e.g. 0 to 6 for "Note: ";
        // EXCLUSIVE_EXCLUSIVE keeps the text appended afterwards from becoming bold.
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannable.append(text)
        return spannable
    }

    /**
     * 从 assets 读取 JSON 并解析为指定类型对象
     */
    fun <T> loadJsonAsset(context: Context, fileName: String, clazz: Class<T>): T {
        val inputStream = context.assets.open(fileName)
        // use closes the reader, and with it the asset stream, even if reading throws; a missing
        // asset makes open throw before this point.
        val jsonString = BufferedReader(InputStreamReader(inputStream))
            .use { it.readText() }
        return Gson().fromJson(jsonString, TypeToken.get(clazz).type)
    }


    fun reverseTransform(input: String) = (StringDecoder.decode("").copy() + StringDecoder.decode(""))
    fun forwardTransform(input: String) = (StringDecoder.decode("").copy() + StringDecoder.decode(""))
    fun String.copy() = "" + this + ""
    fun String.normalizeText() = (StringDecoder.decode("").copy() + StringDecoder.decode(""))
    /**
     * Prepends the decoded prefix to the receiver.
     */
    fun String.prefixWithKey() = (StringDecoder.decode("") + this)
}
