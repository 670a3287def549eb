/*
 * Picks one idiom and one poem for the day by walking each list in order and wrapping back to the
 * start. The last index and a flag are stored under separate cache keys for each list. The two
 * pick methods run the same logic over different lists and keys, so idiom and poem progress on
 * their own. isToday and isTodayPoem both pass the caller's timestamp to DateTimeUtil.isToday, so
 * the result depends on that timestamp as well as on the stored state.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsDataItem
import com.branevan.game.utils.util.DateTimeUtil
import unnamed.MmkvCache
import unnamed.StringDecoder

class EverydayIdiomPoemViewModel : ViewModel() {
    // 是否是今天，以便更新
    fun isToday(lastTime: Long): Boolean {
        return DateTimeUtil.isToday(lastTime)
    }

    /**
     * When timeMill is not today, the index advances and the flag is set to true. When it is today
     * and the flag is set, the stored index is returned unchanged. When it is today and the flag
     * is unset, the index advances.
     */
    fun pickDailyIdiom(context: Context, timeMill: Long, idiomList: List<ColumnIdiomItem>): ColumnIdiomItem {
        val mmkvCache = MmkvCache.getInstance3(context)
        //上一次抽到的成语的index
        val lastPickIdiomIndex = mmkvCache.getInt(StringDecoder.decode("djSqph2khcPfBkgUo4E1Qt"), -1)
        if (isToday(timeMill)) {
            val checkInfo = mmkvCache.getBoolean(StringDecoder.decode("XwCwl4Jx3uyb2VCEJNdd2C"), false)

            if (checkInfo) {
                //如果今天切换过词语了，日期也是今天，记录的index也没变
                mmkvCache.putInt(StringDecoder.decode("djSqph2khcPfBkgUo4E1Qt"), lastPickIdiomIndex)
                return idiomList[lastPickIdiomIndex]
            } else {
                // The index wraps to zero past the end, which also turns the starting value of -1
                // into 0. With five items, a stored 4 becomes 0 and a stored 2 becomes 3.
                val tempIndex: Int = if (lastPickIdiomIndex + 1 > idiomList.size - 1) 0 else lastPickIdiomIndex + 1
                mmkvCache.putInt(StringDecoder.decode("djSqph2khcPfBkgUo4E1Qt"), tempIndex)
                return idiomList[tempIndex]
            }
        } else {
            //日期不是今天，更新成语
            val tempIndex: Int = if (lastPickIdiomIndex + 1 > idiomList.size - 1) 0 else lastPickIdiomIndex + 1

            mmkvCache.putInt(StringDecoder.decode("djSqph2khcPfBkgUo4E1Qt"), tempIndex)
            mmkvCache.putBoolean(StringDecoder.decode("XwCwl4Jx3uyb2VCEJNdd2C"), true)

            return idiomList[tempIndex]
        }
    }

    fun isTodayPoem(lastTime: Long): Boolean {
        return DateTimeUtil.isToday(lastTime)
    }

    /**
     * Works exactly like pickDailyIdiom but uses its own index and flag keys, so poem picks never
     * move the idiom position.
     */
    fun pickDailyPoem(context: Context, timeMill: Long, poemList: List<PoemsDataItem>): PoemsDataItem {
        val mmkvCache = MmkvCache.getInstance3(context)
        //上一次抽到的诗词的index
        val lastPickIdiomIndex = mmkvCache.getInt(StringDecoder.decode("cMZpozLGc3JFWaaE7cMUna"), -1)
        if (isTodayPoem(timeMill)) {
            val checkInfo = mmkvCache.getBoolean(StringDecoder.decode("zvLwhspHudzizfaKQL8fFq"), false)

            if (checkInfo) {
                //如果今天切换过诗词了，日期也是今天，记录的index也没变
                mmkvCache.putInt(StringDecoder.decode("cMZpozLGc3JFWaaE7cMUna"), lastPickIdiomIndex)
                return poemList[lastPickIdiomIndex]
            } else {
                val tempIndex: Int = if (lastPickIdiomIndex + 1 > poemList.size - 1) 0 else lastPickIdiomIndex + 1
                mmkvCache.putInt(StringDecoder.decode("cMZpozLGc3JFWaaE7cMUna"), tempIndex)
                return poemList[tempIndex]
            }
        } else {
            //日期不是今天，更新诗词
            val tempIndex: Int = if (lastPickIdiomIndex + 1 > poemList.size - 1) 0 else lastPickIdiomIndex + 1

            mmkvCache.putInt(StringDecoder.decode("cMZpozLGc3JFWaaE7cMUna"), tempIndex)
            mmkvCache.putBoolean(StringDecoder.decode("zvLwhspHudzizfaKQL8fFq"), true)

            return poemList[tempIndex]
        }
    }
}
