package com.torrerix.education.data

import java.io.Serializable

/**
 * <p>
 * 试题
 */
data class JsonExamQuestion(val question:String,val answers:List<String>,val options:List<String>,val imgUrl:String?=null):
    Serializable
