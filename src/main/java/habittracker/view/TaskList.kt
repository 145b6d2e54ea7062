/*
 * Lays out the day's habit rows and, during the tutorial, points a spotlight at one row's check
 * circle. Each TaskItem reports its circle's bounds in root coordinates into checkBounds, keyed by
 * task id. TaskList picks the tutorial's row by index and looks up that rect, and once both exist
 * it hands a Spotlight to the caller through spotlight. Row taps and menu choices go straight to
 * the caller's callbacks with the task attached. The whole list sits in AnimatedContent, so a
 * change of selectedDay slides it sideways.
 */
package habittracker.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.habit.TaskUIModel as TaskUiModel
import app.habit.model.habitColorFromValue
import app.navigation2.Route
import app.ui.theme.TextPrimary
import app.ui.theme.TextSecondary
import app.ui.theme.spacing
import kotlinx.datetime.LocalDate
import life.femin.pregnancy.period.R
import spotlight.Spotlight
import tasks.TaskStatus
import tutorial.HabitStep

/**
 * The habits of the selected day. Each row's circle marks the habit done (a second tap takes the
 * mark back); its menu skips, duplicates or deletes it. Changing day slides the list in from the
 * side of the new day. During the tutorial, the check circle of the first, second and third habit
 * is spotlighted in turn, and checking it moves the tutorial on.
 */
@Composable
fun TaskList(
    modifier: Modifier,
    tasks: List<TaskUiModel>,
    selectedDay: LocalDate,
    previousSelectedDay: LocalDate,
    spotlight: (Spotlight) -> Unit,
    taskCheckStep: HabitStep?,
    onHabitTutorialStepClicked: (HabitStep?) -> Unit,
    onComplete: (TaskUiModel, Boolean) -> Unit,
    onDelete: (TaskUiModel) -> Unit,
    onCopy: (TaskUiModel) -> Unit,
    onSkip: (TaskUiModel, Boolean) -> Unit,
) {
    // Only the three check steps map to a row index; every other step, null included, turns the
    // spotlight off.
    val spotlightIndex = when (taskCheckStep) {
        HabitStep.SHOW_FIRST_TASK_CHECK -> 0
        HabitStep.SHOW_SECOND_TASK_CHECK -> 1
        HabitStep.SHOW_THIRD_TASK_CHECK -> 2
        else -> null
    }
    // A remembered map from task id to the check circle's bounds. Each layout pass replaces the
    // entry for that id, so the rect follows the row as the list scrolls or moves.
    val checkBounds = remember { mutableStateOf<Map<Long, Rect>>(emptyMap()) }
    val spotlightText = stringResource(R.string.habit_tutorial_check_spotlight)
    // getOrNull gives no target when the day has too few habits: the third check step with only
    // two tasks spotlights nothing.
    val spotlightTask = spotlightIndex?.let { tasks.getOrNull(it) }
    // Null until the chosen row has been laid out once. Its first positioning writes checkBounds,
    // which recomposes this function and supplies the rect.
    val spotlightRect = spotlightTask?.let { checkBounds.value[it.id] }
    // Keyed on the step, the task and its rect, so a moved circle re-issues the spotlight at its
    // new place, and a new step aims it at the next row.
    LaunchedEffect(taskCheckStep, spotlightTask?.id, spotlightRect) {
        if (spotlightTask != null && spotlightRect != null) {
            // Tapping the spotlighted circle completes that task the same way its own row does,
            // then reports a null step; skipping reports END, and dismissing does nothing.
            spotlight(
                Spotlight(
                    targetRect = spotlightRect,
                    spotlightText = spotlightText,
                    onTargetClicked = {
                        onComplete(spotlightTask, false)
                        onHabitTutorialStepClicked(null)
                    },
                    onDismiss = {},
                    onSkipClicked = { onHabitTutorialStepClicked(HabitStep.END) },
                    spotlightScreen = Route.HabitTracker,
                )
            )
        }
    }

    // The direction comes from comparing days. Moving to a later or the same day slides the new
    // list in from the right (offset +width) and the old one out to the left; going back mirrors
    // that.
    AnimatedContent(
        targetState = selectedDay,
        transitionSpec = {
            val forward = selectedDay >= previousSelectedDay
            slideInHorizontally { if (forward) it else -it } togetherWith
                slideOutHorizontally { if (forward) -it else it }
        },
        label = "taskList",
    ) { _ ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                // The list ends with room for the add habit button (56dp, raised by large) below its last row.
                .padding(top = MaterialTheme.spacing.medium, bottom = 56.dp + MaterialTheme.spacing.large + MaterialTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        ) {
            // Each callback binds its task; completion always passes false and skip always passes
            // true.
            tasks.forEach { task ->
                TaskItem(
                    task = task,
                    onCheckPositioned = { rect -> checkBounds.value = checkBounds.value + (task.id to rect) },
                    onComplete = { onComplete(task, false) },
                    onSkip = { onSkip(task, true) },
                    onCopy = { onCopy(task) },
                    onDelete = { onDelete(task) },
                )
            }
        }
    }
}

