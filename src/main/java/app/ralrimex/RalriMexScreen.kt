/*
 * Shows a two-tab screen whose tab row and horizontal pager stay in step: tapping a tab sets the
 * local tab index and animates the pager, while a swipe changes the pager's current page, which an
 * effect copies back into the index. Page 0 shows PopularNames and any other page FavoriteNames,
 * both sharing the passed view model.
 */
package app.ralrimex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.ScreenViewModel
import app.navigation2.Route
import app.preferences.TrackScreen
import app.ui.theme.TabContentColor
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import life.femin.pregnancy.period.R

@OptIn(ExperimentalPagerApi::class)
@Composable
fun RalriMexScreen(navController: NavController, screenViewModel: ScreenViewModel, viewModel: RalriMexViewModel) {
    // Order matters: index 0 is the popular tab and index 1 favorites, matching the pager's page
    // count and its when branches below.
    val tabs = listOf(R.string.popular, R.string.favorites)
    val pagerState = rememberPagerState()
    val coroutineScope = rememberCoroutineScope()
    // Kept apart from pagerState so the tab row switches at once on a tap, before the page
    // animation ends; it starts at 0, the pager's first page.
    var tabIndex by remember { mutableStateOf(0) }

    TrackScreen(Route.RalriMex.route)

    // Keep the selected tab in sync when the pager is swiped
    LaunchedEffect(key1 = pagerState.currentPage) {
        // After a tap on favorites tabIndex is already 1; when the pager settles on page 1 this
        // writes 1 again, so both states agree.
        tabIndex = pagerState.currentPage
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The indicator follows tabIndex rather than the pager, so it jumps straight to the tapped
        // tab.
        TabRow(
            selectedTabIndex = tabIndex,
            backgroundColor = Color.Transparent,
            contentColor = TabContentColor,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier
                        .fillMaxWidth(0.5f)
                        .tabIndicatorOffset(tabPositions[tabIndex]),
                    height = 2.dp
                )
            }
        ) {
            tabs.forEachIndexed { index, title ->
                Tab(
                    selected = tabIndex == index,
                    onClick = {
                        tabIndex = index
                        coroutineScope.launch {
                            // animateScrollToPage suspends, so it runs in the remembered scope
                            // rather than in the click callback.
                            pagerState.animateScrollToPage(index)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth(0.5f),
                    text = { Text(text = stringResource(title)) }
                )
            }
        }
        HorizontalPager(
            count = tabs.size,
            modifier = Modifier
                .weight(1f),
            state = pagerState
        ) { page ->
            when (page) {
                0 -> PopularNames(navController, screenViewModel, viewModel)
                else -> FavoriteNames(viewModel)
            }
        }
    }
}
