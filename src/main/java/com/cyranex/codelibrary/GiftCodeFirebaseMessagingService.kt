/*
 * Receives Firebase Cloud Messaging messages and passes any data payload that has a non-empty
 * title to HandleNowCoroutine on a background coroutine. Before that, it adds the default type
 * "coupon" when the payload has no "type". When the typed data map is absent, it rebuilds one from
 * the raw bundle, and it derives a notification object from the bundle, which is only logged.
 * Companion helpers can be chained to build a launch Intent, wrap it in a PendingIntent, build the
 * Notification and post it. Posting first ensures the notification channel exists.
 */
package com.cyranex.codelibrary

import com.google.firebase.messaging.NotificationParams
import com.google.gson.GsonBuilder
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.giftcode.ui.HandleNowCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope

class GiftCodeFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Log tag shared by the instance methods and by the companion helpers, which read it through
     * service.tag.
     */
    @JvmField val tag = "MessagingService"
    /**
     * SupervisorJob keeps one failed handler coroutine from cancelling the scope, so later
     * messages can still launch on the IO dispatcher.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    @JvmField val config = GsonBuilder().create()

    // Handles an incoming FCM message.
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val bundle = remoteMessage.bundle
        Log.d(tag, "From: ${bundle.getString("from")}")
        // Check if message contains a data payload.
        if (remoteMessage.data == null) {
            // Rebuilds the payload from the bundle. Only String values are kept, and system keys
            // with the google. or gcm. prefix, plus from, message_type and collapse_key, are
            // dropped. For example, {from:"x", gcm.n.title:"a", title:"Hi", count:3} becomes
            // {title:"Hi"}.
            val map = androidx.collection.ArrayMap<String, String>()
            for (key in bundle.keySet()) {
                val value = bundle[key]
                if(value is String) {
                    if(!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") &&
                        !key.equals("message_type") && !key.equals("collapse_key")
                    ) {
                        map[key] = value
                    }
                }

            }
            remoteMessage.data = map
        }
        val data = remoteMessage.data
        if (data.isNotEmpty()) {
            val title = data["title"]
            // Payloads without a title, or with an empty one, are not handed off; the message is
            // then only logged.
            if (title != null && title.length > 0) {
                Log.d(tag, "Message data payload: " + data)
                if (!data.containsKey("type")) {
                    // Writes into the payload map itself, so the handler below sees type=coupon
                    // whenever the sender gave no type.
                    data["type"] = "coupon"
                }
                // Runs asynchronously: onMessageReceived returns without waiting, and the service
                // is passed as the handler's context.
                scope.launch { HandleNowCoroutine(this@GiftCodeFirebaseMessagingService, data).run() }
            }
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification == null && NotificationParams.isNotification(bundle)) {
            // Only done when no notification is set yet and the bundle carries notification
            // parameters; the result is used solely for the log line below.
            remoteMessage.notification = RemoteMessage.Notification(NotificationParams(bundle))
        }
        remoteMessage.notification?.let {
            Log.d(tag, "Message Notification Body: ${it.body}")
        }
    }

    /**
     * Called when the FCM registration token is refreshed.
     *
     * @param token The FCM registration token.
     */
    override fun onNewToken(token: String) {
        Log.d(tag, "Refreshed token")

        // Recreating a channel with an existing id does not reset settings the user has changed,
        // so calling this on every token refresh is harmless.
        createNotificationChannel()
    }


    fun createNotificationChannel(){
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26 (O); on older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(getString(R.string.default_notification_channel_id), "General", importance)
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {

        const val NO_FLAGS = 0

        @JvmStatic
        fun createPendingIntent(service: GiftCodeFirebaseMessagingService, intent: Intent): PendingIntent {
            // From API 31 (S) a PendingIntent must declare its mutability. FLAG_UPDATE_CURRENT
            // replaces the extras of an existing PendingIntent that matches this intent and
            // request code 0.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    service,
                    NO_FLAGS,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

            } else {
                PendingIntent.getActivity(
                    service,
                    NO_FLAGS,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        @JvmStatic
        fun createLaunchIntent(service: GiftCodeFirebaseMessagingService): Intent {
            // The target is chosen by visibility. If the main activity is visible, the intent
            // opens the class named by R.string.start_activity; otherwise it opens SplashActivity.
            if((service.application as? MainApplication)?.mainActivityVisible == true) {
                Log.d(service.tag, "Short lived task is done.")
                val path = service.getString(R.string.start_activity)
                // Class.forName throws if the string resource does not name a class on the
                // classpath.
                val activityClass = Class.forName(path)
                val intent = Intent(service, activityClass)
                Log.d(service.tag, activityClass.`package`.name)
                Log.d(service.tag, path)
                // Sets an explicit component from the class's Java package and its full name.
                intent.setComponent(ComponentName(activityClass.`package`.name, path))

                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above the target when it already
                // exists in the task.
                return intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else {
                return Intent(service, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            }
        }

        @JvmStatic
        fun buildNotification(service: GiftCodeFirebaseMessagingService, pendingIntent: PendingIntent?, title: String, text: String): Notification {
            val channelId = service.getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(service, channelId)

            notificationBuilder.mNotification.icon = R.drawable.ic_giftcode_notificon
            // limitCharSequenceLength truncates very long title and body text to the length
            // NotificationCompat accepts.
            notificationBuilder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title)
            notificationBuilder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(text)
            notificationBuilder.setAutoCancel(true)
            // The default notification tone is set on the notification itself; from API 26 the
            // channel's sound settings take precedence.
            notificationBuilder.mNotification.sound = defaultSoundUri
            notificationBuilder.mNotification.audioStreamType = AudioManager.USE_DEFAULT_STREAM_TYPE
            notificationBuilder.mNotification.audioAttributes =
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            // A null pendingIntent leaves tapping with no action other than auto-cancel.
            notificationBuilder.mContentIntent = pendingIntent

            return notificationBuilder.build()
        }

        @JvmStatic
        fun showNotification(service: GiftCodeFirebaseMessagingService, notification: Notification) {
            val notificationManager = service.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The channel must exist before notify on API 26+, or the notification is not shown.
            service.createNotificationChannel()

            // The fixed id 0 means each posted notification replaces the previous one.
            notificationManager.notify(0, notification)
        }

    }
}
