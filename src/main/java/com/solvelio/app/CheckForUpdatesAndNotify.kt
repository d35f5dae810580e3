/*
 * Syncs the catalog, refreshes installed-app state, then shows one snackbar message saying whether
 * any product has an update. The three steps run in sequence inside one suspend call, so the
 * update check reads products.value only after the sync and refresh have returned.
 */
package com.solvelio.app

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.solvelio.app.data.LubitCatalogRepository
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.UiStrings
import com.solvelio.app.network.AppUpdateChecker
import com.solvelio.app.network.InstalledAppInfo
import kotlinx.coroutines.CoroutineScope

internal class CheckForUpdatesAndNotify(
    private val strings: UiStrings,
    private val context: Context,
    private val products: State<List<SoftwareProduct>>,
    private val installedStates: MutableState<Map<String, InstalledAppInfo>>,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // An exception thrown here skips the refresh and the message.
        LubitCatalogRepository.syncFromGitHub()
        refreshInstalledAndNotify(context, strings, products, installedStates)
        // A product counts only when its id maps to an entry whose hasUpdate is true; a missing
        // entry counts as no update, and an empty product list gives the no-update text.
        val hasUpdates = products.value.any { product ->
            AppUpdateChecker.inspectInstalledApps(context, products.value)[product.id]?.hasUpdate == true
        }
        // Uses the stored scope, not the coroutineScope argument.
        showMessage(
            scope,
            snackbarHostState,
            if (hasUpdates) strings.updateAvailText else strings.updateNoUpdateText,
        )
    }
}
