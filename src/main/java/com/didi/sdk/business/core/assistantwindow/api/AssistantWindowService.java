/*
 * Defines the contract for the assistant window: capability and state queries, shown and hidden
 * listeners, configuration through OrderBoomConf, and the show, refresh, dismiss and destroy
 * commands. AssistantWindowManager forwards each call to an implementation of it.
 */
package com.didi.sdk.business.core.assistantwindow.api;

import android.app.Activity;

import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf;

@com.didichuxing.foundation.twohundredeighteenbrycsi.twohundredeighteengacvvv.twohundredeighteenbrycsi
public interface AssistantWindowService {

  interface Listener {

    void onShown(Activity activity);

    void onHidden(Activity activity);
  }

  boolean isSupported();

  boolean isEnabled();

  boolean isPermitted();

  boolean isShowing();

  boolean isMessageNoticeOn();

  void addListener(Listener listener);

  void addPriorityListener(Listener listener);

  void removeListener(Listener listener);

  void setConf(OrderBoomConf conf);

  void refresh();

  void show();

  void dismiss();

  void destroy();
}
