package com.bribetra.dot.client

/** The status code and body text of an answered HTTP request. */
data class HttpResult(val code: Int, val body: String?)

/** A request the server accepted (2xx). */
object Success : Marker2

/** A request the server answered with a status outside 2xx. */
data class HttpFailure(@JvmField val code: Int) : Marker2
