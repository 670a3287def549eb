package com.torrerix.component.data

import java.io.Serializable

/** What a list item of a JSON page hands on to the page it opens (PageRouter puts it in the intent). */
class JsonAdapterBean : Serializable
