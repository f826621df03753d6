/*
 * Service interface whose implementation builds one Notification per channel kind. The int
 * constants name those kinds, one for each create method, and ChannelDef is a source-only
 * annotation for them.
 */
package com.didi.sdk.foundation.push.didi.notification;

import android.app.Notification;

import com.didichuxing.foundation.service.annotation.ServiceInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@ServiceInterface
public interface NotificationFactory {
  int NONE = -1;
  int DEFAULT = 0;
  int PRIMARY = 1;

  Notification createNotificationForNone();
  Notification createNotificationForDefault();
  Notification createNotificationForPrimary();

  @Retention(RetentionPolicy.SOURCE)
  @interface ChannelDef {
  }
}
