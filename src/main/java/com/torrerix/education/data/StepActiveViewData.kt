/*
 * Holds a nullable clock image URL plus four imgUrl and four unImgUrl strings, as a subclass of
 * BaseJsonViewData.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * Every property is a var with a default, so an instance can be built with no arguments; only
 * clockImgUrl accepts null.
 */
data class StepActiveViewData(var clockImgUrl:String? = "",
                              var imgUrl1:String = "",
                              var imgUrl2:String = "",
                              var imgUrl3:String = "",
                              var imgUrl4:String = "",
                              var unImgUrl1:String = "",
                              var unImgUrl2:String = "",
                              var unImgUrl3:String = "",
                              var unImgUrl4:String = "") : BaseJsonViewData()
