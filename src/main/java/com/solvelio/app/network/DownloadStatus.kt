/*
 * Represents a download as a closed set of states: idle, in progress with byte counts, verifying,
 * ready with a file, or failed.
 */
package com.solvelio.app.network

import java.io.File

sealed interface DownloadStatus {
    data object Idle : DownloadStatus
    data class Downloading(val progress: Float, val downloadedBytes: Long, val totalBytes: Long) : DownloadStatus
    data object Verifying : DownloadStatus
    data class ReadyToInstall(val file: File, val sha256Verified: Boolean) : DownloadStatus
    data class Error(val message: String) : DownloadStatus
}
