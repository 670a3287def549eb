package com.torrerix.component.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.torrerix.component.databinding.ComponentDialogPermissionRequestBinding

/**
 * Says why the app asks for [permission] ([tips]); on "OK" the system asks for it, and [onGranted]
 * runs once it is granted. [cancelable] lets the user close it without asking.
 */
class PermissionRequestDialog(
    private val activity: FragmentActivity,
    private val permission: String,
    private val tips: String,
    private val cancelable: Boolean,
    private val onGranted: () -> Unit
) : DialogFragment() {

    private val request = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onGranted()
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = cancelable
        val binding = ComponentDialogPermissionRequestBinding.inflate(inflater, container, false)
        binding.tips.text = tips
        binding.cancel.visibility = if (cancelable) View.VISIBLE else View.GONE
        binding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.confirm.setOnClickListener { request.launch(permission) }
        return binding.root
    }
}
