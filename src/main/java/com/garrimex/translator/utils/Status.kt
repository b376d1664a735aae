package com.garrimex.translator.utils

/**
 * Resource.success, error and loading each set one of these values.
 */
enum class Status {
    SUCCESS, ERROR, LOADING
}
