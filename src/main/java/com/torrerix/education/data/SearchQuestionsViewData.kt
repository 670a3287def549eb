/*
 * Carries a search screen's image URLs and colors as a Serializable value, so it can be handed on
 * whole.
 */
package com.torrerix.education.data

import java.io.Serializable

import unnamed.StringDecoder

/**
 * The three search image URLs and four authentication URLs have no defaults and must be passed;
 * the background, color, count and theme fields may be omitted.
 */
data class SearchQuestionsViewData(
    val photoSearchImgUrl: String,
    val textSearchImgUrl: String,
    val moreImgUrl: String,
    val bgImgUrl: String? = "",
    val bgColorStart: String? = StringDecoder.decode(""),
    val bgColorEnd: String? = StringDecoder.decode(""),
    val takePhotoCount: Int? = 0,
    val themeColor: String? = StringDecoder.decode(""),
    val authenticationBgImgUrl: String?,
    val authenticationSuccessImgUrl: String?,
    val authenticationFailureImgUrl: String?,
    val authenticationIsNotAuditImgUrl: String?,
):Serializable
