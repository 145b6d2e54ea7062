/*
 * Lists the card sections with the colors, icons, title, background and arrows each one draws, and
 * derives from each section the tools it offers. All three sections share the white selected text,
 * the background and both arrows. They differ only in color, icons and title.
 */
package pregnancy.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette
import baby.BabyTool
import tools.HomeTool
import tools.Tool
import life.femin.pregnancy.period.R

/**
 * The three sections of a week's pregnancy card, in tab order: what the baby does, what the mom
 * goes through, and useful advice.
 */
enum class PregnancyCardType(
    val color: Color,
    @DrawableRes val iconRes: Int,
    @DrawableRes val selectedIconRes: Int,
    @StringRes val titleRes: Int,
    val selectedTextColor: Color,
    @DrawableRes val backgroundRes: Int,
    @DrawableRes val arrow: Int,
    @DrawableRes val backArrow: Int,
) {
    Baby(
        ColorPalette.colorFFEA7CA7(), R.drawable.boy, R.drawable.boy_selected, R.string.baby,
        Color.White, R.drawable.bg_pregnancy_info_card, R.drawable.ic_back_arrow, R.drawable.ic_arrow
    ),
    Mom(
        ColorPalette.colorFF7180E2(), R.drawable.girl, R.drawable.girl_selected, R.string.mom,
        Color.White, R.drawable.bg_pregnancy_info_card, R.drawable.ic_back_arrow, R.drawable.ic_arrow
    ),
    /**
     * Its selected and unselected icons are the same drawable, so selecting this tab leaves its
     * icon unchanged.
     */
    UsefulAdvice(
        ColorPalette.colorFFD171EB(), R.drawable.ic_info, R.drawable.ic_info, R.string.useful_advice,
        Color.White, R.drawable.bg_pregnancy_info_card, R.drawable.ic_back_arrow, R.drawable.ic_arrow
    );

    /**
     * The tools the opened card offers under its text: the baby's own on the baby card, the
     * mom's and family's on the other two (each card showing the tool's icon for it).
     */
    val tools: List<Tool>
        get() = when (this) {
            // entries lists every BabyTool constant in declaration order. The when has no else
            // branch, so a new section fails to compile until it is given tools.
            Baby -> BabyTool.entries
            Mom, UsefulAdvice -> HomeTool.entries
        }
}
