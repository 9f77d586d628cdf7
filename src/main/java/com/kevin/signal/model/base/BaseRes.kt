/*
 * Open so that answer types can extend it with their payload; code starts at 0 and msg at null.
 */
package com.kevin.signal.model.base

/**
 * The envelope of the backend's answers: a status code and its message.
 */
open class BaseRes {
    var code: Int = 0
    var msg: String? = null
}
