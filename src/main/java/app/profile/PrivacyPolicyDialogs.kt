/*
 * Shows the privacy policy screen, with a localized title above an embedded web view that loads a
 * fixed policy page.
 */
package app.profile

import app.ui.component.MyWebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.femin.pregnancy.period.R

@Composable
fun PrivacyPolicyDialog() {
    // The column fills the available width and height, and the title is centred horizontally above
    // the page.
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.privacy_policy),
            modifier = Modifier
                .padding(vertical = 16.dp)
        )
        // The page address is fixed in code, unlike the title, which is read from a string
        // resource.
        MyWebView("https://policy.example/privacy-policy/")
    }

}
