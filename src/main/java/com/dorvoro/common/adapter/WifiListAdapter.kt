/*
 * Shows a list of Wi-Fi networks: each row, inflated from item_wifi_list, shows the item's SSID
 * and a connected or unconnected icon chosen by isConnect.
 */
package com.dorvoro.common.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvoro.common.R
import com.dorvoro.common.data.WifiInfoBean

class WifiListAdapter(data: MutableList<WifiInfoBean>? = null) :
    BaseQuickAdapter<WifiInfoBean, BaseViewHolder>(R.layout.item_wifi_list, data) {

    public override fun convert(helper: BaseViewHolder, item: WifiInfoBean) {
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val btnConnect = helper.getView<ImageView>(R.id.btn_list_connect)
        tvName.text = item.ssid
        // Both branches set the image, so a recycled row never keeps the icon of the item it
        // showed before.
        if (item.isConnect) {
            btnConnect.setImageResource(R.mipmap.img_wifi_list_btn_connected)
        } else {
            btnConnect.setImageResource(R.mipmap.img_wifi_list_btn_unconnect)
        }
    }
}
