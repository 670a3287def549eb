/*
 * Computes four pillars for a date and hour, each a pair of a stem and a branch. A stem is an
 * entry from a 10-entry table and a branch one from a 12-entry table, picked by cyclic index
 * arithmetic. printChart computes the year, month and day pillars, then derives the hour pillar
 * from the day stem, and prints each one with the lookup details for its branch and pair. The day
 * calculation uses java.time, so printChart needs API 26.
 */
package unnamed

import android.os.Build
import androidx.annotation.RequiresApi
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class GanZhiCalculator {
    /**
     * Ten entries; every stem index is reduced mod 10 before use.
     */
    private val heavenlyStems = arrayOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    /**
     * Twelve entries; every branch index is reduced mod 12.
     */
    private val earthlyBranches = arrayOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    /**
     * Looked up by the branch alone in printPillar; a missing key prints as "null" through the
     * string template.
     */
    private val branchDetails = mapOf(
        StringDecoder.decode("") to listOf(StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")),
        StringDecoder.decode("") to listOf(StringDecoder.decode(""), StringDecoder.decode(""))
    )

    /**
     * Keyed by the stem and branch joined together; printPillar falls back to a default string
     * when there is no entry.
     */
    private val stemDetails = mapOf(
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode("")
    )

    private fun printPillar(name: String, zhu: Array<String>) {
        val pillar = "${zhu[0]}${zhu[1]}"
        println("$name${StringDecoder.decode("")}")
        println("${StringDecoder.decode("")}$pillar")
        println("${StringDecoder.decode("")}${branchDetails[zhu[1]]}")
        println("${StringDecoder.decode("")}${stemDetails[pillar] ?: StringDecoder.decode("")}")
    }

    // 时柱计算：时支由小时换算，时干由日干推出起始干后顺排
    private fun hourPillar(dayGan: String, hour: Int): Array<String> {
        // Odd hours start each two-hour block: 0 gives 0, 1 and 2 give 1, 22 gives 11, and 23
        // wraps to 0. Hours of -3 or less give a negative index and throw.
        val branchIndex = ((hour + 1) / 2) % 12
        val branch = earthlyBranches[branchIndex]

        // 根据日干确定时柱干
        val stemStartIndex = when (heavenlyStems.indexOf(dayGan) % 5) {
            0 -> 0
            1 -> 2
            2 -> 4
            3 -> 6
            4 -> 8
            else -> throw IllegalStateException()
        }

        // 时干等于起始地支的天干索引加上时支的索引
        val stemIndex = (stemStartIndex + branchIndex) % 10
        val stem = heavenlyStems[stemIndex]

        return arrayOf(stem, branch)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun dayPillar(year: Int, month: Int, day: Int): Array<String> {
        val baseDate = LocalDate.of(2020, 1, 1) // 基准日期
        val targetDate = LocalDate.of(year, month, day)
        // The count starts at 16 on the base date, so 2020-01-01 gives 16, which is stem 6 and
        // branch 4.
        val daysDiff = 16 + ChronoUnit.DAYS.between(baseDate, targetDate)
        // 基准日期之前的日子差为负，取非负余数
        val ganZhiIndex = Math.floorMod(daysDiff.toInt(), 60)
        // Both indexes come from one 0–59 counter, and since 60 is the least common multiple of 10
        // and 12, each counter value maps to a distinct pair.
        val gan = heavenlyStems[ganZhiIndex % 10]
        val zhi = earthlyBranches[ganZhiIndex % 12]
        return arrayOf(gan, zhi)
    }

    // 月柱计算：由年干推出起始月干，月干月支按月份顺推
    private fun monthPillar(year: Int, month: Int): Array<String> {
        // Recomputes the year pillar only to get its stem.
        val yearGanZhi = yearPillar(year)
        val yearGan = yearGanZhi[0]

        // 根据年干确定月建
        val monthStemStartIndex = when (heavenlyStems.indexOf(yearGan) % 5) {
            0 -> 2
            1 -> 4
            2 -> 6
            3 -> 8
            4 -> 0
            else -> throw IllegalStateException()
        }

        // 计算月干和月支
        val stemIndex = (monthStemStartIndex + month - 1) % 10
        // Month 1 maps to 2 and month 10 to 11; months 11 and 12 wrap to 0 and 1.
        val branchIndex = (month + 1) % 12

        val stem = heavenlyStems[stemIndex]
        val branch = earthlyBranches[branchIndex]

        return arrayOf(stem, branch)
    }

    /**
     * <p>公式说明：</p>
     * <ul>
     * <li>天干索引 = (year - 4) % 10，表示天干循环步长为10。</li>
     * <li>地支索引 = (year - 4) % 12，表示地支循环步长为12。</li>
     * </ul>
     *
     * @param year 公元年份，例如 2024
     * @return 包含天干和地支的字符串数组
     */
    private fun yearPillar(year: Int): Array<String> {
        // For 2024 the offset is 2020, giving stem 0 and branch 4. Years below 4 give a negative
        // remainder and throw.
        val stem = heavenlyStems[(year - 4) % 10]
        val branch = earthlyBranches[(year - 4) % 12]
        return arrayOf(stem, branch)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun printChart(year: Int, month: Int, day: Int, hour: Int) {
        val yearGanZhi = yearPillar(year)
        val monthGanZhi = monthPillar(year, month)
        val dayGanZhi = dayPillar(year, month, day)
        // The day pillar must be computed before this line because the hour stem starts from the
        // day stem.
        val hourGanZhi = hourPillar(dayGanZhi[0], hour)

        printPillar(StringDecoder.decode(""), yearGanZhi)
        printPillar(StringDecoder.decode(""), monthGanZhi)
        printPillar(StringDecoder.decode(""), dayGanZhi)
        printPillar(StringDecoder.decode(""), hourGanZhi)
    }
}