@Composable
private fun TaskItem(
    task: TaskUiModel,
    onCheckPositioned: (Rect) -> Unit,
    onComplete: () -> Unit,
    onSkip: () -> Unit,
    onCopy: () -> Unit,
    onDelete: () -> Unit,
) {
    val context = LocalContext.current
    val spacing = MaterialTheme.spacing
    // Null when the task has no history entry, which shows the empty circle.
    val status = task.taskHistory?.taskStatus
    var menuOpen by remember { mutableStateOf(false) }
    // A null bgColor falls back to habitColorFromValue(0).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(habitColorFromValue(task.bgColor ?: 0).color, RoundedCornerShape(12.dp))
            .padding(horizontal = spacing.medium, vertical = spacing.smallPlus),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The when has no else, so TaskStatus has just COMPLETED and SKIPPED. The circle reports
        // its bounds in root coordinates, the space the spotlight draws in, and a tap calls
        // onComplete whatever the current status is.
        Image(
            painter = painterResource(
                when (status) {
                    TaskStatus.COMPLETED -> R.drawable.ic_checked_circle_gray
                    TaskStatus.SKIPPED -> R.drawable.ic_x_circle
                    null -> R.drawable.ic_unchecked_circle
                }
            ),
            contentDescription = stringResource(R.string.mark_as_completed_text),
            modifier = Modifier
                .size(28.dp)
                .onGloballyPositioned { onCheckPositioned(it.boundsInRoot()) }
                .clickable { onComplete() },
        )
        // weight(1f) gives the text all the spare width, which pushes the menu icon to the row's
        // end.
        Column(modifier = Modifier.weight(1f).padding(start = spacing.medium)) {
            // Only a completed habit is struck through; a skipped one shows the x circle but plain
            // text.
            Text(
                text = task.name,
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textDecoration = if (status == TaskStatus.COMPLETED) TextDecoration.LineThrough else TextDecoration.None,
            )
            Text(text = taskRepeatText(context, task), color = TextSecondary, fontSize = 12.sp)
        }
        // The Box anchors the dropdown to the menu icon.
        Box {
            Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = task.name,
                modifier = Modifier.clickable { menuOpen = true },
            )
            // Each item closes the menu first and then calls its callback.
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                DropdownMenuItem(text = { Text(stringResource(R.string.skip)) }, onClick = { menuOpen = false; onSkip() })
                DropdownMenuItem(text = { Text(stringResource(R.string.habit_duplicate)) }, onClick = { menuOpen = false; onCopy() })
                DropdownMenuItem(text = { Text(stringResource(R.string.delete)) }, onClick = { menuOpen = false; onDelete() })
            }
        }
    }
}
