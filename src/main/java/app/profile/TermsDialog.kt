/*
 * Shows the terms of service as a full-size column with a padded title string above an embedded
 * web view that loads the terms page.
 */
package app.profile

import life.femin.pregnancy.period.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.ui.component.MyWebView

@Composable
fun TermsDialog() {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.term_or_service),
            modifier = Modifier.padding(vertical = 16.dp)
        )
        // The page address is passed as a fixed string rather than a resource, so it is the same
        // for every locale.
        MyWebView("https://app.example/terms-and-conditions/")
    }
}
