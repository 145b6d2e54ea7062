/*
 * Shows a vertically scrolling feed with a gallery at the top, followed by one block for each
 * section name. Each block is a bold heading above a horizontal row holding the articles whose
 * localizedSection equals that name. ForYouContents collects two view-model flows as Compose state
 * and hands them to buildForYouList, which adds the gallery and the section items to the
 * LazyColumn. Tapping any article passes it to onClickGuide.
 */
package ui.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ui.theme.spacing
import life.femin.pregnancy.period.db.Article
import reader.ReaderType

@Composable
internal fun ForYouContents(
    discoverViewModel: GuideViewModel,
    onClickGuide: (Article) -> Unit,
    articleType: ReaderType
) {
    // Both flows start as empty lists, so until sections emit, the list holds only the gallery
    // item.
    val forYouState = discoverViewModel.sections.collectAsState(initial = emptyList())
    val sectionState = discoverViewModel.filteredArticles.collectAsState(initial = emptyList())

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large)
    ) {
        buildForYouList(discoverViewModel, onClickGuide, forYouState, sectionState)
    }
}

private fun LazyListScope.buildForYouList(
    discoverViewModel: GuideViewModel,
    onClickGuide: (Article) -> Unit,
    forYouState: State<List<String?>>,
    sectionState: State<List<Article>>
) {
    item {
        GuideGallery(discoverViewModel, onClickGuide)
    }

    // Each section string gets one item, and null entries are allowed.
    items(forYouState.value) { section ->
        Column(
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // A null section gets a blank heading.
            Text(
                text = section ?: "",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
            ) {
                // Filtering runs inside each section's row. For example, with sections ["Sleep",
                // null], articles tagged "Diet" appear in no row, and the null section collects
                // the articles whose localizedSection is null.
                val moreArticles = sectionState.value.filter {
                    it.localizedSection == section
                }

                items(moreArticles) { moreArticle ->
                    ArticleItem(moreArticle) {
                        onClickGuide(moreArticle)
                    }
                }
            }
        }
    }
}
