// Stand-in for the IM SDK's notification check (com.didi.beatles.im).
package com.didi.beatles.im.access.notify;

import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public class NotificationUtils {
    public static boolean isAppNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
