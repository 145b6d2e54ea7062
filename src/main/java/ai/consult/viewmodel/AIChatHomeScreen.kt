/*
 * Shows a list of chat topics, each paired with its consultant group from the view model's chat
 * list, and a floating add button that opens a bottom sheet of groups. The sheet lists only groups
 * that have a topic tagged with the view model's selected item. Both view model flows are
 * collected with lifecycle awareness, so the list and the sheet's filter recompose when either
 * flow emits. Each navigation appends "/" and one argument to a base route. Sheet visibility is
 * local remembered state: the button sets it, and closing the sheet or picking a group clears it.
 */
package ai.consult.viewmodel

import life.femin.pregnancy.period.R

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import ai.video.AIAssistant
import app.navigation2.Route
import org.koin.androidx.compose.koinViewModel
import app.preferences.TrackScreen
import app.ui.component.BottomSheet
import app.ui.theme.Card
import app.ui.theme.Label
import consultant.AiConsultant

@Composable
fun AIChatHomeScreen(
    navController: NavController,
    viewModel: AIChatViewModel = koinViewModel()
) {
    // Held with remember, so it survives recomposition, and it is only changed by the button, the
    // sheet's onClose and a group tap.
    var sheetVisible by remember { mutableStateOf(false) }
    // Both collected State objects are read through .value inside the list builders, so a new
    // emission rebuilds the affected list.
    val chatList = viewModel.chatList.collectAsStateWithLifecycle()
    val selectedTopic = viewModel.selectedItem.collectAsStateWithLifecycle()

    // Called on every composition with this screen's route string.
    TrackScreen(Route.AIChatHomeScreen.route)
    Scaffold(
        backgroundColor = Color.White,
        floatingActionButton = {
            FloatingActionButton(
                onClick = {
                    sheetVisible = true
                },
                modifier = Modifier,
                shape = CircleShape
            ) {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            contentPadding = PaddingValues(
                top = innerPadding.calculateTopPadding(),
                bottom = innerPadding.calculateBottomPadding() + 32.dp
            ),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // No key is given, so rows are identified by position, and the index also decides
            // whether a divider follows the row. An empty chat list renders no rows.
            itemsIndexed(chatList.value) { index, item ->
                val group = item.consultant
                // The topic supplies both the message text and the id used in the chat route,
                // while the pair's isActive flag is passed on as isMine.
                val topic = item.chat
                // The 10 dp spacing here separates the card from its divider, and the list's own
                // 10 dp spacing separates the rows.
                Column(
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // A tap on the picture opens the group's about screen by group name. A tap
                    // elsewhere opens the chat for this topic by topic id. Both build the route as
                    // base route, "/", then the argument.
                    AIAssistant(
                        onProfileClick = {
                            navController.navigate(
                                Route.AIAssistantAboutScreen.route + "/" + item.consultant.name
                            )
                        },
                        name = stringResource(group.title.textRes),
                        profilePicture = painterResource(group.avatar),
                        message = topic.description,
                        onClick = {
                            navController.navigate(Route.AIChatScreen.route + "/" + topic.id) {}
                        },
                        isMine = item.isActive
                    )
                    // A divider is drawn only between rows. For example, with three items the
                    // lastIndex is 2, so dividers follow rows 0 and 1 but not row 2.
                    if (index != chatList.value.lastIndex) {
                        HorizontalDivider(color = Card)
                    }
                }
            }
        }
    }
    // The sheet is composed outside the Scaffold and only while the flag is true. Its onClose
    // resets the flag, which removes it from composition.
    if (sheetVisible) {
        BottomSheet(
            onClose = { sheetVisible = false }
        ) {
            Column {
                Text(
                    text = stringResource(R.string.judge_it),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Label,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal
                )
                Spacer(
                    modifier = Modifier.height(27.dp)
                )
                // Lists the matching groups below the centered title and the 27 dp gap.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Only groups that contain a topic tagged with the selected item
                    val groups = AiConsultant.all().filter { group ->
                        group.chats.any {
                            // The filter runs again each time this list's content is rebuilt,
                            // using the current selected item. If no topic carries that item, the
                            // list is empty and the sheet shows only its title.
                            it.modules.contains(selectedTopic.value)
                        }
                    }
                    itemsIndexed(groups) { index, group ->
                        Column(
                            verticalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // Uses the overload that takes the whole group, and the tap is handled
                            // through the clickable modifier instead of a click callback.
                            AIAssistant(
                                modifier = Modifier.clickable {
                                    // The flag is cleared before navigating. Remembered state is
                                    // kept while this screen sits on the back stack, so without
                                    // this the sheet would still be open on return.
                                    sheetVisible = false
                                    navController.navigate(Route.AIQuestionSelectScreen.route + "/" + group.name)
                                },
                                aiConsultant = group
                            )
                            if (index != AiConsultant.all().lastIndex) {
                                HorizontalDivider(color = Card)
                            }
                        }
                    }
                }
            }
        }
    }
}
