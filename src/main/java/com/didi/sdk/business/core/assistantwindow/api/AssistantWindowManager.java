/*
 * Exposes a process-wide singleton that forwards every AssistantWindowService call to a delegate
 * obtained once, when the singleton is created, through the foundation lookup given the service
 * interface. Each method first checks that delegate for null, so when no implementation is found,
 * queries answer false and commands, listener registration included, do nothing rather than
 * throwing. Callers reach it only through getInstance, since the constructor is private.
 */
package com.didi.sdk.business.core.assistantwindow.api;

import com.didi.sdk.business.core.assistantwindow.api.model.OrderBoomConf;

public final class AssistantWindowManager implements AssistantWindowService {

  /**
   * Final and set only here, so the lookup runs once and its result, null or not, serves every
   * later call.
   */
  private final AssistantWindowService delegate = (AssistantWindowService)
      com.didichuxing.foundation.twohundredeighteenbrycsi.twohundredeighteengacvvv_2.twohundredeighteengacvvv(
          AssistantWindowService.class).twohundredeighteengacvvv();

  private AssistantWindowManager() {
  }

  public final static AssistantWindowManager getInstance() {
    return InstanceHolder.instance;
  }

  @Override
  public final boolean isShowing() {
    return delegate != null && delegate.isShowing();
  }

  @Override
  public final boolean isMessageNoticeOn() {
    return delegate != null && delegate.isMessageNoticeOn();
  }

  @Override
  public final boolean isEnabled() {
    return delegate != null && delegate.isEnabled();
  }

  @Override
  public final void addListener(AssistantWindowService.Listener
      listener) {
    // Without a delegate the listener is not stored anywhere, so it will never be notified.
    if (delegate != null) {
      delegate.addListener(listener);
    }
  }

  @Override
  public final void removeListener(AssistantWindowService.Listener
      listener) {
    if (delegate != null) {
      delegate.removeListener(listener);
    }
  }

  @Override
  public final void show() {
    if (delegate != null) {
      delegate.show();
    }
  }

  @Override
  public final boolean isPermitted() {
    return delegate != null && delegate.isPermitted();
  }

  @Override
  public final void refresh() {
    if (delegate != null) {
      delegate.refresh();
    }
  }

  @Override
  public final void addPriorityListener(AssistantWindowService.Listener listener) {
    if (delegate != null) {
      delegate.addPriorityListener(listener);
    }
  }

  @Override
  public final boolean isSupported() {
    return delegate != null && delegate.isSupported();
  }

  @Override
  public final void dismiss() {
    if (delegate != null) {
      delegate.dismiss();
    }
  }

  @Override
  public final void destroy() {
    if (delegate != null) {
      delegate.destroy();
    }
  }

  @Override
  public final void setConf(OrderBoomConf conf) {
    if (delegate != null) {
      delegate.setConf(conf);
    }
  }

  /**
   * <p>使用静态内部类，加载的时候回去加载内部类，做到线程安全，也只加载一次</p>
   */
  private static final class InstanceHolder {
    static final AssistantWindowManager instance = new AssistantWindowManager();
  }
}
