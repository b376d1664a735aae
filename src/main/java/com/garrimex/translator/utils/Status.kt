/*
 * Three result states, each paired with a fixed integer value from 0 to 2.
 */
package com.garrimex.translator.utils

enum class Status(val value: Int) {
    SUCCESS(0), ERROR(1), LOADING(2)
}
