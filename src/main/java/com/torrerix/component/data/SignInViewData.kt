package com.torrerix.component.data

/** The data of the idiom sign-in widget, handed on to its page. */
class SignInViewData : BaseJsonViewData()
