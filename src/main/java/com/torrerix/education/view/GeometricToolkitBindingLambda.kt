/*
 * Inflates the geometric-toolkit binding from the stored context when invoked. It serves as a lazy
 * initializer, so inflation happens on the first access to the binding.
 */
package com.torrerix.education.view

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.education.databinding.EducationViewGeometricToolkitBinding

class GeometricToolkitBindingLambda(private val context: Context) :
    Function0<EducationViewGeometricToolkitBinding> {

    override fun invoke(): EducationViewGeometricToolkitBinding {
        return EducationViewGeometricToolkitBinding.inflate(LayoutInflater.from(context))
    }
}
