/*
 * Wraps another accessibility delegate but forwards only the node-provider lookup to it; every
 * other override does nothing or returns a fixed value. A view given this delegate therefore sends
 * no accessibility events, adds nothing to its node info and reports actions as handled without
 * running them.
 */
package com.didi.sdk.tools.utils.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {

    /**
     * Consulted only for the node provider; it must be non-null, because
     * getAccessibilityNodeProvider calls it directly.
     */
    private final View.AccessibilityDelegate delegate;

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        return delegate.getAccessibilityNodeProvider(host);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // Returning false reports that this host did not finish populating the event.
        return false;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        // not call super.onInitializeAccessibilityEvent
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            View host, AccessibilityNodeInfo info) {
        // not call super.onInitializeAccessibilityNodeInfo
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        // not call super.onPopulateAccessibilityEvent
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(
            ViewGroup host, View child, AccessibilityEvent event
    ) {
        // Returning false keeps a child's event from being sent on up the parent chain.
        return false;
    }

    /**
     * Always returns true, so callers see every action as performed even though nothing runs.
     */
    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // not call super.performAccessibilityAction
        return true;
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        // not call super.sendAccessibilityEvent
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        // not call super.sendAccessibilityEventUnchecked
    }
}
