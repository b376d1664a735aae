/*
 * Robolectric tests that FCMServices turns a received RemoteMessage into a posted notification.
 * Messages are built from Bundles holding Firebase messaging keys. The expected notification uses
 * the app's channel_id string, the message title and body, and a content intent that opens
 * MainActivity. A message that carries only data keys must post nothing.
 */
package com.garrimex.translator

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.garrimex.translator.services.FCMServices
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @Test
    fun messagePostsNotificationOpeningMain() {
        TestHost.boot()
        // create() runs onCreate, so the service has a working context for getSystemService and
        // getString.
        val service = Robolectric.buildService(FCMServices::class.java).create().get()
        // The gcm.n.e key together with the gcm.notification keys is expected to yield a
        // notification message with this title and body.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Hello")
            putString("gcm.notification.body", "New words")
        }))
        val manager = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // single() fails if no notification or more than one notification was posted.
        val notification = manager.allNotifications.single()
        assertEquals(service.getString(R.string.channel_id), notification.channelId)
        assertEquals("Hello", shadowOf(notification).contentTitle)
        assertEquals("New words", shadowOf(notification).contentText)
        // The saved intent inside the pending content intent must target MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun dataOnlyMessageShowsNothingAndAMessageWithoutTitleStillNotifies() {
        TestHost.boot()
        val service = Robolectric.buildService(FCMServices::class.java).create().get()
        val manager = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // A bundle with only a plain data key must not post any notification.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("word", "hello") }))
        assertEquals(0, manager.allNotifications.size)
        // Without a title, a notification is still posted with the body as its text.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.body", "New words")
        }))
        assertEquals("New words", shadowOf(manager.allNotifications.single()).contentText)
    }
}
