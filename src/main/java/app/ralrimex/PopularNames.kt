/*
 * Shows every name list from RalriMex as a scrollable list of tappable rows, each with an icon and
 * a title. PopularNames supplies the LazyColumn and, unless one is passed in, a Koin-provided
 * RalriMexViewModel. buildNameList fills that column with the rows. A tap writes the chosen list
 * into the view model, sets the screen title, and only then navigates to the detail route.
 */
package app.ralrimex

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import androidx.navigation.NavController

import app.names.NameTypeSelection
import app.names.RalriMex
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.ui.theme.DividerColor as DividerBackground
import app.ui.theme.spacing

import java.util.Locale

import org.koin.androidx.compose.koinViewModel

@Composable
fun PopularNames(
    navController: NavController,
    screenViewModel: ScreenViewModel,
    viewModel: RalriMexViewModel = koinViewModel()) {
    val context: Context = LocalContext.current

    // Fills the screen with medium padding on every side; rows are composed lazily as they scroll
    // into view.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(MaterialTheme.spacing.medium)
    ) {
        buildNameList(
            viewModel,
            screenViewModel,
            navController,
        )
    }
}

/**
 * Kotlin's sortedBy is stable, so the second sort keeps the alphabetical order within each group.
 * The key is a Boolean and false sorts before true, so on a device whose language is "en", lists
 * with languageCode "en" map to false and come first.
 */
fun LazyListScope.buildNameList(
    viewModel: RalriMexViewModel,
    screenViewModel: ScreenViewModel,
    navController: NavController,
) {
    // Sort by name, then put the names in the device language first
    RalriMex.getAllLists().sortedBy { it.nameType.name }
        .sortedBy { it.nameType.languageCode != Locale.getDefault().language }
        .also { nameList ->
            items(nameList) { nameListSelection: NameTypeSelection ->
                Box(
                    modifier = Modifier.fillMaxWidth().clickable {
                        // The selection and the title are both stored before navigate is called,
                        // so they are already set when the detail route opens.
                        viewModel.setNameType(nameListSelection)
                        screenViewModel.setTitleResId(nameListSelection.nameType.title.textRes)
                        navController.navigate(Route.RalriMexDetail.route)
                    },
                    contentAlignment = Alignment.Center,
                ) {
                    // The Box centres this Row, and spacedBy puts a medium gap between the icon
                    // and the title.
                    Row(
                        modifier = Modifier.padding(vertical = MaterialTheme.spacing.medium),
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null contentDescription marks the icon as decorative, so accessibility
                        // services skip it and read only the title text beside it.
                        Image(
                            painter = painterResource(nameListSelection.nameType.icon.drawableResId),
                            contentDescription = null
                        )
                        Text(text = stringResource(nameListSelection.nameType.title.textRes))
                    }
                    // Aligned to the Box's bottom edge, the divider is drawn over the lower edge
                    // of each row rather than adding a separate item to the list.
                    Divider(
                        Modifier
                            .fillMaxWidth()
                            .background(DividerBackground)
                            .align(Alignment.BottomCenter)
                    )
                }
            }
        }
}
