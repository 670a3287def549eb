/*
 * Builds pie chart slices from four counters stored in the MMKV cache. Each counter's key is
 * countKey joined with its own decoded suffix. buildPieData reads all four counters and divides
 * each by their float sum. It pairs each share with a parsed color and with a label made of the
 * count plus a decoded suffix.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.torrerix.education.data.PieChartData
import unnamed.MmkvCache
import unnamed.StringDecoder

class LearnTimeCountViewmodel : ViewModel() {
    /**
     * This shared prefix for the four counter keys is decoded once, when the view model is
     * created.
     */
    private val countKey = StringDecoder.decode("")

    /**
     * 创建一个饼图数据结构
     * @param context 应用程序的上下文，用于获取计数信息
     * @return 返回一个包含饼图数据的列表，该列表已过滤掉权重小于等于0的数据
     */
    fun buildPieData(context: Context): List<PieChartData> {
        val firstCount = getFirstCount(context)  // 获取第一种数据的数量
        val secondCount = getSecondCount(context)  // 获取第二种数据的数量
        val thirdCount = getThirdCount(context)  // 获取第三种数据的数量
        val fourthCount = getFourthCount(context)  // 获取第四种数据的数量

        // Float division gives the shares. For example, counts 3, 1, 0 and 0 give a total of 4 and
        // shares of 0.75, 0.25, 0 and 0.
        val totalCount = (firstCount + secondCount + thirdCount + fourthCount).toFloat()  // 计算数据总数

        // 生成饼图数据
        val pieDataList = listOf(
            PieChartData(firstCount / totalCount, Color.parseColor(StringDecoder.decode("")), "$firstCount" + StringDecoder.decode("")),
            PieChartData(secondCount / totalCount, Color.parseColor(StringDecoder.decode("")), "$secondCount" + StringDecoder.decode("")),
            PieChartData(thirdCount / totalCount, Color.parseColor(StringDecoder.decode("")), "$thirdCount" + StringDecoder.decode("")),
            PieChartData(fourthCount / totalCount, Color.parseColor(StringDecoder.decode("")), "$fourthCount" + StringDecoder.decode(""))
        )

        // If weight carries the share, a zero count drops out. When all four counts are 0, every
        // share is 0/0f, which is NaN; NaN fails the > 0 test, so the list comes back empty.
        return pieDataList.filter { it.weight > 0 }.toList()  // 过滤掉权重小于等于0的数据
    }


    /**
     * 获取某个类别的第四个数量
     * @param context Android上下文，用于获取数据存储的MMKV实例
     * @return Int，返回保存的第四个数量
     */

    fun getFourthCount(context: Context): Int {
        return MmkvCache.getInstance(context).getInt(countKey + StringDecoder.decode(""), 0)
    }

    /**
     * 获取计数的第一个值
     * 此函数从缓存中获取特定计数的值，如果找不到相应的缓存值，则返回0
     *
     * @param context 用于初始化MmkvCache的上下文环境
     * @return Int 返回计数的第一个值，如果找不到则返回0
     */
    fun getFirstCount(context: Context): Int {
        return MmkvCache.getInstance(context).getInt(countKey + StringDecoder.decode(""), 0)
    }

    /**
     * 获取第三项的计数
     *
     * 本函数通过使用MmkvCache来获取存储在应用程序中的特定键的计数
     *
     * @param context 应用程序上下文，用于初始化MmkvCache
     * @return Int 返回计数器的值，如果不存在则返回0
     */

    fun getThirdCount(context: Context): Int {
        return MmkvCache.getInstance(context).getInt(countKey + StringDecoder.decode(""), 0)
    }

    /**
     * 获取计数的函数
     * 该函数通过MmkvCache获取某个键关联的整数值作为计数
     * 如果键不存在，则返回0作为默认值
     *
     * @param context 上下文对象，用于初始化MmkvCache
     * @return 返回该键关联的整数值，即计数
     */
    fun getSecondCount(context: Context): Int {
        return MmkvCache.getInstance(context).getInt(countKey + StringDecoder.decode(""), 0)
    }



}
