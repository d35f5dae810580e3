package com.solvelio.app.network

/**
 * Result of ApkDownloader.tryInstallFromCache. Sealed, so a when over it must cover all five.
 */
sealed interface InstallOutcome {
    data object Started : InstallOutcome
    data object NoCachedApk : InstallOutcome
    data object ApkQuarantined : InstallOutcome
    data object InstallBlocked : InstallOutcome
    data class Failed(val message: String) : InstallOutcome
}
