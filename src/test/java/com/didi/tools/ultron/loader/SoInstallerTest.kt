package com.didi.tools.ultron.loader

import android.os.Build
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class SoInstallerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        val config = Configuration.Builder().build()
        // SoInstaller uses this WorkManagerImpl as SoInstaller.workManager, which the cancel below
        // goes through.
        SoInstaller.init(app, WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)), server.url("/check").toString())
    }

    @After
    fun stop() = server.shutdown()

    private fun installAndAwait(step: BootInstall.Step, cancel: Boolean = false): kotlin.Result<Boolean> {
        installBootStep(step)
        // Unconfined starts the wait at once on this thread, so it is registered before any cancel
        // below.
        val waiting = CoroutineScope(Dispatchers.Unconfined).async { runCatching { awaitUniqueWork(step.name).getOrThrow() } }
        if (cancel) SoInstaller.workManager.cancelUniqueWork(step.name)
        val deadline = System.currentTimeMillis() + 10000
        while (!waiting.isCompleted && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // The main looper is idled each round in case completion is posted to it.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // getCompleted throws if the 10 s passed without a result, which fails the test.
        return waiting.getCompleted()
    }

    @Test
    fun bootStepExtractsTheSupportedAbisLibraries() {
        val abi = Build.SUPPORTED_ABIS[0]
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { out ->
            for (name in listOf("lib/$abi/libfoo.so", "lib/mips/libbar.so", "assets/lib/$abi/a.txt")) {
                out.putNextEntry(ZipEntry(name)); out.write(name.toByteArray()); out.closeEntry()
            }
        }
        server.enqueue(MockResponse().setBody(Buffer().write(zip.toByteArray())))
        assertEquals(true, installAndAwait(BootInstall.Step("core", server.url("/core.zip").toString())).getOrNull())
        assertEquals("/core.zip", server.takeRequest().path)
        val dir = File(app.filesDir, "ultron/core")
        assertEquals(listOf("libfoo.so"), dir.list()!!.toList())
        assertEquals("lib/$abi/libfoo.so", File(dir, "libfoo.so").readText())
    }

    @Test
    fun failedDownloadFailsTheWaitWithItsError() {
        server.enqueue(MockResponse().setResponseCode(404))
        val result = installAndAwait(BootInstall.Step("missing", server.url("/missing.zip").toString()))
        // A non-success HTTP answer fails the wait, with the status code in the message.
        assertEquals("Download err http 404", result.exceptionOrNull()!!.message)
    }

    @Test
    fun cancelledDownloadFailsTheWait() {
        // The 2 s header delay keeps the download pending long enough to be cancelled; the
        // cancelled work fails with the text "Download err null".
        server.enqueue(MockResponse().setHeadersDelay(2, TimeUnit.SECONDS))
        val result = installAndAwait(BootInstall.Step("slow", server.url("/slow.zip").toString()), cancel = true)
        assertEquals("Download err null", result.exceptionOrNull()!!.message)
    }

    @Test
    fun archiveWithoutASupportedAbiExtractsNothing() {
        val archive = File(app.cacheDir, "other.zip")
        ZipOutputStream(archive.outputStream()).use { it.putNextEntry(ZipEntry("lib/mips/libbar.so")); it.closeEntry() }
        // The first supported ABI the archive holds wins, whatever order its entries come in.
        assertEquals(emptyList<File>(), SoInstaller.extract(archive, File(app.filesDir, "none"), arrayOf("x86")))
        ZipOutputStream(archive.outputStream()).use { out ->
            for (name in listOf("lib/x86/liba.so", "lib/arm64-v8a/libb.so")) { out.putNextEntry(ZipEntry(name)); out.closeEntry() }
        }
        // arm64-v8a is listed first and is present, so only its library is taken, even though x86
        // comes first in the archive.
        assertEquals(listOf("libb.so"), SoInstaller.extract(archive, File(app.filesDir, "some"), arrayOf("arm64-v8a", "x86")).map { it.name })
    }
}
