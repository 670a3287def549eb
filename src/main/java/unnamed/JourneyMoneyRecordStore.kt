/*
 * Keeps one Gson-serialized money record per travel project in a key-value cache, under the
 * project id followed by "_journey_record". Each operation reads that string and treats a blank or
 * missing value as no record. Otherwise it parses the string into a
 * LocalSaveJourneyMoneyRecordBean. removeRecord and saveRecord change the parsed bean and then
 * write the whole JSON back under the same key, replacing the stored string.
 */
package unnamed

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.GsonUtils
import com.page.travel.bean.LocalSaveItemJourneyMoneyRecordBean
import com.page.travel.bean.LocalSaveJourneyMoneyRecordBean

object JourneyMoneyRecordStore {
    private fun isSameRecord(
        recordId: String,
        item: LocalSaveItemJourneyMoneyRecordBean
    ): Boolean = item.recordId == recordId

    /**
     * removeIf is a Java 8 collection method, available only from API 24.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    fun removeRecord(context: Context, travelProjectId: String, recordId: String) {
        val key = travelProjectId + "_journey_record"
        val cached = MmkvCache.getInstance3(context)
            .getString(key, "")
        // Nothing stored means nothing to remove, so the cache is left untouched.
        if (cached.isNullOrBlank()) return
        val record = GsonUtils.fromJson(cached, LocalSaveJourneyMoneyRecordBean::class.java)
        // Deletes every entry whose recordId matches, so duplicates all go.
        record.journeyMoneyRecordList.removeIf { isSameRecord(recordId, it) }
        val tempJson = GsonUtils.toJson(record)
        MmkvCache.getInstance3(context)
            .putString(key, tempJson)
    }

    fun saveRecord(
        context: Context,
        travelProjectId: String,
        journeyAllBudget: String?,
        localSaveItemJourneyMoneyRecordBean: LocalSaveItemJourneyMoneyRecordBean?
    ) {
        val key = travelProjectId + "_journey_record"
        val cached = MmkvCache.getInstance3(context)
            .getString(key, "")
        // First save for this project: stores a new bean holding the budget and, if one is given,
        // that single item.
        if (cached.isNullOrBlank()) {
            val tempJson = GsonUtils.toJson(
                LocalSaveJourneyMoneyRecordBean(
                    travelProjectId,
                    journeyAllBudget,
                    if (localSaveItemJourneyMoneyRecordBean == null) {
                        arrayListOf()
                    } else {
                        arrayListOf(localSaveItemJourneyMoneyRecordBean)
                    }
                )
            )
            MmkvCache.getInstance3(context)
                .putString(key, tempJson)
            return
        }
        val record = GsonUtils.fromJson(cached, LocalSaveJourneyMoneyRecordBean::class.java)
        // A null budget keeps the stored one, and a null item adds nothing.
        journeyAllBudget?.let {
            record.journeyAllBudget = it
        }
        localSaveItemJourneyMoneyRecordBean?.let {
            record.journeyMoneyRecordList.add(it)
        }
        val tempJson = GsonUtils.toJson(record)
        MmkvCache.getInstance3(context)
            .putString(key, tempJson)
    }

    fun getJourneyRecord(context: Context, travelProjectId: String): LocalSaveJourneyMoneyRecordBean {
        val cached = MmkvCache.getInstance3(context)
            .getString(travelProjectId + "_journey_record", "")
        // Returns a bean built from only the project id when nothing is stored, rather than null.
        if (cached.isNullOrBlank()) {
            return LocalSaveJourneyMoneyRecordBean(travelProjectId)
        }
        return GsonUtils.fromJson(cached, LocalSaveJourneyMoneyRecordBean::class.java)
    }
}
