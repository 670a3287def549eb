/*
 * Keeps per-product settings (channel id, test flag, eCPM, open flag) in a Properties file on
 * external storage, with in-memory caches in front of it. Reads go through loadProperty and writes
 * through saveProperty. Both append GameBusinessSdk's product to each key and act only when
 * storage is enabled and the checked permission is granted. Getters reload only while their cache
 * is empty. Only setOpen also updates its cache, so the cached channel, test flag or eCPM values
 * stay as first read after their setters write.
 */
package unnamed

import android.os.Environment
import android.text.TextUtils
import com.blankj.utilcode.util.PermissionUtils
import com.branevan.game.business.api.GameBusinessSdk
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Properties

object GameConfigStore {
    val instance: GameConfigStore
        get() = this

    private val channelKey = StringDecoder.decode("")
    private val testEnvKey = StringDecoder.decode("")
    private val ecpmKey = StringDecoder.decode("")
    private val openKey = StringDecoder.decode("")

    private var cachedChannelId = ""

    private var cachedTestEnv = ""

    private var cachedEcpm = ""

    private var cachedOpen = ""

    private val storageDir =
        Environment.getExternalStorageDirectory().absolutePath + File.separator + StringDecoder.decode("")

    private val configFilePath = storageDir + File.separator + StringDecoder.decode("")
    private val backupPath = storageDir + File.separator + StringDecoder.decode("")
    private val fileNameKey = StringDecoder.decode("")


    /**
     * Stays empty while storage or permission is unavailable or ReferrerReader throws, so each
     * getUniqueId call retries.
     */
    private var cachedUniqueId = ""

    fun setTestEnv(testEnv: Boolean) {
        saveProperty(testEnvKey, testEnv.toString())
    }

    fun isOpen(): Boolean {
        if (cachedOpen.isEmpty()) {
            // Any stored text other than "true", ignoring case, reads as false.
            cachedOpen = loadProperty(openKey, StringDecoder.decode(""))
        }
        return cachedOpen.toBoolean()
    }

    fun setOpen(open: Boolean) {
        cachedOpen = open.toString()
        saveProperty(openKey, open.toString())
    }

    fun saveProperty(name: String, value: String) {
        val id = GameBusinessSdk
        val k = name + id.getProduct()
        if (id.isStorageEnabled() && PermissionUtils.isGranted(StringDecoder.decode(""))) {
            val file = File(storageDir)
            if (!file.exists()) {
                file.mkdir()
            }
            val file2 = File(configFilePath)
            if (!file2.exists()) {
                try {
                    // Creating the file first lets the FileInputStream below open it, so existing
                    // entries load before the rewrite.
                    file2.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            val filePath = file2.absolutePath
            val properties = Properties()
            var fos: FileOutputStream? = null
            var fis: FileInputStream? = null
            // The whole file is loaded, one key is set and everything is written back, so other
            // keys survive. The output stream opens only after loading because opening it
            // truncates the file.
            try {
                fis = FileInputStream(filePath)
                properties.load(fis)
                fos = FileOutputStream(filePath)
                properties.setProperty(k, value)
                val str = StringDecoder.decode("") + k + StringDecoder.decode("")
                properties.store(fos, str)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fis?.close()
                    fos?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun getEcpm(): Int {
        if (StringUtils3.isBlank(cachedEcpm)) {
            cachedEcpm = loadProperty(ecpmKey, StringDecoder.decode(""))
        }
        // toInt throws NumberFormatException when the loaded text is not a decimal integer, and
        // this method does not catch it.
        return cachedEcpm.toInt()
    }

    fun getUniqueId(): String {
        if (TextUtils.isEmpty(cachedUniqueId)) {
            val id = GameBusinessSdk
            if (id.isStorageEnabled() && PermissionUtils.isGranted(StringDecoder.decode(""))) {
                try {
                    cachedUniqueId = ReferrerReader.loadOrCreateId(id.getContext(), id.getProduct())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return cachedUniqueId
    }

    fun getChannelId(): String {
        if (cachedChannelId.isEmpty()) {
            // The default here is a plain empty string, so a missing key leaves the cache empty
            // and every call reads the file again.
            cachedChannelId = loadProperty(channelKey, "")
        }
        return cachedChannelId;
    }

    fun reportDeviceId(deviceId: String) {
        val id = GameBusinessSdk
        // Appends only when storage is enabled, the permission is granted and the id is non-empty;
        // failures are printed and dropped.
        if (id.isStorageEnabled() && PermissionUtils.isGranted(StringDecoder.decode("")) && !TextUtils.isEmpty(
                deviceId
            )
        ) {
            try {
                RecordStore.appendLog(deviceId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadProperty(name: String, defaultValue: String): String {
        val id = GameBusinessSdk
        // Key example: name "ecpm" with product "p1" is looked up as "ecpmp1", the same form
        // saveProperty writes.
        val k = name + id.getProduct()
        if (id.isStorageEnabled() && PermissionUtils.isGranted(StringDecoder.decode(""))) {
            val properties = Properties()
            try {
                // use closes the stream even on the early return. A missing file throws
                // FileNotFoundException, which is caught and yields defaultValue.
                FileInputStream(configFilePath).use {
                    properties.load(it)
                    return properties.getProperty(k, defaultValue)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return defaultValue;
    }

    fun isTestEnv(): Boolean {
        if (cachedTestEnv.isEmpty()) {
            cachedTestEnv = loadProperty(testEnvKey, StringDecoder.decode(""))
        }
        return cachedTestEnv.toBoolean()
    }

    fun setChannelId(channelId: String) {
        saveProperty(channelKey, channelId)
    }

    fun setEcpm(ecpm: Int) {
        saveProperty(ecpmKey, ecpm.toString())
    }
}
