/*
 * Bundles installed state, a nullable installed version, and an update flag.
 */
package com.solvelio.app.network

data class InstalledAppInfo(
    val isInstalled: Boolean,
    val installedVersion: String?,
    val hasUpdate: Boolean,
)
