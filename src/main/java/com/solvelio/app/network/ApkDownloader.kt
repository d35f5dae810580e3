/*
 * Downloads Android APKs for software products into an "apks" folder under the app's files
 * directory, checks them against an optional SHA-256 and hands them to the system installer. Each
 * product's status is published in one StateFlow map keyed by product id, which is written only
 * through updateState. startDownload runs one job per product: it tries the primary URL and then
 * the mirror, streams into a ".part" file, verifies it, renames it to the final name and, once
 * verified, opens the installer. Starting again or calling cancelDownload cancels that product's
 * earlier job, while refreshCachedStates and tryInstallFromCache read the same folder to restore
 * or install cached files.
 */
package com.solvelio.app.network

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.FileProvider

import com.solvelio.app.data.PlatformType
import com.solvelio.app.data.SoftwareProduct

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object ApkDownloader {

    /**
     * SupervisorJob keeps one failed or cancelled download from cancelling the scope or other
     * downloads, and Dispatchers.IO suits the blocking socket, file and hashing work done inside.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // 下载任务在 IO 线程里读取此表，取消和启动在主线程写入
    private val activeJobs = ConcurrentHashMap<String, Job>()

    // 内部下载状态 Flow：Key=productId
    private val _states = MutableStateFlow<Map<String, DownloadStatus>>(emptyMap())
    /**
     * Every update replaces the whole map, so collectors always receive a new snapshot holding all
     * products.
     */
    val states: StateFlow<Map<String, DownloadStatus>> = _states.asStateFlow()

    /**
     * 检查本地已下载的 APK，刷新内部状态 Flow
     */
    fun refreshCachedStates(context: Context, products: List<SoftwareProduct>) {
        // Hashing reads the whole file, so this runs on the IO scope; a file whose hash fails is
        // left on disk and its product's state is not changed.
        scope.launch {
            val apkDir = File(context.filesDir, "apks")
            if (!apkDir.exists()) return@launch

            products.filter { it.platform == PlatformType.ANDROID && it.apkFileName != null }.forEach { product ->
                val file = File(apkDir, product.apkFileName!!)
                if (file.exists() && file.length() > 0) {
                    // 对于已存在的文件，校验 SHA-256
                    val sha256Match = verifySha256(file, product.sha256)
                    if (sha256Match) {
                        // The flag is true only when a hash was given; with no hash verifySha256
                        // returns true, so the file is ready but unverified.
                        updateState(product.id, DownloadStatus.ReadyToInstall(file, !product.sha256.isNullOrBlank()))
                    }
                }
            }
        }
    }

    /**
     * 启动下载（主地址失败时切换到镜像源）
     */
    fun startDownload(context: Context, product: SoftwareProduct) {
        // Returns silently for non-Android products, a missing file name or a missing primary URL;
        // the mirror is optional.
        if (product.platform != PlatformType.ANDROID) return
        val apkFileName = product.apkFileName ?: return
        val apkUrl = product.githubRawUrl ?: return
        val mirrorUrl = product.officialMirrorUrl

        // 防止重复开启同一个 Job
        activeJobs[product.id]?.cancel()
        // The earlier job was cancelled just above; its catch block sees this new job registered
        // and leaves the shared .part file and state alone.
        activeJobs[product.id] = scope.launch {
            val apkDir = File(context.filesDir, "apks")
            if (!apkDir.exists()) apkDir.mkdirs()

            val partFile = File(apkDir, "$apkFileName.part")
            val targetFile = File(apkDir, apkFileName)

            try {
                // 如果目标文件已存在且 SHA-256 通过，直接视为已下载好
                if (targetFile.exists() && verifySha256(targetFile, product.sha256)) {
                    updateState(product.id, DownloadStatus.ReadyToInstall(targetFile, !product.sha256.isNullOrBlank()))
                    return@launch
                }

                // 准备重试列表：[GitHub Raw] -> [Official Mirror]
                val urlsToTry = listOfNotNull(apkUrl, mirrorUrl)
                // listOfNotNull drops a null mirror, so there are at most two attempts, primary
                // first.
                var success = false
                var lastErrorMsg = ""

                for (urlString in urlsToTry) {
                    try {
                        // Each attempt restarts at zero progress with total -1, meaning unknown
                        // size.
                        updateState(product.id, DownloadStatus.Downloading(0f, 0L, -1L))
                        downloadFileWithProgress(product.id, urlString, partFile)
                        success = true
                        break
                    } catch (e: CancellationException) {
                        // Rethrown so cancellation reaches the outer handler instead of being
                        // counted as a failed URL.
                        throw e
                    } catch (e: Exception) {
                        // 等待响应期间已取消：不再尝试镜像，也不报错
                        currentCoroutineContext().ensureActive()
                        lastErrorMsg = e.message ?: ""
                        // Partial bytes from a failed URL are discarded before the next URL is
                        // tried.
                        partFile.delete()
                    }
                }

                if (!success) {
                    // Only the last URL's message survives, e.g. primary "HTTP 404" then mirror
                    // "HTTP 500" gives Error("HTTP 500").
                    val msg = lastErrorMsg.ifBlank { "DOWNLOAD_FAILED" }
                    updateState(product.id, DownloadStatus.Error(msg))
                    return@launch
                }

                // 下载完成后进行 SHA-256 校验
                updateState(product.id, DownloadStatus.Verifying)
                // The hash is checked on the .part file, so a mismatched download never takes the
                // final file name.
                val isMatch = verifySha256(partFile, product.sha256)
                // 下载或校验期间已取消：不再删除、改名临时文件或标记就绪
                currentCoroutineContext().ensureActive()

                // With no expected hash isMatch is already true, so only a given hash that differs
                // reaches this branch.
                if (!isMatch && !product.sha256.isNullOrBlank()) {
                    partFile.delete()
                    updateState(product.id, DownloadStatus.Error("SHA_MISMATCH"))
                    return@launch
                }

                // 重命名文件为目标文件名
                if (targetFile.exists()) targetFile.delete()
                // renameTo reports failure by returning false; the fallback copies with overwrite
                // and then removes the temporary file.
                if (!partFile.renameTo(targetFile)) {
                    partFile.copyTo(targetFile, true)
                    partFile.delete()
                }

                // Without an expected hash the file becomes ReadyToInstall but the installer is
                // not opened automatically.
                val verified = isMatch && !product.sha256.isNullOrBlank()
                updateState(product.id, DownloadStatus.ReadyToInstall(targetFile, verified))

                // 校验通过时自动调起安装器
                if (verified) {
                    // startActivity is called from the main thread.
                    withContext(Dispatchers.Main) {
                        launchApkInstaller(context, targetFile)
                    }
                }
            } catch (e: CancellationException) {
                // 被同一产品的新下载取代时，临时文件和状态已归新任务所有
                if (activeJobs[product.id].let { it == null || it == coroutineContext[Job] }) {
                    partFile.delete() // 取消时删除临时文件
                    updateState(product.id, DownloadStatus.Idle)
                }
            } catch (e: Exception) {
                // Any other failure, such as a file I/O error, drops the partial file and reports
                // its message.
                partFile.delete()
                updateState(product.id, DownloadStatus.Error(e.message ?: "下载发生未知错误"))
            }
        }
    }

    /**
     * 取消正在运行的下载任务
     */
    fun cancelDownload(productId: String) {
        // The job is removed and the state set to Idle at once, without waiting for the job to
        // stop.
        activeJobs[productId]?.cancel()
        activeJobs.remove(productId)
        updateState(productId, DownloadStatus.Idle)
    }

    /**
     * 删除本地已下载的 APK 安装包
     */
    fun deleteDownloadedApk(context: Context, product: SoftwareProduct) {
        val apkFileName = product.apkFileName ?: return
        val targetFile = File(File(context.filesDir, "apks"), apkFileName)
        if (targetFile.exists()) {
            targetFile.delete()
        }
        // Idle is set even when no file existed.
        updateState(product.id, DownloadStatus.Idle)
    }

    /**
     * 调起系统原生 Intent 安装器
     */
    fun launchApkInstaller(context: Context, apkFile: File): Boolean {
        if (!apkFile.exists()) return false
        val packageManager = context.packageManager

        // 1. 检查 API 26+ 的“未知来源安装”权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without the unknown-sources permission on API 26+, the settings page opens and false
            // is returned; the caller has to retry after the user grants it.
            if (!packageManager.canRequestPackageInstalls()) {
                // 权限不足，跳转系统设置到“安装未知应用”授权页
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context.packageName}"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return false
            }
        }

        // 2. 拿到安全的 FileProvider Uri
        val fileUri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            apkFile
        )

        // 3. 调起系统系统原生安装意图
        val intent = Intent(Intent.ACTION_VIEW)
        // The APK MIME type lets the system pick its package installer.
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        // The installer gets read access to the content Uri, since it cannot read the app's
        // private files directly.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK lets this start from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    /**
     * 直接安装本地已缓存的 APK（不联网，可在主线程调用）；SHA-256 不符的文件会被删除
     */
    fun tryInstallFromCache(context: Context, product: SoftwareProduct): InstallOutcome {
        val apkFileName = product.apkFileName ?: return InstallOutcome.NoCachedApk
        val file = File(File(context.filesDir, "apks"), apkFileName)
        if (!file.exists()) return InstallOutcome.NoCachedApk
        return try {
            // A cached file whose hash does not match is deleted and its state reset, so it is
            // never offered to the installer.
            if (!verifySha256(file, product.sha256)) {
                file.delete()
                updateState(product.id, DownloadStatus.Idle)
                InstallOutcome.ApkQuarantined
            } else if (launchApkInstaller(context, file)) {
                InstallOutcome.Started
            } else {
                // False from launchApkInstaller here means the permission screen was shown
                // instead.
                InstallOutcome.InstallBlocked
            }
        } catch (e: Exception) {
            // Exceptions from hashing, FileProvider or startActivity become Failed instead of
            // propagating to the caller.
            InstallOutcome.Failed(e.message ?: e.toString())
        }
    }

    // --- 底层核心处理 ---

    private suspend fun downloadFileWithProgress(productId: String, urlString: String, destFile: File) {
        var currentUrl = urlString
        var redirectCount = 0
        var connection: HttpURLConnection
        var responseCode: Int

        // 手动处理重定向，最多 5 次
        while (true) {
            connection = URL(currentUrl).openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            // Redirects are followed by hand so they can be counted and so relative Location
            // values are resolved; HttpURLConnection's own following also does not cross between
            // http and https.
            connection.instanceFollowRedirects = false
            connection.setRequestProperty("User-Agent", "SolveLioApp-Android/1.0")
            responseCode = connection.responseCode

            if (responseCode in 300..399) {
                val location = connection.getHeaderField("Location")
                connection.disconnect()
                // The count is checked before incrementing, so five redirects are followed and a
                // sixth 3xx throws.
                if (location.isNullOrBlank() || redirectCount >= 5) {
                    throw IllegalStateException("重定向异常 (HTTP $responseCode)")
                }
                // 处理相对或绝对路径重定向
                currentUrl = URL(URL(currentUrl), location).toString()
                redirectCount++
            } else {
                // Any non-2xx final response, e.g. 404, becomes "HTTP 404" and lets the caller try
                // the next URL.
                if (responseCode !in 200..299) {
                    connection.disconnect()
                    throw IllegalStateException("HTTP $responseCode")
                }

                try {
                    // -1 when the server sends no length, which later yields progress -1f.
                    val totalBytes = connection.contentLengthLong
                    var downloadedBytes = 0L
                    val buffer = ByteArray(16384) // 16KB buffer
                    var bytesRead: Int
                    var lastNotifyTime = 0L

                    connection.inputStream.use { input ->
                        destFile.outputStream().use { output ->
                            while (input.read(buffer).also { bytesRead = it } != -1) {
                                // 取消下载时在此处中断读取
                                currentCoroutineContext().ensureActive()
                                output.write(buffer, 0, bytesRead)
                                downloadedBytes += bytesRead

                                val now = System.currentTimeMillis()
                                // Updates are throttled to one per 100 ms; lastNotifyTime starts
                                // at 0, so the first chunk always reports.
                                if (now - lastNotifyTime >= 100) {
                                    // For example 4,000,000 of 10,000,000 bytes gives 0.4;
                                    // coerceIn caps it at 1 if the server under-reports the
                                    // length.
                                    val progress = if (totalBytes > 0) {
                                        (downloadedBytes.toFloat() / totalBytes.toFloat()).coerceIn(0f, 1f)
                                    } else {
                                        -1f
                                    }
                                    updateState(productId, DownloadStatus.Downloading(progress, downloadedBytes, totalBytes))
                                    lastNotifyTime = now
                                }
                            }
                            output.flush()
                        }
                    }
                } finally {
                    // Runs on success, on I/O errors and on cancellation alike.
                    connection.disconnect()
                }
                return
            }
        }
    }

    private fun verifySha256(file: File, expectedHash: String?): Boolean {
        if (expectedHash.isNullOrBlank()) return true // 如果未填写校验码则豁免
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(16384)
            var read: Int
            while (input.read(buffer).also { read = it } != -1) {
                digest.update(buffer, 0, read)
            }
        }
        // Produces 64 lowercase hex characters; the expected value is trimmed and compared
        // ignoring case.
        val actualHash = digest.digest().joinToString("") { "%02x".format(it) }
        return actualHash.equals(expectedHash.trim(), ignoreCase = true)
    }

    private fun updateState(productId: String, status: DownloadStatus) {
        var current: Map<String, DownloadStatus>
        do {
            current = _states.value
            // If another thread replaced the map between the read and compareAndSet, the loop
            // rereads it, so concurrent updates for different products are not lost.
            val next = current + (productId to status)
        } while (!_states.compareAndSet(current, next))
    }
}
