/*
 * Immutable sync status whose defaults mean idle, not synced from remote, and not failed.
 */
package com.solvelio.app.data

data class GitHubSyncState(
    val isSyncing: Boolean = false,
    val lastSyncedText: String = "已内置官方离线目录（支持从 GitHub 同步最新信息）",
    val isSyncedFromRemote: Boolean = false,
    val syncFailed: Boolean = false,
)
