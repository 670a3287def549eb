/*
 * Lets a screen choose an image through activity-result launchers, gated by a runtime permission,
 * and copies a chosen content URI into the app's files directory. The bind functions register
 * their launchers up front and attach a click listener to a view. That listener either opens the
 * picker or requests the permission once. AndroidX only allows contract registration before the
 * owner is started, so these calls belong in setup code. Each listener keeps its own click
 * counter.
 */
package com.torrerix.component.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.PermissionUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Calendar
import unnamed.PermissionHelper
import unnamed.StringDecoder
import unnamed.StringUtils3

object ImageSelectUtil {
    /**
     * The file name is the current clock reading in milliseconds plus a decoded suffix. For
     * example, a reading of 123456 gives filesDir/123456 followed by that suffix.
     */
    fun saveUriToFile(uri: Uri, context: Context): String {
        val dst = context.filesDir.toString()+"/${Calendar.getInstance().timeInMillis}${StringDecoder.decode("")}"
        val file = File(dst)
        // This returns before the output stream exists, so no file is created when the resolver
        // gives no stream.
        val ist = context.contentResolver.openInputStream(uri) ?: return StringDecoder.decode("")
        val ost = FileOutputStream(file)
        // On success, copyStream closes both streams through their buffered wrappers. These closes
        // still run when copyStream has swallowed an IOException.
        copyStream(ist, ost)
        ist.close()
        ost.close()
        return dst
    }

    /**
     * The copy uses 2048-byte chunks. An IOException is printed and not rethrown, so saveUriToFile
     * returns the path either way.
     */
    private fun copyStream(
        ist: InputStream,
        ost: OutputStream) {
        val buffer = ByteArray(1024*2)
        val ibs = BufferedInputStream(ist)
        val obs = BufferedOutputStream(ost)
        var len : Int
        try {
            do {
                // The loop stops on any non-positive count, including the -1 that marks end of
                // stream.
                len = ibs.read(buffer, 0, buffer.size)
                if (len > 0) {
                    obs.write(buffer, 0, len)
                }
            } while (len > 0)
            // Flushing writes out the last partial chunk. For a 4596-byte source that is the final
            // 500 bytes, after two 2048-byte reads.
            obs.flush()
            obs.close()
            ibs.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // Starts the system picker for choosing an image
    private fun openGallery(launcher: ActivityResultLauncher<Intent>) {
        // The picked result arrives in the launcher's own callback, not here.
        val intent = Intent(StringDecoder.decode(""))
        intent.type = StringDecoder.decode("")
        launcher.launch(intent)
    }

    /**
     * When the permission is already granted, the picker opens at once. Otherwise PermissionHelper
     * asks, showing the tips text, and opens the picker from its callback.
     */
    fun getStorageImage(activity: FragmentActivity, tips: String, launcher: ActivityResultLauncher<Intent>) {
        if (!PermissionUtils.isGranted(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                StringDecoder.decode("")
            } else {
                StringDecoder.decode("")
            })) {
            PermissionHelper.requestPermission(activity, StringDecoder.decode(""), tips) {
                openGallery(launcher)
            }
        } else {
            openGallery(launcher)
        }
    }

    fun bindImagePicker(lifecycleOwner: LifecycleOwner, context: Context, view: View, dialogStatement: String,
                        permissionView: View?, callback: (String)->Unit){
        // A Fragment is preferred as the result caller. Any other owner is cast to
        // AppCompatActivity, and that cast throws if the owner is neither.
        val caller: ActivityResultCaller = lifecycleOwner as? Fragment ?: lifecycleOwner as AppCompatActivity
        // Only RESULT_OK is handled, so a cancelled pick skips the callback and leaves
        // permissionView unchanged.
        val permStorageLaunch = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK){
                val uri = it.data?.data
                permissionView?.visibility = View.GONE
                // A result without a data URI passes an empty string to callback.
                callback(uri?.let { it1 -> saveUriToFile(it1, context) } ?: "")
            }
        }
        // The hint view is hidden whatever the answer. A denial only shows a toast.
        val requestStoragePermLauncher = caller.registerForActivityResult(ActivityResultContracts.RequestPermission()){
            permissionView?.visibility = View.GONE
            if (it){
                openGallery(permStorageLaunch)
            }else{
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        // The counter lives in this binding's closure, so each bound view gets one request.
        var startCount = 0
        view.setOnClickListener{
            val perm = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                StringDecoder.decode("")
            }else {
                StringDecoder.decode("")
            }
            if (PermissionUtils.isGranted(perm)){
                openGallery(permStorageLaunch)
            }else{
                // Permission is requested only on the first click; later clicks just show a hint
                if (startCount == 0){
                    startCount += 1
                    // An empty statement leaves the view's current text in place.
                    if(!StringUtils3.isEmpty(dialogStatement)){
                        (permissionView as TextView?)?.text = dialogStatement
                    }
                    // The hint stays visible while the system dialog is open. The permission
                    // callback hides it.
                    permissionView?.visibility = View.VISIBLE
                    requestStoragePermLauncher.launch(perm)
                }else{
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun bindTextImagePicker(lifecycleOwner: LifecycleOwner, context: Context, view: View,
                            launcher: ActivityResultLauncher<Intent>, dialogStatement: String,
                            permissionView: TextView?){
        val caller: ActivityResultCaller = lifecycleOwner as? Fragment ?: lifecycleOwner as AppCompatActivity
        val requestStoragePermLauncher = caller.registerForActivityResult(ActivityResultContracts.RequestPermission()){
            permissionView?.visibility = View.GONE
            if (it){
                openGallery(launcher)
            }else{
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        var startCount = 0
        // A local copy lets the default text be filled in on the first click and reused on later
        // ones.
        var m = dialogStatement

        view.setOnClickListener {
            if (StringUtils3.isEmpty(m)) m = StringDecoder.decode("")
            // This checks a single permission name with no SDK branch. It opens the caller's
            // launcher, so the caller handles the picked result.
            if (PermissionUtils.isGranted(StringDecoder.decode(""))){
                openGallery(launcher)
            }else{
                // Permission is requested only on the first click; later clicks just show a hint
                if (startCount == 0){
                    startCount += 1
                    permissionView?.text = m
                    permissionView?.visibility = View.VISIBLE
                    requestStoragePermLauncher.launch(StringDecoder.decode(""))
                }else{
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
