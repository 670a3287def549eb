/*
 * Supplies row bindings as a one-argument function, inflating a new item binding with no parent
 * from the given LayoutInflater.
 */
package com.torrerix.education.view

import android.view.LayoutInflater
import com.torrerix.education.databinding.EducationItemExtraTodoBinding

object ExtraTodoItemInflater :
    Function1<LayoutInflater, EducationItemExtraTodoBinding> {

    override fun invoke(inflater: LayoutInflater): EducationItemExtraTodoBinding {
        return EducationItemExtraTodoBinding.inflate(inflater)
    }
}
