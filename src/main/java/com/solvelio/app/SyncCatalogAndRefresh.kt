/*
 * Runs the catalog sync and then refreshInstalledAndNotify as a single suspend step. Unlike an
 * update check, it shows no snackbar message of its own.
 */
package com.solvelio.app

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.solvelio.app.data.LubitCatalogRepository
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.UiStrings
import com.solvelio.app.network.InstalledAppInfo
import kotlinx.coroutines.CoroutineScope

internal class SyncCatalogAndRefresh(
    private val context: Context,
    private val strings: UiStrings,
    private val products: State<List<SoftwareProduct>>,
    private val installedStates: MutableState<Map<String, InstalledAppInfo>>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both calls run in sequence in this coroutine, so the refresh starts only after
     * syncFromGitHub returns. An exception from the sync stops the refresh.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        LubitCatalogRepository.syncFromGitHub()
        refreshInstalledAndNotify(context, strings, products, installedStates)
    }
}
