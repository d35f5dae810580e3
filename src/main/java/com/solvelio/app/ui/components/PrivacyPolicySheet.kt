/*
 * Builds a bottom sheet with the privacy text for one product in the chosen language. It shows a
 * title made from the privacy label and product name, then each heading and body pair from
 * localizedPrivacySections, then the update and contact lines. A button to the web version appears
 * only when the product has a privacyUrl. The sheet shows no message itself; if no app can open
 * the link, onOpenUrl gets the toastBrowseGplay text so the caller can show it.
 */
package com.solvelio.app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.LocalStrings
import com.solvelio.app.i18n.localizedPrivacySections

/**
 * Shows the bundled policy text; the web button opens privacyUrl and reports a failure
 * through onOpenUrl.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrivacyPolicySheet(
    product: SoftwareProduct,
    language: AppLanguage,
    onDismiss: () -> Unit,
    onOpenUrl: (String) -> Unit,
) {
    val strings = LocalStrings.current
    val context = LocalContext.current
    val secondaryText = MaterialTheme.colorScheme.onSurfaceVariant

    ModalBottomSheet(onDismissRequest = onDismiss) {
        SheetColumn {
            // The title joins the privacy button label and the product name with a middle dot.
            Text("${strings.btnPrivacy} · ${product.name}", fontWeight = FontWeight.Bold, fontSize = 18.sp)
            // Headings carry their own numbering and bodies their own line breaks.
            localizedPrivacySections(product.id, language).forEach { (heading, body) ->
                SectionTitle(heading)
                Text(body, fontSize = 13.sp)
            }
            Text(strings.privacyUpdated, fontSize = 12.sp, color = secondaryText)
            Text(strings.privacyContact, fontSize = 12.sp, color = secondaryText)
            // A null privacyUrl means no web button at all, not a disabled one.
            product.privacyUrl?.let { url ->
                OutlinedButton(
                    onClick = { if (!openInBrowser(context, url)) onOpenUrl(strings.toastBrowseGplay) },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(strings.privacyOpenWeb) }
            }
        }
    }
}
