// Stand-in for React Native's com.facebook.react.jstasks.HeadlessJsTaskContext: one per context; it numbers the
// started tasks, keeps them until finishTask and tells its listeners. No JavaScript runs the task here.
package com.facebook.react.jstasks;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class HeadlessJsTaskContext {
    private static final Map<ReactContext, HeadlessJsTaskContext> INSTANCES = new WeakHashMap<>();
    private final List<HeadlessJsTaskEventListener> listeners = new ArrayList<>();
    private final Map<Integer, HeadlessJsTaskConfig> activeTasks = new LinkedHashMap<>();
    private int lastTaskId;

    public static synchronized HeadlessJsTaskContext getInstance(ReactContext context) {
        HeadlessJsTaskContext instance = INSTANCES.get(context);
        if (instance == null) {
            instance = new HeadlessJsTaskContext();
            INSTANCES.put(context, instance);
        }
        return instance;
    }

    public synchronized void addTaskEventListener(HeadlessJsTaskEventListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeTaskEventListener(HeadlessJsTaskEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * React Native's UI-thread assert, foreground check and timeout are skipped here, while the
     * real startTask enforces all three.
     */
    public synchronized int startTask(HeadlessJsTaskConfig config) {
        int taskId = ++lastTaskId;
        activeTasks.put(taskId, config);
        for (HeadlessJsTaskEventListener listener : new ArrayList<>(listeners)) {
            listener.onHeadlessJsTaskStart(taskId);
        }
        return taskId;
    }

    public synchronized void finishTask(int taskId) {
        if (activeTasks.remove(taskId) != null) {
            for (HeadlessJsTaskEventListener listener : new ArrayList<>(listeners)) {
                listener.onHeadlessJsTaskFinish(taskId);
            }
        }
    }

    public synchronized Map<Integer, HeadlessJsTaskConfig> getActiveTasks() {
        return new LinkedHashMap<>(activeTasks);
    }
}
