/*
 * Hosts a fragment, created by reflection from a class name, inside this view and hands it the
 * red-packet data as JSON in its arguments. The data comes from setDataJson or setData and is read
 * only when setupViews builds the fragment, so it has to be set first. Any failure is printed, and
 * the view stays empty.
 */
package com.torrerix.component.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ReflectUtils
import com.google.gson.Gson
import com.torrerix.component.data.CrashRedPacketData
import unnamed.StringDecoder
import unnamed.StringUtils3

class ChestCrashView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private var redPacketData = CrashRedPacketData()

    init {
        // The fragment transaction adds the fragment into the container with this id, so the view
        // needs a unique one.
        id = generateViewId()
    }

    override fun setDataJson(dataJson: String) {
        if (!StringUtils3.isBlank(dataJson)) {
            redPacketData = Gson().fromJson<CrashRedPacketData>(dataJson, CrashRedPacketData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setupViews() {
        try {
            // 通过反射创建 Fragment，并挂载到当前视图上
            val fragment = ReflectUtils.reflect(StringDecoder.decode(""))
                .newInstance().get<Fragment>()
            val bundle = Bundle().apply {
                putString(
                    StringDecoder.decode(""),
                    Gson().toJson(
                        redPacketData
                    )
                )
            }
            fragment.arguments = bundle
            // commitAllowingStateLoss lets the add go through even after the host's state was
            // saved, instead of throwing.
            getHostFragment().childFragmentManager.beginTransaction().add(id, fragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            println(e)
        }
    }

    override fun saveState() {

    }

    override fun restoreState() {

    }

    override fun onRelease() {

    }

    /**
     * 获取红包数据
     */
    fun getData(): CrashRedPacketData {
        return redPacketData
    }
    /**
     * 填充红包数据
     */
    fun setData(data: CrashRedPacketData) {
        redPacketData = data
    }
}
