/*
 * Reads text files from the app's assets and parses them into typed objects with Gson.
 * readJsonAsset gets its text from readAssetText, logs it, and returns null on any read or parse
 * failure, since both functions catch and print every exception.
 */
package unnamed

import android.content.res.AssetManager
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader

inline fun <reified T> AssetManager.readJsonAsset(file: String): T? {
    var json: T? = null
    try {
        val jsonStr = readAssetText(file)
        if (jsonStr != null) {
            Log.d(StringDecoder.decode(""), jsonStr)
            val gson = Gson()
            // The anonymous TypeToken keeps the reified type, so generic targets such as lists
            // keep their element type.
            json = gson.fromJson(jsonStr, object : TypeToken<T>() {}.type)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return json
}

fun AssetManager.readAssetText(file: String): String? {
    try {
        open(file).use { inputStream ->
            val reader = BufferedReader(InputStreamReader(inputStream))
            val result = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                result.append(line)
                result.append("\n")
            }
            return result.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}
