/*
 * Runs the LubitCatalogRepository singleton's syncFromGitHub against the local CatalogServer and
 * reads the results from its products and syncState flows. The success test compares the synced
 * versions, sizes, URLs and SHA-256 values against the files under stubs/www/web/downloads. The
 * failure test first serves an empty directory, so requests get 404, and then stops the server. In
 * both cases it checks that the catalog is unchanged and that lastSyncedText gives the reason.
 */
package com.solvelio.app.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvelio.stubs.CatalogServer
import java.io.File
import java.nio.file.Files
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LubitCatalogRepositoryTest {
    /**
     * This is an object, so its products and syncState carry over between tests in the same
     * process.
     */
    private val repo = LubitCatalogRepository

    private fun product(id: String) = repo.products.value.first { it.id == id }

    @Test
    fun syncTakesVersionsSizesApkNamesAndChecksumsFromTheScript() {
        CatalogServer.start()
        assertTrue(runBlocking { repo.syncFromGitHub() })
        // Each inner List destructures through List's component1 to component4 into id, version,
        // size and APK name.
        for ((id, version, size, apk) in listOf(
            listOf("and-puredasher", "v2.1.1", "2.08 MB", "PureDasher_v2.1.1-release.apk"),
            listOf("and-aircompass", "v2.2.1", "8.26 MB", "AirCompass_v2.2.1-release.apk"),
            listOf("and-dinohd", "v1.4.0", "3.29 MB", "DinoHD_v1.4.0-release.apk"),
        )) {
            val p = product(id)
            assertEquals(listOf(version, size, apk), listOf(p.version, p.size, p.apkFileName))
            assertEquals("${repo.GITHUB_RAW_BASE}/downloads/$apk", p.githubRawUrl)
            assertEquals("${repo.OFFICIAL_WEB_BASE}/downloads/$apk", p.officialMirrorUrl)
            val bytes = File("stubs/www/web/downloads/$apk").readBytes()
            // Lowercase hex with two digits per byte; a negative byte such as -1 formats as "ff".
            val sha = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
            assertEquals(sha, p.sha256)
        }
        assertEquals("Android 7.0+ (API 24+)", product("and-dinohd").requirements)
        val lens = product("win-hardwarelens")
        assertEquals(listOf("v1.0.1", "55.10 MB"), listOf(lens.version, lens.size))
        // The elvis chain is null only when all three fields are null, so the Windows product has
        // no APK, URL or checksum.
        assertNull(lens.apkFileName ?: lens.githubRawUrl ?: lens.sha256)
        val state = repo.syncState.value
        assertTrue(state.isSyncedFromRemote)
        assertFalse(state.syncFailed || state.isSyncing)
    }

    @Test
    fun failedSyncKeepsTheCatalogAndSaysWhy() {
        val empty = Files.createTempDirectory("empty").toFile()
        try {
            CatalogServer.stop()
            CatalogServer.start(root = empty)
            val before = repo.products.value
            assertFalse(runBlocking { repo.syncFromGitHub() })
            assertEquals(before, repo.products.value)
            // A server rooted at an empty directory answers 404, and that reason has to reach the
            // sync text.
            assertTrue(repo.syncState.value.lastSyncedText.contains("HTTP 404"))
            assertTrue(repo.syncState.value.syncFailed)

            CatalogServer.stop()
            assertFalse(runBlocking { repo.syncFromGitHub() })
            assertEquals(before, repo.products.value)
            // With no server the connection fails, and the fixed offline message replaces the HTTP
            // reason; isSyncing must still end false.
            assertEquals("网络不可用或同步超时，已加载内置官方目录", repo.syncState.value.lastSyncedText)
            assertFalse(repo.syncState.value.isSyncing)
        } finally {
            // Restores the default server so that later tests see the normal catalog.
            CatalogServer.stop()
            CatalogServer.start()
            empty.delete()
        }
    }
}
