package app.navigation2

import h1.h_2
import locale.util.WelcomeModule
import story.Story2

/**
 * Each subclass fixes its height at construction; only the fields passed in can change later.
 */
sealed class SheetState(val height: Float) {

    class TextSheet(var text: String, var onClose: () -> Unit) : SheetState(h_2.l(20))

    class WelcomeSheet(var requestedWelcomeModule: WelcomeModule, var onClose: () -> Unit) : SheetState(h_2.l(30))

    class StorySheet(var selectedStory: Story2, var onClose: () -> Unit) : SheetState(h_2.l(0))
}
