// Stand-in for the compose-markdown library (dev.jeziellago:compose-markdown), which Maven Central
// does not serve. It draws the markdown source as plain text in the given style; no markdown
// syntax is rendered.
package dev.jeziellago.compose.markdowntext

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text = markdown, modifier = modifier, style = style)
}
