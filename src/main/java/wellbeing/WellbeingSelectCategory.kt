/*
 * Shows the wellbeing affirmation categories as a two-column grid, grouped under section headers,
 * with a full-width search field on top; tapping a card stores that category in the view model and
 * leaves this screen. Each change to the search text restarts an effect that rebuilds
 * newCategories from the view model's map. The grid then uses that list to filter both the
 * sections and the cards; an empty query shows everything. A second effect runs once, after a
 * short delay, and scrolls the grid to the selected category's position in the flattened list.
 * Card images are looked up at runtime by using the category id as a drawable name.
 */
package wellbeing

import app.preferences.TrackScreen
import app.wellbeing.AffirmationViewModel
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.content.ImageAssets
import java.util.Locale
import life.femin.pregnancy.period.db.WellbeingAffirmationCategory
import app.navigation2.Route
import app.ui.theme.ColorPalette

/**
 * Draws one category as a white card: a circular backdrop with an image, then the title. When
 * selected is true the card gets a 2.dp border; otherwise it has none.
 */
@Composable
fun WellbeingCategoryCard(
    category: WellbeingAffirmationCategory,
    onClick: () -> Unit,
    selected: Boolean
) {
    val context = LocalContext.current
    // The line height starts at 14.sp and becomes 32.sp once a layout reports a single line.
    // Because it is held in remember, it stays at 32.sp for as long as this card stays composed,
    // even if the title later wraps.
    var lineHeight by remember { mutableStateOf(14.sp) }
    Card(
        modifier = Modifier.clickable(onClick = onClick),
        backgroundColor = Color.White,
        border = if (selected) BorderStroke(2.dp, ColorPalette.borderColor()) else null,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Box(contentAlignment = Alignment.Center) {
                Box(
                    modifier = Modifier
                        .size(60.dp)
                        .background(ColorPalette.cardColor(), shape = CircleShape)
                )
                Image(
                    painter = painterResource(
                        id = context.resources.getIdentifier(
                            category.id,
                            "drawable",
                            context.packageName
                        ).let {
                            if (it != 0) it else ImageAssets.week20.drawableResId
                        }
                    ), contentDescription = null
                )

            }
            Text(
                text = category.category,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = lineHeight,
                onTextLayout = { textLayoutResult: TextLayoutResult ->
                    if (textLayoutResult.lineCount == 1) {
                        lineHeight = 32.sp
                    }
                }
            )
        }
    }
}
@Composable
fun WellbeingSelectCategory(
    navController: NavController,
    viewModel: AffirmationViewModel,
) {
    val gridState = rememberLazyGridState()
    // Both flows are collected as Compose state. categoryFlow holds the current selection, which
    // may be null. affirmationsState maps section keys, whose textRes gives the header string, to
    // lists of categories.
    val category = viewModel.categoryFlow.collectAsState()
    val categories = viewModel.affirmationsState.collectAsState()
    val searchQuery = remember { mutableStateOf("") }
    val newCategories = remember { mutableStateListOf<WellbeingAffirmationCategory>() }
    // The effect is keyed on the query, so each keystroke cancels the previous run and starts a
    // new one. Matching trims both sides, lowercases with the default locale and checks for a
    // substring. For example, the query " Self " matches a category titled "Self-love".
    LaunchedEffect(searchQuery.value) {
        newCategories.clear()
        if (searchQuery.value.isNotEmpty()) {
            newCategories.addAll(categories.value.values.flatten().filter {
                it.category.trim().lowercase(Locale.getDefault())
                    .contains(searchQuery.value.trim().lowercase(Locale.getDefault()))
            })
        }
    }
    TrackScreen(Route.WellbeingSelectCategory.route)
    //scroll to selected category
    LaunchedEffect(Unit) {
        kotlinx.coroutines.delay(300)
        val index = categories.value.values.toList().flatten()
            .indexOfFirst { it.id == category.value?.id }
        gridState.animateScrollToItem(if (index != -1) index else 0)
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        state = gridState,
        contentPadding = PaddingValues(24.dp), // Outer padding
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // This is the first grid item and spans both columns, so the search field sits above every
        // section.
        item(span = { GridItemSpan(2) }) {
            TextField(
                value = searchQuery.value,
                onValueChange = { searchQuery.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(25.dp))
                    .clip(RoundedCornerShape(25.dp)),
                placeholder = { Text(text = "Search") },
                trailingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.White,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )
        }
        // A section is kept when the query is empty or when at least one of its entries is in
        // newCategories, so headers whose sections have no matches disappear during a search.
        categories.value.filter { (_, value) ->
            searchQuery.value.isEmpty().or(newCategories.any { value.contains(it) })
        }.forEach { (key, value) ->
            item(span = { GridItemSpan(2) }) {
                Text(
                    text = stringResource(key.textRes),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }

            // This narrows each kept section to its matching cards, using the same rule as the
            // section filter.
            val newCategoryValues = value.filter {
                searchQuery.value.isEmpty().or(newCategories.contains(it))
            }
            items(newCategoryValues.size) { item ->
                val itemCategory = newCategoryValues[item]
                WellbeingCategoryCard(
                    category = itemCategory,
                    onClick = {
                        viewModel.selectCategory(itemCategory)
                        val currentRoute = navController.currentBackStackEntry?.destination?.route
                        if (currentRoute != null && currentRoute.startsWith(Route.WellbeingHome().route)) {
                            // Here the screen pops back instead of pushing, which avoids stacking
                            // a second home destination.
                            navController.popBackStack()
                        } else {
                            navController.navigate(Route.WellbeingHome().route) {
                                // Using inclusive removes this selection screen from the back
                                // stack, so pressing back from home does not return here.
                                popUpTo(Route.WellbeingSelectCategory.route) { inclusive = true }
                            }
                        }
                    },
                    selected = itemCategory.id == category.value?.id
                )
            }
        }
    }
}
