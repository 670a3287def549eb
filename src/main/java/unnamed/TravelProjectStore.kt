/*
 * Stores travel projects and their day-by-day itineraries as Gson JSON strings in the store
 * returned by MmkvCache.getInstance3. The project list lives under the fixed key
 * "project_bean_List", and each project's list of days is stored under that project's
 * travelProjectId. Every write method reads and parses the whole stored list, changes it in
 * memory, then serializes and writes the whole list back. Nothing is cached between calls, so each
 * read sees the last write. The date helpers share the yyyy.MM.dd pattern, so strings from
 * getCurrentDate and formatTimestamp can be passed to countDays.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.page.travel.bean.JourneyItemBean
import com.page.travel.bean.ProjectDayItemBean
import com.page.travel.bean.TravelProjectBean
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * A singleton with no fields, so all state lives in the cache and every call rereads it.
 */
object TravelProjectStore {

    //求第一天到最后一天的跨度天数
    fun countDays(dateStr1: String, dateStr2: String): Int {
        // Returns an inclusive day count that does not depend on argument order: the 1st and the
        // 3rd of a month are 2 days apart, giving 3, and equal dates give 1.
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()) // 统一使用 yyyy.MM.dd 格式

        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over instead of failing; only text that does not match the pattern reaches the
            // catch.
            val date1 = sdf.parse(dateStr1)
            val date2 = sdf.parse(dateStr2)

            val calendar1 = Calendar.getInstance()
            calendar1.time = date1

            val calendar2 = Calendar.getInstance()
            calendar2.time = date2

            // Both times are forced to midnight so the millisecond gap is close to a whole number
            // of days, and the division below rounds it.
            calendar1.set(Calendar.HOUR_OF_DAY, 0)
            calendar1.set(Calendar.MINUTE, 0)
            calendar1.set(Calendar.SECOND, 0)
            calendar1.set(Calendar.MILLISECOND, 0)

            calendar2.set(Calendar.HOUR_OF_DAY, 0)
            calendar2.set(Calendar.MINUTE, 0)
            calendar2.set(Calendar.SECOND, 0)
            calendar2.set(Calendar.MILLISECOND, 0)

