/*
 * Drives the ApkDownloader singleton under Robolectric and observes it by polling its states map,
 * which is keyed by product id. Before each test the catalog is synced from CatalogServer, so
 * products carry real URLs and checksums. The until helper idles the main looper between polls, so
 * work posted to the main thread, such as starting the installer, actually runs. The tests cover a
 * verified download that leads to the installer, mirror fallback, checksum failure, three
 * cancellation races served by a local slow HTTP server, and the outcomes of installing from an
 * already cached file.
 */
package com.solvelio.app.network

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvelio.app.data.LubitCatalogRepository
import com.solvelio.stubs.CatalogServer
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ApkDownloaderTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The downloader writes each product's apkFileName and its ".part" file here, as the
     * assertions below expect.
     */
    private val apks = File(app.filesDir, "apks")

    @Before
    fun sync() {
        // Also called before each test, so a previous class's FileProvider cache or install
        // permission cannot carry over.
        reset()
        CatalogServer.start()
        assertTrue(runBlocking { LubitCatalogRepository.syncFromGitHub() })
    }

    // FileProvider caches its roots per authority in a static map, but every Robolectric test
    // has its own filesDir; installs are off unless a test allows them, also for the classes after this one.
    @After
    fun reset() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
    }

    private fun product(id: String) = LubitCatalogRepository.products.value.first { it.id == id }

    /**
     * Polls every 5 ms for up to 10 s. The error message on timeout includes the whole states map.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: ${ApkDownloader.states.value}" }
            // State changes and activity starts may be posted to the main looper, which
            // Robolectric only runs when idled.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun stateOf(id: String) = ApkDownloader.states.value[id]

    /** Downloads [id] from scratch and returns the intent the downloader then started. */
    private fun downloadToInstaller(id: String): Intent {
        val p = product(id)
        // Deleting first makes sure the result comes from a new download and not from a cached
        // file.
        ApkDownloader.deleteDownloadedApk(app, p)
        ApkDownloader.startDownload(app, p)
        until { stateOf(id) is DownloadStatus.ReadyToInstall }
        val file = File(apks, p.apkFileName!!)
        assertEquals(DownloadStatus.ReadyToInstall(file, true), stateOf(id))
        // The saved file must equal the served file byte for byte.
        assertArrayEquals(File("stubs/www/web/downloads/${p.apkFileName}").readBytes(), file.readBytes())
        var started: Intent? = null
        // The installer can start after ReadyToInstall is reported, so the test polls for it; also
        // keeps the intent it finds.
        until { shadowOf(app).nextStartedActivity.also { started = it } != null }
        return started!!
    }

    @Test
    fun downloadVerifiesTheApkAndStartsTheInstaller() {
        // With install permission granted, the started intent is the installer's ACTION_VIEW and
        // not the settings screen.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        assertEquals(Intent.ACTION_VIEW, downloadToInstaller("and-puredasher").action)
    }

    @Test
    fun mirrorFallbackAndChecksumMismatch() {
        // AirCompass's APK is only on the mirror.
        downloadToInstaller("and-aircompass")

        // Only the checksum is changed, and the download must end in the SHA_MISMATCH error.
        val bad = product("and-puredasher").copy(sha256 = "0".repeat(64))
        ApkDownloader.deleteDownloadedApk(app, bad)
        ApkDownloader.startDownload(app, bad)
        until { stateOf(bad.id) is DownloadStatus.Error }
        assertEquals(DownloadStatus.Error("SHA_MISMATCH"), stateOf(bad.id))
        // The prefix filter matches both the APK and its ".part" file, so neither may remain.
        assertEquals(emptyList<String>(), apks.list()!!.filter { it.startsWith(bad.apkFileName!!) })
    }

    @Test
    fun cancelEndsIdleWithoutAPartFile() {
        // /slow.apk sends 1 KB every 20 ms; /late.apk answers 404 only once the test lets it;
        // /swap.apk stalls 1 s after each 4 KB the first time, then sends 64 KB over 1.6 s.
        val asked = CountDownLatch(1)
        // Holds the /late.apk handler until the test has cancelled.
        val answer = CountDownLatch(1)
        // Counts /swap.apk requests, so only the first one is slow.
        val swaps = AtomicInteger()
        // Port 0 picks a free loopback port. The cached pool lets the second /swap.apk request be
        // served while the first handler is still sleeping.
        val slow = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { ex ->
                if (ex.requestURI.path == "/late.apk") {
                    asked.countDown()
                    answer.await(10, TimeUnit.SECONDS)
                    ex.sendResponseHeaders(404, -1)
                } else if (ex.requestURI.path == "/swap.apk") {
                    // 16 chunks of 4096 bytes make exactly the declared 65536 bytes.
                    ex.sendResponseHeaders(200, 64 * 1024)
                    val first = swaps.getAndIncrement() == 0
                    // The first request takes about 16 s because of 1000 ms per chunk, and the
                    // second about 1.6 s. runCatching swallows write errors once the client has
                    // gone.
                    runCatching { repeat(16) { ex.responseBody.write(ByteArray(4096)); ex.responseBody.flush(); Thread.sleep(if (first) 1000 else 100) } }
                } else {
                    // 1 shl 20 is 1 MiB, sent as 1024 KiB chunks 20 ms apart, which takes about 20
                    // s and leaves time to cancel mid-transfer.
                    ex.sendResponseHeaders(200, 1L shl 20)
                    runCatching { repeat(1024) { ex.responseBody.write(ByteArray(1024)); ex.responseBody.flush(); Thread.sleep(20) } }
                }
                ex.close()
            }
            start()
        }
        // Reuses PureDasher's record with only the local URL and no mirror, so there is no
        // fallback to another host.
        fun slowProduct(name: String) = product("and-puredasher").copy(
            id = name, apkFileName = "$name.apk", officialMirrorUrl = null,
            githubRawUrl = "http://127.0.0.1:${slow.address.port}/$name.apk",
        )
        try {
            // Cancelled while receiving.
            val p = slowProduct("slow")
            ApkDownloader.startDownload(app, p)
            // This parses as (bytes ?: 0L) > 0, which waits until data has actually arrived.
            until { (stateOf(p.id) as? DownloadStatus.Downloading)?.downloadedBytes ?: 0L > 0 }
            val part = File(apks, "slow.apk.part")
            assertTrue(part.exists())
            ApkDownloader.cancelDownload(p.id)
            until { stateOf(p.id) == DownloadStatus.Idle && !part.exists() }
            assertFalse(File(apks, "slow.apk").exists())

            // Cancelled while waiting for the host, which then fails: the job deletes the part
            // file on its way out, and the product must stay Idle, not turn into an error.
            val late = slowProduct("late")
            // The empty part file is created first so the test can watch the cancelled job delete
            // it.
            val latePart = File(apks, "late.apk.part").apply { writeText("") }
            ApkDownloader.startDownload(app, late)
            // This ensures the request is already waiting at the server before cancel.
            assertTrue(asked.await(10, TimeUnit.SECONDS))
            ApkDownloader.cancelDownload(late.id)
            answer.countDown()
            until { !latePart.exists() }
            assertEquals(DownloadStatus.Idle, stateOf(late.id))

            // A second start replaces a stalled download: the replaced job must leave the new
            // download's part file and state alone when it wakes up.
            val swap = slowProduct("swap").copy(sha256 = null)
            ApkDownloader.startDownload(app, swap)
            until { (stateOf(swap.id) as? DownloadStatus.Downloading)?.downloadedBytes ?: 0L > 0 }
            // This call comes while the first job is inside a 1 s stall.
            ApkDownloader.startDownload(app, swap)
            until { stateOf(swap.id) is DownloadStatus.ReadyToInstall || stateOf(swap.id) is DownloadStatus.Error }
            assertEquals(DownloadStatus.ReadyToInstall(File(apks, "swap.apk"), false), stateOf(swap.id))
            // A length of exactly 65536 shows that the file comes from one complete transfer.
            assertEquals(64L * 1024, File(apks, "swap.apk").length())
        } finally {
            slow.stop(0)
        }
    }

    @Test
    fun installFromCacheChecksTheFileAndThePermission() {
        val p = product("and-puredasher")
        val file = File(apks, p.apkFileName!!)
        ApkDownloader.deleteDownloadedApk(app, p)
        // NoCachedApk is returned when the file is absent.
        assertEquals(InstallOutcome.NoCachedApk, ApkDownloader.tryInstallFromCache(app, p))

        apks.mkdirs()
        file.writeText("not the apk")
        // A file with the wrong content gives ApkQuarantined and is removed.
        assertEquals(InstallOutcome.ApkQuarantined, ApkDownloader.tryInstallFromCache(app, p))
        assertFalse(file.exists())

        File("stubs/www/raw/downloads/${p.apkFileName}").copyTo(file)
        // Without install permission the result is InstallBlocked, and the unknown-sources
        // settings screen opens for this app's package.
        assertEquals(InstallOutcome.InstallBlocked, ApkDownloader.tryInstallFromCache(app, p))
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
        assertEquals("package:com.solvelio.app", settings.dataString)

        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // With permission, the APK is shared through the app's FileProvider as a content URI with
        // a read grant.
        assertEquals(InstallOutcome.Started, ApkDownloader.tryInstallFromCache(app, p))
        val view = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("content", view.data!!.scheme)
        assertEquals("com.solvelio.app.fileprovider", view.data!!.authority)
        assertEquals("application/vnd.android.package-archive", view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
