package com.didi.drn.download.pkg

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.didi.drn.download.pkg.base.DownloadChainBuilder
import com.didi.drn.download.pkg.impl.UnzipChain
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.utils.AESUtil
import com.didi.drn.download.pkg.utils.MD5Utils
import com.didi.drn.download.pkg.utils.trackBundleManagerDownload
import com.didi.drn.download.pkg.utils.unzipFile
import com.didichuxing.omega.sdk.init.OmegaSDK
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A zip of the given entries (a null body makes a directory entry). */
fun zipOf(vararg entries: Pair<String, String?>): ByteArray {
    val out = ByteArrayOutputStream()
    ZipOutputStream(out).use { zip ->
        for ((name, body) in entries) {
            zip.putNextEntry(ZipEntry(name))
            // A null body writes no bytes. A name ending in "/" is what makes the entry a
            // directory.
            body?.let { zip.write(it.toByteArray()) }
            zip.closeEntry()
        }
    }
    return out.toByteArray()
}

/** Encrypted as the bundle server ships zips: IV, then ciphertext under AESUtil's key. */
fun encrypted(bytes: ByteArray): ByteArray {
    val iv = AESUtil.generateRandomIV()
    val cipher = Cipher.getInstance(AESUtil.ALGORITHM)
    cipher.init(Cipher.ENCRYPT_MODE, AESUtil.generateKey(""), IvParameterSpec(iv))
    // The IV goes first, as the bundle server ships it.
    return iv + cipher.doFinal(bytes)
}

fun md5Of(bytes: ByteArray): String =
    File.createTempFile("md5", ".bin").apply { writeBytes(bytes) }.let { MD5Utils.calculateMD5(it)!! }

@RunWith(RobolectricTestRunner::class)
class DownloadPipelineTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun model(name: String, url: String, md5: String) = DownloadModel().also {
        it.name = name
        it.version = "1.0"
        it.url = url
        it.md5 = md5
    }

    @Test
    fun downloadVerifiesDecryptsAndUnzipsIntoTheAppFiles() = runBlocking {
        val body = encrypted(zipOf("b/" to null, "b/x.txt" to "hello"))
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody(Buffer().write(body)))
            val url = server.url("/home.zip").toString()
            // The checksum covers the encrypted body as served, not the zip inside it.
            val result = BundleDownloadManager.download(context, model("home", url, md5Of(body).uppercase())).await()
            // result.message is the failure text if the state differs.
            assertEquals(result.message, BundleDownloadState.Success.code, result.state)
            val bundle = File(BundleDownloadManager.getDRNBundlesPath(context), "home/1.0/b/x.txt")
            // Bundles land at filesDir/DRNBundles/name/version.
            assertEquals(File(context.filesDir, "DRNBundles/home/1.0/b/x.txt"), bundle)
            assertEquals("hello", bundle.readText())
            // The version is cached now: a second download asks the server nothing.
            val again = BundleDownloadManager.download(context, model("home", url, "")).await()
            assertEquals(BundleDownloadState.Success.code, again.state)
            // One request in total shows the second download was served from the cache.
            assertEquals(1, server.requestCount)
        }
    }

    @Test
    fun downloadFailuresReportTheirState() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(404))
            val missing = BundleDownloadManager.download(context, model("gone", server.url("/gone.zip").toString(), "")).await()
            assertEquals(BundleDownloadState.NetworkFailed.code, missing.state)

            val body = encrypted(zipOf("a.txt" to "a"))
            server.enqueue(MockResponse().setBody(Buffer().write(body)))
            val bad = BundleDownloadManager.download(context, model("bad", server.url("/bad.zip").toString(), "00")).await()
            assertEquals(BundleDownloadState.VerifyFailed.code, bad.state)
            // A checksum mismatch leaves no version folder behind.
            assertFalse(File(BundleDownloadManager.getDRNBundlesPath(context), "bad/1.0").exists())

            server.enqueue(MockResponse().setBody("not encrypted"))
            val plain = BundleDownloadManager.download(context, model("plain", server.url("/p.zip").toString(), "")).await()
            assertEquals(BundleDownloadState.DecryptFailed.code, plain.state)
        }
    }

    @Test
    fun unzipKeepsEntriesInsideTheTargetAndMakesTheirFolders() = runBlocking {
        val dir = File(context.cacheDir, "unzip").apply { deleteRecursively() }
        val good = File(context.cacheDir, "good.zip").apply { writeBytes(zipOf("a/b.txt" to "b")) }
        assertTrue(unzipFile(good.path, dir.path))
        assertEquals("b", File(dir, "a/b.txt").readText())
        val evil = File(context.cacheDir, "evil.zip").apply { writeBytes(zipOf("../evil" to "x")) }
        // An entry whose path leaves the target fails the whole unzip, and nothing is written
        // outside the target.
        assertFalse(unzipFile(evil.path, dir.path))
        assertFalse(File(context.cacheDir, "evil").exists())
    }

    @Test
    fun assetChainBuildsInOrderAndUnzipsTheDecryptedZip() = runBlocking {
        try {
            DownloadChainBuilder().build()
            throw AssertionError("no chain")
        } catch (e: IllegalStateException) {
            // Building with no chain added throws IllegalStateException with this message.
            assertEquals("没有下载链.", e.message)
        }
        val first = UnzipChain()
        val second = UnzipChain()
        // build returns the first chain added, which links to the next in the order added.
        assertTrue(DownloadChainBuilder().addChain(first).addChain(second).build() === first)
        assertTrue(first.getNext() === second)

        val temp = File(context.filesDir, "DRNBundles/temp").apply { mkdirs() }
        // A plain zip stands for an already decrypted one, since this run starts at the unzip
        // step.
        File(temp, "aes_base.zip").writeBytes(zipOf("index.bundle" to "js"))
        val request = ChainRequest(context, DownloadModel().also { it.name = "base"; it.version = "2" }, "aes_base.zip")
        request.tempPath = temp.path
        request.bundlesPath = File(context.filesDir, "DRNBundles").path
        val result = UnzipChain().handle(request)
        assertEquals(BundleDownloadState.Success.code, result.state)
        // The unzip writes under bundlesPath/name/version.
        assertEquals("js", File(context.filesDir, "DRNBundles/base/2/index.bundle").readText())
    }

    @Test
    fun downloadTimingIsTracked() {
        // true with 0 reports the "end" status.
        trackBundleManagerDownload(true, 0)
        val event = OmegaSDK.getTrackedEvents().last()
        assertEquals("DRN-day-day-up", event.attrs["appId"])
        assertEquals("drn_bundle_download", event.attrs["category"])
        assertEquals("end", event.attrs["status"])
    }
}
