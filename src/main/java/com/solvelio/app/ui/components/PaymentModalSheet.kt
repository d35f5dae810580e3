/*
 * Builds a bottom sheet for paying for one product. Two tabs switch between two bundled QR images,
 * and text below tells the user what to do after paying. The only state is the selected tab index,
 * held in remember, so it survives recomposition but starts again at the first tab each time the
 * sheet enters composition. The email button hands the fixed address to openMailOrCopy, and
 * onOpenPin is the callback that gets the copied-address notice when no mail app is found.
 */
package com.solvelio.app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvelio.app.R
import com.solvelio.app.data.SoftwareProduct
import com.solvelio.app.i18n.LocalStrings

/**
 * The address the email button targets; it is also the text copied to the clipboard when no app
 * handles mailto:.
 */
private const val PAYMENT_EMAIL = "payment@nordwick.example"

/**
 * Shows the QR codes and what to send after paying. Nothing is paid, checked or unlocked here;
 * the email button only opens a mail app (or copies the address when there is none).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentModalSheet(
    product: SoftwareProduct,
    onDismiss: () -> Unit,
    onOpenPin: (String) -> Unit,
) {
    val strings = LocalStrings.current
    val context = LocalContext.current
    // Index into tabs: 0 is the WeChat QR, 1 the Alipay QR. Only the tabs' own onClick sets it,
    // with indices from tabs itself, so tabs[selectedTab] below stays in range.
    var selectedTab by remember { mutableIntStateOf(0) }
    // Pairs of tab label and drawable; the label doubles as the QR image's content description.
    val tabs = listOf(strings.wechatTab to R.drawable.qr_wechat, strings.alipayTab to R.drawable.qr_alipay)

    ModalBottomSheet(onDismissRequest = onDismiss) {
        SheetColumn(Alignment.CenterHorizontally) {
            // payTitle is used as a format pattern, with the product name as its one argument.
            Text(String.format(strings.payTitle, product.name), fontWeight = FontWeight.Bold, fontSize = 18.sp)
            TabRow(selectedTabIndex = selectedTab) {
                tabs.forEachIndexed { index, (label, _) ->
                    Tab(selected = selectedTab == index, onClick = { selectedTab = index }, text = { Text(label) })
                }
            }
            // Reads the pair for the selected tab, so switching tabs swaps the QR image and its
            // description together.
            Image(
                painterResource(tabs[selectedTab].second),
                contentDescription = tabs[selectedTab].first,
                modifier = Modifier.size(220.dp),
            )
            Text(strings.payDesc, fontSize = 13.sp)
            Text(strings.payStepsTitle, fontWeight = FontWeight.SemiBold, fontSize = 13.sp, modifier = Modifier.fillMaxWidth())
            Text(strings.payStepsDesc, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.fillMaxWidth())
            // onOpenPin is passed as the message callback. It is called with toastEmailCopied only
            // when no mail app could be started and the address was copied instead; when a mail
            // app opens, nothing is reported.
            Button(
                onClick = { openMailOrCopy(context, PAYMENT_EMAIL, strings, onOpenPin) },
                modifier = Modifier.fillMaxWidth(),
            ) { Text(strings.payEmailBtn) }
        }
    }
}
