/*
 * Lists nearby Wi-Fi networks and connects to a tapped one, with ads shown before scanning and
 * before each connection attempt. initView wires the list and buttons, then starts a chain:
 * loadBannerAds, then loadAdThenScan, then checkPermissionAndScan, which scans directly or after
 * the permission dialog returns. scanWifi adds the current network as connectedBean and starts a
 * scan, and the receiver registered in onResume appends the results to the shared wifiList. Taps
 * pass through connectWithAd to connectToNetwork, and showConnectedState moves the chosen entry to
 * the top.
 */
package com.dorvoro.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dorvoro.common.R
import com.dorvoro.common.adapter.WifiListAdapter
import com.dorvoro.common.data.WifiInfoBean
import com.dorvoro.common.databinding.ActivityWifiBinding
import com.branevan.relaxbaseui.base.BaseActivity
import unnamed.AdManager3
import unnamed.EcpmAdManager
import unnamed.EcpmCallback
import unnamed.EventReporter5
import com.chad.library.adapter.base.listener.OnItemClickListener
import unnamed.StringDecoder
import unnamed.StringUtils3
import unnamed.WidgetRequestManager

class WifiActivity : BaseActivity<ActivityWifiBinding>(R.layout.activity_wifi) {

    private var wifiManager: WifiManager? = null
    private var locationManager: LocationManager? = null
    /**
     * Backing list shared by the scan, the receiver, the placeholders and the connect path. The
     * adapter holds this same instance, so each change to it is followed by notifyDataSetChanged.
     */
    private val wifiList = mutableListOf<WifiInfoBean>()
    private lateinit var adapter: WifiListAdapter
    private var scanReceiver: BroadcastReceiver? = null
    /**
     * Passed as the first argument to every EventReporter5 call in this screen.
     */
    private val sourcePage = StringDecoder.decode("")

