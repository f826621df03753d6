package com.didi.tools.ultron.loader

import android.content.Context
import android.os.Build
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.didi.tools.ultron.loader.download.FileDownloader
import com.didi.tools.ultron.loader.download.WorkManagerWorkaround
import java.io.File
import java.util.zip.ZipFile

/**
 * Installs native-library archives as unique work: downloads a step's archive and extracts the
 * libraries of the best ABI this device supports into files/ultron/<step>. This JVM loads none of them.
 */
object SoInstaller {
    /**
     * Set by init; calling install first throws UninitializedPropertyAccessException.
     */
    lateinit var workManager: WorkManager

    fun init(context: Context, workManager: WorkManager, networkCheckUrl: String) {
        this.workManager = workManager
        WorkManagerWorkaround.init(context, workManager, networkCheckUrl)
    }

    fun install(step: BootInstall.Step) {
        val input = Data.Builder().putString("name", step.name).putString("url", step.url).build()
        val request = OneTimeWorkRequest.Builder(InstallWorker::class.java).setInputData(input).build()
        // With KEEP, installing a step whose work of the same name is still pending or running
        // adds nothing.
        workManager.enqueueUniqueWork(step.name, ExistingWorkPolicy.KEEP, request)
    }

    /** The extracted libraries, by entry name; only those of the first supported ABI the archive holds. */
    internal fun extract(archive: File, dir: File, supportedAbis: Array<String>): List<File> = ZipFile(archive).use { zip ->
        val finder = SupportedAbiFinder(supportedAbis)
        // Groups the native-library entries by the ABI the finder reports for each entry name.
        val byAbi = zip.entries().asSequence().filter(NativeLibEntryFilter).groupBy { finder(EntryNameSelector(it)) }
        // supportedAbis is in preference order, so the first ABI the archive holds wins. If the
        // archive holds none, nothing is extracted and dir is not created.
        val abi = supportedAbis.firstOrNull { it in byAbi } ?: return emptyList()
        dir.mkdirs()
        byAbi.getValue(abi).map { entry ->
            val target = File(dir, File(EntryNameSelector(entry)).name)
            zip.getInputStream(entry).use { input -> target.outputStream().use { input.copyTo(it) } }
            target
        }
    }

    class InstallWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork(): Result {
            val name = inputData.getString("name")!!
            // Archives are cached by step name, so a finished download is reused by a later run of
            // the same step.
            val archive = File(applicationContext.cacheDir, "ultron/$name.zip")
            // An archive the network workaround already fetched is used as it is.
            if (!archive.exists()) {
                val task = FileDownloader.TaskInfo(inputData.getString("url")!!, archive.path)
                val error = FileDownloader.download(task).exceptionOrNull()
                if (error != null) {
                    // Passes the task to the network workaround before this run reports failure.
                    WorkManagerWorkaround.downloadIfNeed(listOf(task))
                    // A failure carries the download error's message under "err". WorkManager does
                    // not retry a failed result.
                    return Result.failure(Data.Builder().putString("err", error.message).build())
                }
            }
            // An extraction error escapes doWork, which WorkManager records as a failure.
            extract(archive, File(applicationContext.filesDir, "ultron/$name"), Build.SUPPORTED_ABIS)
            return Result.success()
        }
    }
}
