/*
 * Builds the tab for platforms other than Android. It shows a Windows section with a title,
 * explanatory text, a tinted note and a display card per product, then iOS and macOS headers that
 * each show the same empty placeholder. Cards here offer only details and payment, through
 * onShowDetails and onOpenPayment; no download or install callbacks are taken.
 */
package com.solvelio.app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.AppLanguage
import com.solvelio.app.i18n.LocalStrings

/**
 * The Other tab: the Windows products, display only, and the iOS and macOS sections, which have
 * nothing yet. onShowMessage is accepted for the caller's sake; nothing here shows a message.
 */
@Composable
fun OtherPlatformsScreen(
    products: List<SoftwareProduct>,
    language: AppLanguage,
    onShowDetails: (SoftwareProduct) -> Unit,
    onOpenPayment: (SoftwareProduct) -> Unit,
    onShowMessage: (String) -> Unit,
) {
    val strings = LocalStrings.current
    ScrollingScreen {
        Text(strings.otherTitle, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        SectionHeader(strings.osWindows)
        Text(strings.winSectionDesc, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        Text(
            strings.winSectionDetail,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        // Surface sets contentColor, so the note text picks up onTertiaryContainer without a
        // colour argument of its own.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.tertiaryContainer,
            contentColor = MaterialTheme.colorScheme.onTertiaryContainer,
        ) {
            Text(strings.winMobileNote, modifier = Modifier.padding(12.dp), style = MaterialTheme.typography.bodySmall)
        }
        // key(product.id) keeps each card's state with its product if the list changes.
        products.forEach { product ->
            key(product.id) {
                DisplayProductCard(product, language, onShowDetails, onOpenPayment)
            }
        }
        // iOS and macOS reuse osEmptyTitle and osEmptyDesc, so both placeholders read the same.
        SectionHeader(strings.osIos)
        EmptyState(strings.osEmptyTitle, strings.osEmptyDesc)
        SectionHeader(strings.osMac)
        EmptyState(strings.osEmptyTitle, strings.osEmptyDesc)
    }
}
