/*
 * Stores one PersonData object as JSON in the MMKV cache: savePersonData serializes it whole, and
 * loadPersonData parses it back or builds a default object when nothing is stored.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.torrerix.education.data.EducationExp
import com.torrerix.education.data.JobObjective
import com.torrerix.education.data.PersonData
import com.torrerix.education.data.WorkExp
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtils3

class JianLiViewModel : ViewModel() {

    /**
     * 加载个人数据
     *
     * 本函数负责从缓存中读取个人数据字符串，并将其转换为PersonData对象
     * 如果缓存中的个人数据字符串不存在或为空白，则使用默认值初始化PersonData对象
     *
     * @return PersonData 个人数据对象，至少包含空的字段结构
     */

    fun loadPersonData(context: Context): PersonData {
        val jsonData = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        // Blank or missing data takes the default branch, where myDb and myGoal both receive the
        // same read-only list of ten empty strings.
        return if (!StringUtils3.isBlank(jsonData)) {
            // Whatever Gson reads from the stored JSON is returned as it is; no default values are
            // merged in here.
            Gson().fromJson(jsonData, PersonData::class.java)
        } else {
            // 如果个人数据不存在，返回使用默认值的 PersonData 对象
            return PersonData(
                myJon = JobObjective(),
                myJY = EducationExp(),
                myGL = WorkExp(),
                myDb = placeholders,
                myGoal = placeholders
            )

        }
    }


    // 定义一个私有变量placeholders，用于存储占位符字符串列表
    private val placeholders = listOf("", "", "", "", "", "", "", "", "", "")


    /**
     * Replaces the whole stored value, so fields left out of personData are not kept from the
     * earlier copy.
     */
    fun savePersonData(context: Context, personData: PersonData) {
        val jsonData = Gson().toJson(personData)
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), jsonData)
    }
}
