/*
 * Receives Firebase push messages and turns each notification payload into a local system
 * notification that opens MainActivity when tapped. onMessageReceived extracts the title and body,
 * and showNotification builds the tap intent, creates the channel on Android O and later, then
 * posts.
 */
package com.garrimex.translator.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garrimex.translator.MainActivity
import com.garrimex.translator.R

class FCMServices : FirebaseMessagingService() {
  override fun onNewToken(token: String) {
    super.onNewToken(token)
  }
  
  override fun onMessageReceived(message: RemoteMessage) {
    super.onMessageReceived(message)
    Log.d("check", "check")
    // A data-only message shows nothing; a missing title or body is shown empty.
    message.notification?.let { showNotification(it.title.orEmpty(), it.body.orEmpty()) }
  }
  
  private fun showNotification(title: String, message: String) {
    val intent = Intent(this, MainActivity::class.java)
    // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with this request code instead of
    // making another, and FLAG_IMMUTABLE stops the receiving side from altering the intent.
    val pendingIntent = PendingIntent.getActivity(
      this, 2023, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    val channelId = getString(R.string.channel_id)
    val builder = NotificationCompat.Builder(this, channelId)
      .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title)
      .setContentText(message).setAutoCancel(true)
      .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
      .setContentIntent(pendingIntent)

    
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    
    // Channels exist only from Android O; creating a channel that already exists changes nothing,
    // so repeating this for each message has no further effect.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
        channelId,
        getString(R.string.channel_id),
        NotificationManager.IMPORTANCE_HIGH
      )
      notificationManager.createNotificationChannel(channel)
    }
    
    // The fixed id means each new message replaces the notification already shown.
    notificationManager.notify(2023, builder.build())
  }
}
