package com.didi.sdk.business.api

import android.media.MediaPlayer
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** Plays voice messages (encoded audio bytes) one after another; high priority ones go first. */
class TTService private constructor() {
    private class Task(val id: Int, val data: ByteArray, val priority: Int, val listener: TTServiceProvider.Listener)

    private val ids = AtomicInteger()
    private val queue = ArrayList<Task>()
    private val cancelled = ConcurrentHashMap.newKeySet<Int>()
    private var player: MediaPlayer? = null

    /** Queues the voice data and returns its task id. */
    @Synchronized
    fun playTts(data: ByteArray, @TTServiceProvider.Priority priority: Int, listener: TTServiceProvider.Listener,
                msgId: String, extInfo: String?): Int {
        // Ids start at 1 and grow by one per task.
        val task = Task(ids.incrementAndGet(), data, priority, listener)
        // Inserts before the first task of lower priority, so equal priorities keep arrival order.
        // E.g. priorities [1,0,0] plus a new 1 give [1,1,0,0].
        val at = queue.indexOfFirst { it.priority < priority }
        if (at < 0) queue.add(task) else queue.add(at, task)
        // player is null only while idle, so playback starts here only when nothing is playing.
        if (player == null) next()
        return task.id
    }

    @Synchronized
    fun cancelTtsTask(taskId: Int) {
        // A queued task is simply removed. A playing task, or an unknown id, is marked so its end
        // calls no listener.
        if (!queue.removeAll { it.id == taskId }) cancelled.add(taskId)
    }

    @Synchronized
    private fun next() {
        // An empty queue clears player, so the next playTts starts playback again.
        val task = queue.removeFirstOrNull() ?: run { player = null; return }
        // MediaPlayer reads from a path, so the bytes go to a temp file that done deletes.
        val file = File.createTempFile("tts", ".audio").apply { writeBytes(task.data) }
        // player is set before prepare, so playTts sees the service as busy from here on.
        val mp = MediaPlayer().also { player = it }
        val done = { ok: Boolean ->
            file.delete()
            mp.release()
            if (!cancelled.remove(task.id)) {
                if (ok) task.listener.onComplete(task.id) else task.listener.onError(task.id)
            }
            next()
        }
        try {
            mp.setDataSource(file.path)
            mp.setOnCompletionListener { done(true) }
            mp.setOnErrorListener { _, _, _ -> done(false); true }
            mp.prepare()
            mp.start()
        } catch (e: Exception) {
            // Any setup failure ends the task as an error and moves to the next one.
            done(false)
        }
    }

    companion object {
        private val instance = TTService()

        @JvmStatic
        fun getInstance() = instance
    }
}
