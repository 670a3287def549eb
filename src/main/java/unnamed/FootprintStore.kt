/*
 * Keeps item lists, plus per-item ratings and notes, in the key-value store returned by
 * MmkvCache.instance.getInstance3. Each list change reads the stored string, splits it into a
 * mutable list, edits it, then joins it and writes it back, so every change rewrites the whole
 * string. Ratings and notes are stored under one key per item, built by appending the item name to
 * a decoded prefix. Each read falls back to 0.0f or the empty string when its key is absent.
 */
package unnamed

import android.content.Context

// Each list is kept as a single delimited string in the cache.
object FootprintStore {
    /**
     * An entry is inserted at the front only when it is absent, so the list stays newest first
     * with no repeat of that entry: with [b, a] stored, adding c gives [c, b, a], and adding a
     * again leaves the list as it is.
     */
    fun addEaten(context: Context, haveEaten: String) {
        val prefs = MmkvCache.instance.getInstance3(context)
        var keep = prefs.getString(StringDecoder.decode(""), "")!!.split(StringDecoder.decode("")).toMutableList()
        if (!keep.contains(haveEaten)) keep.add(0, haveEaten)
        MmkvCache.instance.getInstance3(context).putString(StringDecoder.decode(""), keep.join(StringDecoder.decode("")))
    }

    /**
     * The contains check guards remove, which drops only the first matching entry; a name that is
     * not present leaves the list unchanged, but the list is still written back.
     */
    fun removeEaten(context: Context, haveEaten: String) {
        val prefs = MmkvCache.instance.getInstance3(context)
        var keep = prefs.getString(StringDecoder.decode(""), "")!!.split(StringDecoder.decode("")).toMutableList()
        if (keep.contains(haveEaten)) keep.remove(haveEaten)
        MmkvCache.instance.getInstance3(context).putString(StringDecoder.decode(""), keep.join(StringDecoder.decode("")))
    }

    /**
     * Each item has its own key, the decoded prefix followed by footName, so an item that was
     * never rated reads back as 0.0f.
     */
    fun getFootRating(footName: String, context: Context): Float {
        val prefs = MmkvCache.instance.getInstance3(context)
        return prefs.getFloat(StringDecoder.decode("") + footName, 0.0f)
    }

    /**
     * Follows the same read, edit and write-back cycle as removeEaten, on the list stored under
     * this method's own decoded key.
     */
    fun removeToVisit(context: Context, wantToVisit: String) {
        val prefs = MmkvCache.instance.getInstance3(context)
        var keep = prefs.getString(StringDecoder.decode(""), "")!!.split(StringDecoder.decode("")).toMutableList()
        if (keep.contains(wantToVisit)) keep.remove(wantToVisit)
        MmkvCache.instance.getInstance3(context).putString(StringDecoder.decode(""), keep.join(StringDecoder.decode("")))
    }

    fun removeToEat(context: Context, wantToEat: String) {
        val prefs = MmkvCache.instance.getInstance3(context)
        var keep = prefs.getString(StringDecoder.decode(""), "")!!.split(StringDecoder.decode("")).toMutableList()
        if (keep.contains(wantToEat)) keep.remove(wantToEat)
        MmkvCache.instance.getInstance3(context).putString(StringDecoder.decode(""), keep.join(StringDecoder.decode("")))
    }

    /**
     * The split result is returned as it is, so entries come back in stored order, with the newest
     * additions first.
     */
    fun getEatenList(context: Context): List<String> {
        val prefs = MmkvCache.instance.getInstance3(context)
        return prefs.getString(StringDecoder.decode(""), "")!!.split(StringDecoder.decode(""))
    }

    fun setFootRating(footName: String, context: Context, ratingValue: Float) {
        MmkvCache.instance.getInstance3(context).putFloat(StringDecoder.decode("") + footName, ratingValue)
    }

    /**
     * Overwrites any earlier note for footName; getFootSense returns the empty string when no note
     * was set.
     */
    fun setFootSense(footName: String, context: Context, sense: String) {
        MmkvCache.instance.getInstance3(context).putString(StringDecoder.decode("") + footName, sense)
    }

    fun getFootSense(footName: String, context: Context): String {
        val prefs = MmkvCache.instance.getInstance3(context)
        return prefs.getString(StringDecoder.decode("") + footName, "")!!
    }

    /**
     * Uses the same front insertion as addEaten, so the list stays newest first with no repeat of
     * wantToEat.
     */
    fun addToEat(context: Context, wantToEat: String) {
        val prefs = MmkvCache.instance.getInstance3(context)
        var keep = prefs.getString(StringDecoder.decode(""), "")!!.split(StringDecoder.decode("")).toMutableList()
        if (!keep.contains(wantToEat)) keep.add(0, wantToEat)
        MmkvCache.instance.getInstance3(context).putString(StringDecoder.decode(""), keep.join(StringDecoder.decode("")))
    }

    fun addToVisit(context: Context, wantToVisit: String) {
        val prefs = MmkvCache.instance.getInstance3(context)
        var keep = prefs.getString(StringDecoder.decode(""), "")!!.split(StringDecoder.decode("")).toMutableList()
        if (!keep.contains(wantToVisit)) keep.add(0, wantToVisit)
        MmkvCache.instance.getInstance3(context).putString(StringDecoder.decode(""), keep.join(StringDecoder.decode("")))
    }

    fun getToEatList(context: Context): List<String> {
        val prefs = MmkvCache.instance.getInstance3(context)
        return prefs.getString(StringDecoder.decode(""), "")!!.split(StringDecoder.decode(""))
    }

    fun getToVisitList(context: Context): List<String> {
        val prefs = MmkvCache.instance.getInstance3(context)
        return prefs.getString(StringDecoder.decode(""), "")!!.split(StringDecoder.decode(""))
    }
}
