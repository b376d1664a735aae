/*
 * Wraps a result as a Status, an optional payload, an integer code and a message. success supplies
 * a fixed message, error takes the caller's message, and loading leaves the message null.
 */
package com.garrimex.translator.utils

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val code: Int,
    val message: String?
) {
    companion object {
        fun <T> success(code: Int, data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, code, "Data Fetch successfully")
        }

        fun <T> error(code: Int, msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, code, msg)
        }

        fun <T> loading(code: Int, data: T?): Resource<T> {
            return Resource(Status.LOADING, data, code, null)
        }
    }
}
