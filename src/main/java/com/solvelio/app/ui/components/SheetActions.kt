package com.solvelio.app.ui.components

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import com.solvelio.app.i18n.UiStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A given onShowMessage takes the message; without one it goes to the sheet's own snackbar host,
 * because an open sheet covers the root's snackbar.
 */
internal fun showDetailMessage(
    detailScope: CoroutineScope,
    onShowMessage: ((String) -> Unit)?,
    detailSnackbarHostState: SnackbarHostState,
    message: String,
) {
    if (onShowMessage != null) {
        onShowMessage(message)
    } else {
        detailScope.launch { detailSnackbarHostState.showSnackbar(message) }
    }
}

/**
 * Returns false when no installed app handles the intent, so the caller can say so.
 */
internal fun startActivitySafely(context: Context, intent: Intent): Boolean = try {
    context.startActivity(intent)
    true
} catch (e: ActivityNotFoundException) {
    false
}

// Opens the URL in whatever app handles ACTION_VIEW, usually the browser.
internal fun openInBrowser(context: Context, url: String): Boolean =
    startActivitySafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))

internal fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * Opens a mail app addressed to [address]. When no app handles mailto:, the address is copied to
 * the clipboard instead and the user is told so.
 */
internal fun openMailOrCopy(context: Context, address: String, strings: UiStrings, onShowMessage: (String) -> Unit) {
    if (!startActivitySafely(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))) {
        copyToClipboard(context, address)
        onShowMessage(strings.toastEmailCopied)
    }
}
