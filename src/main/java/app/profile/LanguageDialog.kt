/*
 * Shows a dialog body that lists a fixed set of languages with radio buttons and reports the
 * choice when Done is pressed. The selection starts from the profile's language code and lives in
 * remembered state inside this composable. Tapping a row or its radio button changes it. A derived
 * state maps that code back to a Language entry, and each row compares its own code with that
 * entry to decide whether its radio button is checked. Nothing is reported until the Done button
 * calls onUpdate.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.Language
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette
import app.ui.theme.spacing
import life.femin.pregnancy.period.R
import life.femin.pregnancy.period.data.model.Profile

/**
 * The order of this list is the order in which rows appear. Codes are matched exactly against the
 * profile's code.
 */
val languages = listOf(
    Language(title = R.string.en, code = "en"),
    Language(title = R.string.fr, code = "fr"),
    Language(title = R.string.de, code = "de"),
    Language(title = R.string.it, code = "it"),
    Language(title = R.string.es, code = "es"),
    Language(title = R.string.tr, code = "tr"),
    Language(title = R.string.zh, code = "zh"),
    Language(title = R.string.ko, code = "ko"),
    Language(title = R.string.ar, code = "ar")
)

@Composable
fun LanguageDialog(
    profile: Profile,
    onUpdate: (Language?) ->Unit,
) {

    // There is no remember key, so the initial code is read from profile only once. A later
    // profile with a different languageCode does not reset the selection while this composable
    // stays in composition.
    val selectedLanguageCode = remember { mutableStateOf(profile.languageCode) }

    // Resolves the selected code to its entry in the language list
    val selectedLanguage = remember {
        // This recomputes only when selectedLanguageCode changes. If the code matches no entry,
        // the value is null; for example, "pt" gives null and no radio button is checked.
        derivedStateOf {
            languages.find { it.code == selectedLanguageCode.value }
        }
    }

    val modifier = Modifier

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)) {

        Text(text = stringResource(id = R.string.select_a_language))

        LazyColumn {
            items(languages) {language ->
                val isSelected = language.code == selectedLanguage.value?.code
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Tapping anywhere on the row selects it, the same as tapping the
                                // radio button.
                                selectedLanguageCode.value = language.code
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = language.title)
                        )
                        RadioButton(selected = isSelected, onClick = {
                            selectedLanguageCode.value = language.code
                        })
                    }
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp),
                        color = ColorPalette.dividerColor()
                    )
                }
            }
        }

        RoundedIconButton(
            textRes = R.string.done,
            height = 40.dp,
            fontSize = 17.sp
        ) {
            // This can pass null if the user never tapped a row and the profile's code is not in
            // the list.
            onUpdate(selectedLanguage.value)
        }
    }
}
