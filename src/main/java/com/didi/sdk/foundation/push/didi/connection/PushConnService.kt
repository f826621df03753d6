package com.didi.sdk.foundation.push.didi.connection

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.didi.sdk.business.api.ContextProvider
import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.push.didi.idle.IdleWorker
import com.didi.sdk.foundation.push.didi.idle.PushIdleActionApollo
import com.didi.sdk.tpush.contrl.ConnectionManager

/** Starts and stops the long link, and shows its state in a notification. */
object PushConnService {
    private const val CHANNEL_ID = "push_connection"
    /**
     * One fixed id, so the connecting and connected notices replace each other and
     * clearNotification removes whichever is shown.
     */
    private const val NOTIFICATION_ID = 0x7010

    /** On the devices the idle-action toggle allows, the link starts once the main thread is idle. */
    fun start(isOffline: Boolean) {
        // The connecting notice shows at once, even when the link itself waits for the main thread
        // to go idle.
        showConnectingNotification()
        val connect = object : IdleWorker.Task {
            override fun execute() = ConnectionManager.getInstance().start(isOffline)
        }
        if (PushIdleActionApollo.isAllowedOnDevice()) {
            // backTimeMs is passed to IdleWorker as a long.
            IdleWorker(connect, PushIdleActionApollo.backTimeMs.toLong()).start()
        } else {
            // Otherwise the link starts at once, on the caller's thread.
            connect.execute()
        }
    }

    fun stop() {
        ConnectionManager.getInstance().stop()
    }

    fun showConnectingNotification() = notify(R.string.push_connecting)

    fun showConnectedNotification() = notify(R.string.push_connected)

    fun clearNotification() {
        manager()?.cancel(NOTIFICATION_ID)
    }

    private fun manager(): NotificationManager? =
        ContextProvider.getInstance().appContext?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    private fun notify(textRes: Int) {
        // Without an app context or a notification manager, nothing is shown and nothing fails.
        val context = ContextProvider.getInstance().appContext ?: return
        val manager = manager() ?: return
        // Channels exist only from API 26. Creating an existing channel again leaves it in place,
        // so every notice can call this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Ongoing, so the user cannot swipe it away. clearNotification removes it.
        manager.notify(
            NOTIFICATION_ID, NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(context.getString(textRes))
                .setOngoing(true)
                .build()
        )
    }
}
