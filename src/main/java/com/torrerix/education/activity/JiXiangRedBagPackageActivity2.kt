/*
 * Shows a swipeable set of images passed in through the launching Intent, lets the user step back
 * and forth between them, toggle an overlay view, and save the current image to the device's
 * public pictures folder. initView reads two serializable extras and a start index, styles the
 * buttons, loads every image with Glide, then wires the click handlers. The handlers share
 * currentIndex and expanded as the only mutable state. Downloading runs through a permission
 * request, then a coroutine that fetches on the IO dispatcher and returns to the main thread only
 * for toasts.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed2Binding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.PermissionHelper
import unnamed.StringDecoder
import unnamed.ThrottledToast

class JiXiangRedBagPackageActivity2 : BaseActivity<EducationActivityJixiangRed2Binding>() {
    // 是否已展开
    private var expanded = false

    // 当前图片索引
    private var currentIndex = 0

    /**
     * Holds the theme color and button image URLs; as lateinit it must be set in initView before
     * any handler reads it.
     */
    private lateinit var viewData: JiXiangRedBagPackageViewData
    /**
     * imgList holds the image URLs that currentIndex points into, for display and download alike.
     */
    private lateinit var data: JiXiangRedBagPackageData

    /**
     * 下载图片
     * 并保存上去
     */
    private fun downloadImageToGallery(imageUrl: String) {
        // The coroutine runs on the IO dispatcher, so the network and file work stay off the main
        // thread, and each toast switches back with withContext(Dispatchers.Main).
        CoroutineScope(Dispatchers.IO).launch {
            // Both streams are declared outside try so finally can close whichever one was
            // actually opened.
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                // Connect and read each time out after 5000 ms, and a timeout throws into the
                // catch block below.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringDecoder.decode("")

                // Any status other than 200 shows a toast and returns, and finally then runs with
                // both streams still null.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        ThrottledToast.showOnce(this@JiXiangRedBagPackageActivity2, StringDecoder.decode(""), 600L)
                    }
                    return@launch
                }

                inputStream = connection.inputStream

                val downloadDir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +
                            File.separator + StringDecoder.decode("")
                )
                // The mkdirs result is not checked, so if the folder cannot be made,
                // FileOutputStream throws and the catch reports it.
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs()
                }

                // The millisecond timestamp keeps repeated saves from overwriting one another.
                val outFile = File(downloadDir, StringDecoder.decode("") + System.currentTimeMillis() + StringDecoder.decode(""))
                outputStream = FileOutputStream(outFile)

                val buffer = ByteArray(1024)
                var len: Int
                // Copies in 1024-byte chunks until read returns -1, and len holds the count read
                // each time; a 2500-byte image writes 1024, 1024, then 452.
                while (inputStream.read(buffer).also { len = it } != -1) {
                    outputStream.write(buffer, 0, len)
                }
                outputStream.flush()

                // Runs after flush, so the announced file already holds all the bytes written.
                sendMediaScanBroadcast(outFile.absolutePath)

                withContext(Dispatchers.Main) {
                    ThrottledToast.showOnce(this@JiXiangRedBagPackageActivity2, StringDecoder.decode(""), 600L)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // The message is appended as is, so a null exception message shows as the text
                    // null.
                    ThrottledToast.showOnce(this@JiXiangRedBagPackageActivity2, StringDecoder.decode("") + e.message, 600L)
                }
            } finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Each listener passes the clicked view on so its handler can report the click to SensorsData.
     */
    private fun setupClickListeners() {
        binding.nextView.setOnClickListener { onNextClick(it) }
        binding.lastView.setOnClickListener { onPrevClick(it) }
        binding.backView.setOnClickListener { onBackClick(it) }
        binding.checkView.setOnClickListener { onToggleClick(it) }
        binding.downloadView.setOnClickListener { onDownloadClick(it) }
    }

    // 返回
    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    private fun sendMediaScanBroadcast(filePath: String) {
        try {
            // Errors are swallowed, so a failed broadcast never stops the success toast that
            // follows.
            val intent = Intent(StringDecoder.decode(""))
            intent.data = Uri.fromFile(File(filePath))
            sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // 下载
    @SensorsDataInstrumented
    private fun onDownloadClick(view: View) {
        // The download starts only inside the callback and uses currentIndex at the time the
        // callback runs.
        PermissionHelper.requestPermissionNoCancel(this, StringDecoder.decode(""), StringDecoder.decode("")) {
            downloadImageToGallery(data.imgList[currentIndex])
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 上一个
    @SensorsDataInstrumented
    private fun onPrevClick(view: View) {
        // At the first image it shows a toast and leaves the index unchanged, and both paths still
        // record the click.
        if (currentIndex == 0) {
            ThrottledToast.showOnce(this, StringDecoder.decode(""), 600L)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        currentIndex--

        Glide.with(this)
            .load(data.imgList[currentIndex])
            .into(binding.imageView)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 下一个
    @SensorsDataInstrumented
    private fun onNextClick(view: View) {
        // The fixed limit stops the index at 5: from 4, next moves to 5 and loads imgList[5],
        // while at 5 it only shows a toast.
        if (currentIndex == 5) {
            ThrottledToast.showOnce(this, StringDecoder.decode(""), 600L)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        currentIndex++
        Glide.with(this)
            .load(data.imgList[currentIndex])
            .into(binding.imageView)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // 点击切换文本和图片
    @SensorsDataInstrumented
    private fun onToggleClick(view: View) {
        // INVISIBLE hides redBagView but keeps its layout space, and expanded is flipped after the
        // branch so each click alternates.
        if (expanded) {
            binding.redBagView.visibility = View.INVISIBLE
            binding.checkView.text = StringDecoder.decode("")
        } else {
            binding.redBagView.visibility = View.VISIBLE
            binding.checkView.text = StringDecoder.decode("")
        }
        expanded = !expanded
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun initView() {
        viewData =
            intent.getSerializableExtra(StringDecoder.decode("")) as JiXiangRedBagPackageViewData
        data =
            intent.getSerializableExtra(StringDecoder.decode("")) as JiXiangRedBagPackageData
        // The start index defaults to 0 and is used directly to index imgList.
        currentIndex = intent.getIntExtra(StringDecoder.decode(""), 0)

        // Color.parseColor throws IllegalArgumentException unless themeColor is in a form such as
        // "#RRGGBB".
        binding.checkView.setBackgroundColor(Color.parseColor(viewData.themeColor))

        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)


        Glide.with(this).load(StringDecoder.decode(""))
            .into(binding.redBagView)

        Glide.with(this).load(viewData.lastImgUrl).into(binding.lastView)
        Glide.with(this).load(viewData.nextImgUrl).into(binding.nextView)
        Glide.with(this).load(viewData.download).into(binding.downloadView)


        // Shows the image at the starting index before any click handler is set.
        Glide.with(this)
            .load(data.imgList[currentIndex])
            .into(binding.imageView)

        // 设置点击事件
        setupClickListeners()
    }

    override fun createBinding(): EducationActivityJixiangRed2Binding {
        return EducationActivityJixiangRed2Binding.inflate(layoutInflater)
    }
}
