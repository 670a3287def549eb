package com.torrerix.education.view

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.torrerix.education.databinding.EducationViewExtraTodoBinding

internal class ExtraTodoBindingFactory2(
    private val context: Context
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // The inflater comes from the stored context, and no parent is given, so the caller
        // attaches the root.
        return EducationViewExtraTodoBinding.inflate(LayoutInflater.from(context))
    }
}
