package app.navigation2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import locale.util.WelcomeModule
import life.femin.pregnancy.period.data.model.story.Story

/**
 * Each subclass fixes its height at construction; only the fields passed in can change later.
 */
sealed class SheetState(val height: Dp) {

    class TextSheet(var text: String, var onClose: () -> Unit) : SheetState(20.dp)

    class WelcomeSheet(var requestedWelcomeModule: WelcomeModule, var onClose: () -> Unit) : SheetState(30.dp)

    class StorySheet(var selectedStory: Pair<Long, Story>, var onClose: () -> Unit) : SheetState(0.dp)

    /** The week's baby card, attached under the home screen; [baby] is the card's baby text. */
    class BabySheet(var baby: String, var onClose: () -> Unit) : SheetState(30.dp)
}
