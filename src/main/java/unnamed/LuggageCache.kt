/*
 * Keeps per-project luggage lists, an incrementing id counter with its history, and a list of
 * titles, all stored as JSON strings in the store returned by MmkvCache.getInstance3. Luggage
 * lists sit under the project id plus "_luggage", and entries are matched by luggageName. Each
 * write reads the whole stored string, rebuilds the list in memory and writes the full JSON back.
 * The id and title lists are kept under the fixed keys "idList" and "titleList", alongside the
 * counter "id".
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.LuggageItemBean

object LuggageCache {
    fun saveLuggage(context: Context, travelProjectId: String, luggageItemBean: LuggageItemBean) {
        // Example: project "p1" reads and writes the key "p1_luggage".
        val luggageKey = travelProjectId + "_luggage"
        val luggageListString =
            MmkvCache.getInstance3(context).getString(luggageKey, "")
        // With nothing stored yet, the new list holds just this item.
        if (luggageListString.isNullOrEmpty()) {
            val list: List<LuggageItemBean> = listOf(luggageItemBean)
            val jsonStr = try {
                GsonUtils.toJson(list)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // If serialization threw, jsonStr is null and is passed to putString as it is.
            MmkvCache.getInstance3(context).putString(luggageKey, jsonStr)
        } else {
            var luggageItemBeanList: MutableList<LuggageItemBean>? =
                try {
                    GsonUtils.fromJson<List<LuggageItemBean>>(
                        luggageListString, object : TypeToken<List<LuggageItemBean>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }?.toMutableList()
            // indexOfFirst gives -1 when no name matches, and TextUtils.equals counts two null
            // names as equal.
            var luggageItemBeanIndex: Int? = luggageItemBeanList?.indexOfFirst {
                TextUtils.equals(
                    it.luggageName, luggageItemBean.luggageName
                )
            }
            // Only a real match (index >= 0) is removed, so the item ends up once, at the end. For
            // example, [A, B] saving a new C gives [A, B, C], while saving a new A gives [B, A'].
            if (null != luggageItemBeanIndex && luggageItemBeanList?.isNotEmpty() == true && luggageItemBeanIndex >= 0) {
                luggageItemBeanList?.removeAt(luggageItemBeanIndex)
            }
            luggageItemBeanList?.add(luggageItemBean)
            val jsonStr = try {
                GsonUtils.toJson(luggageItemBeanList ?: ArrayList<LuggageItemBean>())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            MmkvCache.getInstance3(context).putString(luggageKey, jsonStr)
        }
    }

    fun removeLuggage(context: Context, travelProjectId: String, luggageItemBean: LuggageItemBean) {
        val luggageKey = travelProjectId + "_luggage"
        val luggageListString =
            MmkvCache.getInstance3(context).getString(luggageKey, "")
        if (luggageListString.isNullOrEmpty()) {
            val list: List<LuggageItemBean> = listOf(luggageItemBean)
            val jsonStr = try {
                GsonUtils.toJson(list)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            MmkvCache.getInstance3(context).putString(luggageKey, jsonStr)
        } else {
            var luggageItemBeanList: MutableList<LuggageItemBean>? =
                try {
                    GsonUtils.fromJson<List<LuggageItemBean>>(
                        luggageListString, object : TypeToken<List<LuggageItemBean>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }?.toMutableList()
            // Only the first entry with the same luggageName is found, so duplicates beyond it
            // stay.
            var luggageItemBeanIndex: Int? = luggageItemBeanList?.indexOfFirst {
                TextUtils.equals(
                    it.luggageName, luggageItemBean.luggageName
                )
            }
            if (null != luggageItemBeanIndex && luggageItemBeanList?.isNotEmpty() == true && luggageItemBeanIndex >= 0) {
                luggageItemBeanList?.removeAt(luggageItemBeanIndex)
            }
            // When no name matched, the list is written back unchanged.
            val jsonStr = try {
                GsonUtils.toJson(luggageItemBeanList ?: ArrayList<LuggageItemBean>())
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            MmkvCache.getInstance3(context).putString(luggageKey, jsonStr)
        }
    }

    /**
     * Returns a newly built list that is empty when nothing is stored or the JSON can't be parsed.
     * Changes made to it are not written back by this method.
     */
    fun getLuggageList(context: Context, travelProjectId: String): MutableList<LuggageItemBean> {
        val luggageKey = travelProjectId + "_luggage"
        val luggageListString =
            MmkvCache.getInstance3(context).getString(luggageKey, "")
        if (luggageListString.isNullOrEmpty()) {
            return mutableListOf()
        } else {
            var luggageItemBeanList: MutableList<LuggageItemBean>? =
                try {
                    GsonUtils.fromJson<List<LuggageItemBean>>(
                        luggageListString, object : TypeToken<List<LuggageItemBean>>() {}.type
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }?.toMutableList()
            return luggageItemBeanList ?: mutableListOf()
        }
    }

    /**
     * A stored -1 (the default) means no id has been issued, so the first call returns 0.
     * Otherwise the last id plus one is returned: a stored 4 gives 5, and 5 is appended to idList.
     */
    fun nextId(context: Context): Int {
        var id = MmkvCache.getInstance3(context).getInt("id", -1)
        var idList = getIdList(context)
        if (id != -1) {
            id++
        } else {
            id = 0
        }
        // The id list is written before the counter.
        idList.add(id)
        val json = Gson().toJson(idList)
        MmkvCache.getInstance3(context).putString("idList", json)
        MmkvCache.getInstance3(context).putInt("id", id)
        return id
    }

    /**
     * Unlike the luggage reads, a Gson parse error here is not caught and goes to the caller.
     */
    fun getIdList(context: Context): MutableList<Int> {
        val json = MmkvCache.getInstance3(context).getString("idList", "") ?: ""
        var list: MutableList<Int> = mutableListOf()
        if (!StringUtils3.isEmpty(json)) {
            list = Gson().fromJson<MutableList<Int>>(json, object : TypeToken<MutableList<Int>>() {}.type)
        }
        return list
    }

    /**
     * Replaces the stored id list wholesale. The "id" counter is left as it is, so nextId keeps
     * counting from its last value.
     */
    fun saveIdList(context: Context, idList: MutableList<Int>) {
        val json = Gson().toJson(idList)
        MmkvCache.getInstance3(context).putString("idList", json)
    }

    /**
     * Titles are appended with no duplicate check, so the same title can be stored several times.
     */
    fun addTitle(context: Context, title: String) {
        var titleList = getTitleList(context)
        titleList.add(title)
        val json = Gson().toJson(titleList)
        MmkvCache.getInstance3(context).putString("titleList", json)
    }

    fun getTitleList(context: Context): MutableList<String> {
        val json = MmkvCache.getInstance3(context).getString("titleList", "")
        var list: MutableList<String> = mutableListOf()
        if (json != null && !StringUtils3.isEmpty(json)) {
            list = Gson().fromJson<MutableList<String>>(json, object : TypeToken<MutableList<String>>() {}.type)
        }
        return list
    }

    /**
     * Overwrites the whole stored title list with the given one.
     */
    fun saveTitleList(context: Context, titleList: MutableList<String>) {
        val json = Gson().toJson(titleList)
        MmkvCache.getInstance3(context).putString("titleList", json)
    }
}
