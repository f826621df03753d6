/*
 * Suspends until the first WorkInfo of a named unique work from SoInstaller's work manager
 * finishes. Success resumes with Result.success(true). Failure, cancellation or an empty list
 * throw a RuntimeException rather than returning a failed Result.
 */
package com.didi.tools.ultron.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 用于返回uniqueWork的执行结果
 * */
internal suspend fun awaitUniqueWork(uniqueWorkName: String): Result<Boolean> {
    return suspendCancellableCoroutine<Result<Boolean>> { continuation ->
        val workInfoLiveData: LiveData<List<WorkInfo>> = SoInstaller.workManager.getWorkInfosForUniqueWorkLiveData(uniqueWorkName)
        val workInfoObserver = object : Observer<List<WorkInfo>> {

            override fun onChanged(workInfos: List<WorkInfo>) {
                val workInfo = workInfos.firstOrNull()
                if (workInfo != null) {
                    if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                        continuation.resume(Result.success(true))
                    }

                    // The message carries the worker's "err" output string, which may be null.
                    if (workInfo.state == WorkInfo.State.FAILED || workInfo.state == WorkInfo.State.CANCELLED) {
                        val errMsg = workInfo.outputData.getString("err")
                        continuation.resumeWithException(RuntimeException("Download err $errMsg"))
                    }
                    // Both outcomes above are finished states, so the observer detaches after
                    // resuming, while enqueued or running states keep it waiting.
                    if (workInfo.state.isFinished) {
                        workInfoLiveData.removeObserver(this)
                    }
                } else {
                    workInfoLiveData.removeObserver(this)
                    continuation.resumeWithException(RuntimeException("Download err: can't find workInfo"))
                }
            }
        }
        // observeForever has no lifecycle owner, so only the removals above detach the observer.
        workInfoLiveData.observeForever(workInfoObserver)
    }
}
