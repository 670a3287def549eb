/*
 * Keeps the last played Music as a single Gson JSON string in private SharedPreferences. Saving
 * overwrites the earlier entry, and loading parses it back.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.torrerix.education.data.Music

object MusicHistoryStore {
    private const val PREFS_NAME = "zhizhi_music_history"
    private const val LAST_PLAYED_KEY = "last_played_music"
    private val gson = Gson()

    fun saveLastMusic(context: Context, music: Music) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(LAST_PLAYED_KEY, gson.toJson(music))
            .apply()
    }

    fun loadLastMusic(context: Context): Music? {
        val json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(LAST_PLAYED_KEY, null)
        return try {
            // A missing or empty entry, or any parse exception, gives null.
            if (json.isNullOrEmpty()) null else gson.fromJson(json, Music::class.java)
        } catch (_: Exception) {
            null
        }
    }
}
