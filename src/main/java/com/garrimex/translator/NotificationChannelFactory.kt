/*
 * Wraps the NotificationChannel constructor in a static call, usable only on API 26 or higher,
 * that passes id, name and importance unchanged.
 */
package com.garrimex.translator

import android.app.NotificationChannel
import android.os.Build
import androidx.annotation.RequiresApi

internal object NotificationChannelFactory {
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun create(channelId: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(channelId, name, importance)
    }
}