            // 计算毫秒差
            val diffInMillis = Math.abs(calendar2.timeInMillis - calendar1.timeInMillis)
            // 换算成天数
            val diffInDays = Math.round(diffInMillis.toDouble() / (1000 * 60 * 60 * 24)).toInt()
            // Adding 1 counts both the first and the last day.
            return if (diffInDays != 0) {
                (diffInDays) + 1
            } else {
                1
            }
        } catch (e: ParseException) {
            throw IllegalArgumentException("无效的日期格式：请确保日期格式为 yyyy.MM.dd")
        }
    }

    //更新已存在的项目，列表为空时新增
    fun upsertProjectBean(context: Context, travelProjectBean: TravelProjectBean) {
        // A stored blank string starts a new list that holds only this bean.
        val json = MmkvCache.getInstance3(context).getString("project_bean_List", "")
        if (json != null && StringUtils3.isBlank(json)) {
            val newProjectBeans = mutableListOf<TravelProjectBean>()
            newProjectBeans.add(travelProjectBean)
            MmkvCache.getInstance3(context)
                .putString("project_bean_List", toJson(newProjectBeans.toList()))
        } else {
            // Unreadable JSON is logged and treated as an empty list.
            val parsedProjectBeans: List<TravelProjectBean>? = try {
                GsonUtils.fromJson<List<TravelProjectBean>>(
                    json ?: "",
                    object : TypeToken<List<TravelProjectBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val travelProjectBeans = parsedProjectBeans?.toMutableList() ?: mutableListOf()
            // An empty or unreadable list just gets the bean added.
            if (travelProjectBeans.isEmpty()) {
                travelProjectBeans.add(travelProjectBean)
            } else {
                // Only the first bean with the same travelProjectId is replaced, and it keeps its
                // position; if no id matches, the list is written back unchanged and the bean is
                // not added.
                for (i in travelProjectBeans.indices) {
                    if (travelProjectBeans[i].travelProjectId == travelProjectBean.travelProjectId) {
                        travelProjectBeans[i] = travelProjectBean
                        break
                    }
                }
            }
            MmkvCache.getInstance3(context)
                .putString("project_bean_List", toJson(travelProjectBeans.toList()))
        }
    }


    //查找行程天项目
    fun findProjectDay(
        context: Context,
        travelProjectId: String,
        currentDayPosition: Int,
        journeyPosition: Int
    ): ProjectDayItemBean? {
        // Days are matched on day number alone, and the first match is returned; the result is
        // null when the project has no days or no day matches.
        val projectDays = getProjectDays(context, travelProjectId)
        if (projectDays.isEmpty()) {
            return null
        }
        for (bean in projectDays) {
            if (bean.day == currentDayPosition) {
                return bean
            }
        }
        return null
    }

    //保存行程天项目
    fun saveProjectDay(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        isAdjustSort: Boolean = false
    ) {
        // A null travelProjectId is stored under the key "", like in updateJourneyItem.
        val projectDays = getProjectDays(context, projectDayItemBean.travelProjectId ?: "")
        if (projectDays.isEmpty()) {
            projectDays.add(projectDayItemBean)

            MmkvCache.getInstance3(context)
                .putString(projectDayItemBean.travelProjectId ?: "", toJson(arrayListOf(projectDayItemBean)))
            return
        }

        // A day number not yet stored is appended at the end, so stored days keep insertion order,
        // not day order.
        val currentDay = projectDays.firstOrNull { it.day == projectDayItemBean.day }

        if (currentDay == null) {
            projectDays.add(projectDayItemBean)

            MmkvCache.getInstance3(context)
                .putString(projectDayItemBean.travelProjectId ?: "", toJson(projectDays))
            return
        }

        val currentDayPosition =
            projectDays.indexOfFirst { it.day == projectDayItemBean.day }

        if (isAdjustSort) {
            projectDays[currentDayPosition].journeyItemList?.clear()
        }

        // Only the journey list reference of the stored day is replaced; its other fields keep
        // their stored values.
        projectDays[currentDayPosition].journeyItemList = projectDayItemBean.journeyItemList


        MmkvCache.getInstance3(context)
            .putString(projectDayItemBean.travelProjectId ?: "", toJson(projectDays))

    }

    //新增或替换行程天中的行程项
    fun updateJourneyItem(
        context: Context,
        projectDayItemBean: ProjectDayItemBean,
        journeyPosition: Int,
        isAdd: Boolean
    ) {
        // Empty storage and unknown day numbers are handled as in saveProjectDay, and the whole
        // passed day is stored.
        val projectDays = getProjectDays(context, projectDayItemBean.travelProjectId ?: "")
        if (projectDays.isEmpty()) {
            projectDays.add(projectDayItemBean)

            MmkvCache.getInstance3(context)
                .putString(projectDayItemBean.travelProjectId ?: "", toJson(arrayListOf(projectDayItemBean)))
            return
        }

        val currentDay = projectDays.firstOrNull { it.day == projectDayItemBean.day }

        if (currentDay == null) {
            projectDays.add(projectDayItemBean)

            MmkvCache.getInstance3(context)
                .putString(projectDayItemBean.travelProjectId ?: "", toJson(projectDays))
            return
        }

        val currentDayPosition =
            projectDays.indexOfFirst { it.day == projectDayItemBean.day }
        if (isAdd) {
            // Appends the item at journeyPosition from the passed day, or a blank JourneyItemBean
            // if that list is null; a stored day whose list is null is left unchanged, and a
            // position outside the passed list throws.
            projectDays[currentDayPosition].journeyItemList?.add(
                projectDayItemBean.journeyItemList?.get(
                    journeyPosition
                ) ?: JourneyItemBean()
            ) // 新增或替换
        } else {
            // 删除当前journey Item  journeyItemList
            val index =
                projectDays[currentDayPosition].journeyItemList?.indexOfFirst {
                    // Replacement works by journeyProjectId: the first stored item with the same
                    // id is removed, and the new item is appended. For example, replacing B in [A,
                    // B, C] gives [A, C, B'].
                    TextUtils.equals(
                        it.journeyProjectId,
                        projectDayItemBean.journeyItemList?.get(journeyPosition)?.journeyProjectId
                    )
                }
            // indexOfFirst gives -1 when no id matches, so nothing is removed and the item is only
            // appended.
            if (index != null && index >= 0) projectDays[currentDayPosition].journeyItemList?.removeAt(index)
            projectDays[currentDayPosition].journeyItemList?.add(
                projectDayItemBean.journeyItemList?.get(
                    journeyPosition
                ) ?: JourneyItemBean()
            ) // 新增或替换

        }

        MmkvCache.getInstance3(context)
            .putString(projectDayItemBean.travelProjectId ?: "", toJson(projectDays))

    }

    // 提取公共的 toJson 方法（统一异常处理）
    inline fun <T> toJson(list: List<T>): String? {
        // Returns null instead of throwing when serialization fails, and logs the stack trace.
        return try {
            GsonUtils.toJson(list)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 解析 json 列表，失败时返回 null
    inline fun <reified T> fromJson(jsonString: String): List<T>? {
        return try {
            // Because T is reified in this inline function, the anonymous TypeToken captures the
            // real element type, so Gson builds objects of T rather than generic maps.
            GsonUtils.fromJson<List<T>>(jsonString, object : TypeToken<List<T>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    //新增项目bean
    fun addProjectBean(context: Context, projectBean: TravelProjectBean) {
        // Appends without checking whether a project with the same travelProjectId is already
        // stored.
        val json = MmkvCache.getInstance3(context).getString("project_bean_List", "")
        if (json != null && StringUtils3.isBlank(json)) {
            val newProjectBeans = mutableListOf<TravelProjectBean>()
            newProjectBeans.add(projectBean)
            MmkvCache.getInstance3(context)
                .putString("project_bean_List", toJson(newProjectBeans.toList()))
        } else {
            val parsedProjectBeans: List<TravelProjectBean>? = try {
                GsonUtils.fromJson<List<TravelProjectBean>>(
                    json ?: "",
                    object : TypeToken<List<TravelProjectBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val projectBeanList = parsedProjectBeans?.toMutableList()
            projectBeanList?.add(projectBean)
            MmkvCache.getInstance3(context).putString(
                "project_bean_List", toJson(projectBeanList?.toList() ?: ArrayList())
            )
        }
    }

    //保存项目bean列表
    fun saveProjectList(context: Context, travelProjectBeanList: List<TravelProjectBean>) {

        // Overwrites the stored list, so the argument's order and contents become the stored
        // state.
        MmkvCache.getInstance3(context).putString(
            "project_bean_List", toJson(travelProjectBeanList.toList())
        )
    }

    //获取项目bean
    fun getProjectList(context: Context): List<TravelProjectBean> {
        val json = MmkvCache.getInstance3(context).getString("project_bean_List", "")
        // A blank stored value means no projects, and yields an empty list without calling Gson.
        if (json != null && StringUtils3.isBlank(json)) {
            return mutableListOf()
        }
        val projectBeanList: List<TravelProjectBean>? = try {
            GsonUtils.fromJson<List<TravelProjectBean>>(
                json ?: "",
                object : TypeToken<List<TravelProjectBean>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // The result is a new mutable list on each call, so changing it does not affect storage
        // until saveProjectList is called.
        return projectBeanList?.toMutableList() ?: ArrayList()
    }

    /**
     * Removal uses JourneyItemBean.equals, so the argument must equal a stored item under that
     * definition. Only the first day with a matching day number is searched, and the list is
     * written back even when nothing was removed.
     */
    fun removeJourneyItem(
        context: Context, travelProjectId: String,
        currentDayPosition: Int, journeyItemBean: JourneyItemBean
    ) {
        val projectDays = getProjectDays(context, travelProjectId)
        if (projectDays.isEmpty()) {
            return
        }

        for (i in projectDays.indices) {
            if (projectDays[i].day == currentDayPosition) {
                projectDays[i].journeyItemList?.remove(journeyItemBean)
                break
            }
        }

        MmkvCache.getInstance3(context).putString(travelProjectId, toJson(projectDays))
    }

    //查找行程天项目
    fun getProjectDays(context: Context, travelProjectId: String): MutableList<ProjectDayItemBean> {

        // The project id itself is the cache key for that project's days.
        val json = MmkvCache.getInstance3(context).getString(travelProjectId, "")
        // Only an empty string skips parsing; a whitespace-only value still goes to Gson and falls
        // back to an empty list if parsing fails.
        if (json != null && json.isNotEmpty()) {
            val projectDays: List<ProjectDayItemBean>? = try {
                GsonUtils.fromJson<List<ProjectDayItemBean>>(
                    json,
                    object : TypeToken<List<ProjectDayItemBean>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Returns a new mutable list that callers in this object change and then write back
            // whole.
            return projectDays?.toMutableList() ?: ArrayList()
        }
        return ArrayList()
    }

    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        // Uses the same pattern as countDays, so the result can be passed to it.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    fun formatTimestamp(longString: String): String {
        val sdf = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        // The string is read as epoch milliseconds; a non-numeric string makes toLong throw
        // NumberFormatException.
        val date = Date(longString.toLong())
        return sdf.format(date)
    }

    // 生成随机 UUID 字符串
    fun randomId(): String {
        // A random version-4 UUID in its 36-character hyphenated form.
        return UUID.randomUUID().toString()
    }

}
