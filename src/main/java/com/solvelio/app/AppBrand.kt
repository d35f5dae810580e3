/*
 * Builds the app's brand header as a stored composable lambda: the logo drawable and the bold app
 * name sit in one row, spaced 10dp apart and centred vertically. brandTitle can be invoked from
 * any composable scope.
 */
package com.solvelio.app

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming")
object AppBrand {
  // Brand mark and name shown side by side
  internal val brandTitle: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.spacedBy(space = 10.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // At 28dp with a 7dp corner radius, the logo's corners are rounded by a quarter of its side.
      Image(
        painter = painterResource(id = R.drawable.ic_solvelio_mark),
        contentDescription = "Acme Apps",
        modifier = Modifier.size(size = 28.dp).clip(shape = RoundedCornerShape(size = 7.dp))
      )
      // Uses the default text style except for bold weight, so its size and colour come from
      // whatever theme encloses the call.
      Text(
        text = "Acme Apps",
        fontWeight = FontWeight.Bold
      )
    }
  }
}