    /**
     * Set to the entry for the network reported by connectionInfo during a scan, or to the last
     * entry connectToNetwork configured. connectToNetwork compares against it with equals to avoid
     * configuring that network again.
     */
    private var connectedBean: WifiInfoBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.rcyWifi.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = WifiListAdapter(wifiList)
        binding.rcyWifi.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                EventReporter5.logEvent(sourcePage, StringDecoder.decode(""))
                val wifiInfo = adapter.getItem(position) as WifiInfoBean
                connectWithAd(wifiInfo)
            }
        })
        // The logo and the connect button both act on wifiList[0], which is the connected entry
        // once showConnectedState has run.
        binding.ivLogo.setOnClickListener(::onConnectTopButtonClick)
        binding.btnConnect.setOnClickListener(::onConnectTopClick)
        binding.btnRefresh.setOnClickListener(::onScanClick)
        EventReporter5.logSingle(sourcePage)
        WidgetRequestManager(this).handleDeepLink(intent, this)
        loadBannerAds()
    }

    // Ad chain: first ad, then the second one, then the permission check and Wi-Fi scan
    private fun loadBannerAds() {
        val ad1 = StringDecoder.decode("")
        val ad1c = binding.splashAdContainer
        // A null ecpm means nothing loaded. A load with no ad, a failed show and a closed ad each
        // continue to loadAdThenScan, so the scan step does not depend on this ad succeeding.
        EcpmAdManager.load(ad1, this@WifiActivity, ad1c, object : EcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                val ad1Ok = ecpm != null
                if (!ad1Ok) {
                    loadAdThenScan()
                    return
                }
                EcpmAdManager.show(ad1, this@WifiActivity, ad1c, object : AdManager3.AdCallback {
                    override fun onFailed() {
                        loadAdThenScan()
                    }

                    override fun onClosed(information: Int?) {
                        loadAdThenScan()
                    }

                    // Left empty: only a failure or a close moves the chain forward.
                    override fun onReward(information: Int?) {
                    }
                })
            }
        })
        // Shown immediately, outside the callback chain above. The same container is used again by
        // loadAdThenScan.
        val ad2 = StringDecoder.decode("")
        val ad2c = binding.secondSplashAdContainer
        EcpmAdManager.show(ad2, this@WifiActivity, ad2c)
    }

    /**
     * Second link of the chain, built the same way as loadBannerAds, ending in
     * checkPermissionAndScan on each of its three exits.
     */
    private fun loadAdThenScan() {
        val ad = StringDecoder.decode("")
        val adCont = binding.secondSplashAdContainer
        EcpmAdManager.load(ad, this@WifiActivity, adCont, object : EcpmCallback {
            override fun onAdEcpm(ecpm: Int?) {
                val ad1Ok = ecpm != null
                if (!ad1Ok) {
                    checkPermissionAndScan()
                    return
                }
                EcpmAdManager.show(ad, this@WifiActivity, adCont, object : AdManager3.AdCallback {
                    override fun onFailed() {
                        checkPermissionAndScan()
                    }

                    override fun onClosed(information: Int?) {
                        checkPermissionAndScan()
                    }

                    override fun onReward(information: Int?) {
                    }
                })
            }
        })
    }

    private fun connectWithAd(bean: WifiInfoBean) {
        // The connection goes ahead whether the ad closes or fails. A reward on its own does not
        // trigger it.
        AdManager3.showAdOrFail(this@WifiActivity, StringDecoder.decode(""), object : AdManager3.AdCallback {
            override fun onClosed(information: Int?) {
                connectToNetwork(bean)
            }

            override fun onFailed() {
                connectToNetwork(bean)
            }

            override fun onReward(information: Int?) {
            }

        })
    }

    private fun onConnectTopButtonClick(it: View?) {
        EventReporter5.logEvent(sourcePage, StringDecoder.decode(""))
        // Guards the empty list, for example before any scan result or placeholder has been added.
        if (wifiList.size > 0) {
            connectWithAd(wifiList[0])
        }
    }

    private fun onConnectTopClick(it: View?) {
        EventReporter5.logEvent(sourcePage, StringDecoder.decode(""))
        if (wifiList.size > 0) {
            connectWithAd(wifiList[0])
        }
    }

    private fun onScanClick(it: View?) {
        scanWifi()
    }

    /**
     * The receiver exists only between onResume and onPause, so scan broadcasts delivered while
     * the screen is paused do not reach wifiList.
     */
    override fun onResume() {
        super.onResume()
        registerScanReceiver()
    }

    override fun onPause() {
        super.onPause()
        unregisterScanReceiver()
    }

    /**
     * Requires Wi-Fi to be on and a location provider enabled. With permission and location, it
     * records the current network and starts a scan whose results arrive at scanReceiver.
     * Otherwise it adds the fixed placeholder entries.
     */
    private fun scanWifi() {
        wifiManager =
            applicationContext.getSystemService(StringDecoder.decode("")) as WifiManager
        if (wifiManager == null) return
        // Tries to turn Wi-Fi on. The second check stops the scan if the state did not change.
        if (!wifiManager!!.isWifiEnabled) {
            wifiManager!!.isWifiEnabled = true
        }
        if (!wifiManager!!.isWifiEnabled) return
        locationManager =
            applicationContext.getSystemService(StringDecoder.decode("")) as LocationManager
        // Either of the two providers being enabled is enough.
        val locationOpen =
            locationManager!!.isProviderEnabled(StringDecoder.decode("")) || locationManager!!.isProviderEnabled(
                StringDecoder.decode("")
            )
        if (hasLocationPermission() && locationOpen) {
            val connectionInfo = wifiManager?.connectionInfo
            connectionInfo?.apply {
                val ssid = connectionInfo.ssid
                // The SSID is normalized with StringUtils3.removeQuotes before it becomes the
                // connected entry.
                val ssid2 = StringUtils3.removeQuotes(ssid, StringDecoder.decode(""), "")
                val wifiInfoBean = WifiInfoBean(ssid2, false, false)
                wifiList.add(wifiInfoBean)
                connectedBean = wifiInfoBean
            }
            wifiManager!!.startScan()
        } else {
            addPlaceholderItems()
        }

    }

    /**
     * Returns true if the capabilities string contains any of the three substrings. The result
     * fills the lock flag of each scanned entry.
     */
    private fun hasSecurityKeyword(capabilities: String): Boolean {
        return capabilities.contains(StringDecoder.decode("")) ||
                capabilities.contains(StringDecoder.decode("")) ||
                capabilities.contains(StringDecoder.decode(""))
    }

    private fun registerScanReceiver() {
        scanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Skips blank SSIDs. The contains check relies on WifiInfoBean.equals, so
                // duplicates are filtered only as far as that equality defines them.
                wifiManager?.scanResults?.forEach {
                    if (!StringUtils3.isBlankText(it.SSID.trim())) {
                        val wifiInfoBean = WifiInfoBean(
                            it.SSID, hasSecurityKeyword(it.capabilities),
                            false
                        )
                        if (!wifiList.contains(wifiInfoBean)) {
                            wifiList.add(wifiInfoBean)
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        registerReceiver(scanReceiver, IntentFilter(StringDecoder.decode("")))
    }

    private fun unregisterScanReceiver() {
        unregisterReceiver(scanReceiver)
    }

    /**
     * Without permission, the scan is deferred to onRequestPermissionsResult.
     */
    private fun checkPermissionAndScan() {
        if (hasLocationPermission()) {
            scanWifi()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(StringDecoder.decode("")),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Runs scanWifi whether the permission was granted or not. If it was denied, scanWifi's
        // own permission check fails, so the placeholders are shown instead.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            scanWifi()
        }
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            StringDecoder.decode("")
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        /**
         * Only used to match this screen's permission request in onRequestPermissionsResult.
         */
        private const val PERMISSION_REQUEST_CODE = 10000
    }

    /**
     * Has four outcomes. An entry already marked connected is ignored. The current network or a
     * locked entry is only shown as connected. An open network is configured and joined, then
     * becomes connectedBean.
     */
    private fun connectToNetwork(bean: WifiInfoBean) {
        if (bean.isConnect) return
        if (bean == connectedBean) {
            showConnectedState(bean)
        } else {
            if (bean.isLock) {
                showConnectedState(bean)
            } else {
                val wifiConfig = WifiConfiguration()
                // WifiConfiguration expects the SSID wrapped in double quotes, so Cafe becomes
                // "Cafe".
                wifiConfig.SSID = "\"${bean.ssid}\""
                wifiManager?.disconnect()
                // addNetwork returns the new network id. When wifiManager is null, the elvis
                // supplies -1 instead.
                wifiManager?.enableNetwork(wifiManager?.addNetwork(wifiConfig) ?: -1, true)
                wifiManager?.reconnect()
                connectedBean = bean
                showConnectedState(bean)
            }
        }
    }

    /**
     * Setting isConnect makes later taps on this entry return early in connectToNetwork. The
     * remove and then insert at index 0 puts the entry first, where the logo and connect buttons
     * look.
     */
    private fun showConnectedState(bean: WifiInfoBean) {
        bean.isConnect = true
        wifiList.remove(bean)
        wifiList.add(0, bean)
        adapter.notifyDataSetChanged()
        binding.tvWifiName.text = bean.ssid
        binding.ivLogo.setImageResource(R.mipmap.img_wifi_connected_logo)
        binding.tvState.text = StringDecoder.decode("")
    }

    // Fixed entries shown when the scan cannot run (no permission or location off)
    private fun addPlaceholderItems() {
        // Fourteen entries, each with true in the same constructor slot that hasSecurityKeyword
        // fills for scanned networks, so tapping one takes the locked branch of connectToNetwork.
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        wifiList.add(WifiInfoBean(StringDecoder.decode(""), true, false))
        adapter.notifyDataSetChanged()
    }
}
