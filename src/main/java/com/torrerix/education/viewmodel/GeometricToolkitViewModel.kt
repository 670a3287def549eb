/*
 * Holds the state of a geometry screen: four strings, each starting empty, and a selected
 * GeometricShapeView.ShapeType, each kept in a MutableLiveData. Each setter assigns value
 * synchronously, so it must run on the main thread. Observers of the matching read-only Live
 * property see the change.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torrerix.education.view.GeometricShapeView

class GeometricToolkitViewModel : ViewModel() {
    val text1 = MutableLiveData("")
    val text1Live: LiveData<String> get() = text1


    fun setText1(text: String) {
        text1.value = text
    }

    /**
     * Starts at CIRCLE so observers of shapeTypeLive receive a shape before any setShapeType call.
     */
    val shapeType = MutableLiveData<GeometricShapeView.ShapeType>(GeometricShapeView.ShapeType.CIRCLE)
    fun setShapeType(type: GeometricShapeView.ShapeType) {
        shapeType.value = type
    }

    val text3 = MutableLiveData<String>("")
    val text3Live: LiveData<String> get() = text3
    val text2 = MutableLiveData<String>("")
    val text2Live: LiveData<String> get() = text2

    fun setText2(text: String) {
        text2.value = text
    }

    val text4 = MutableLiveData<String>("")
    val text4Live: LiveData<String> get() = text4
    val shapeTypeLive: LiveData<GeometricShapeView.ShapeType> get() = shapeType


    fun setText3(text: String) {
        text3.value = text
    }

    fun setText4(text: String) {
        text4.value = text
    }
}
