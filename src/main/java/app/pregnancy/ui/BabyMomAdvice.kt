/*
 * Two composables for the pregnancy home: a week caption that can be tapped, and a row of card
 * entries whose taps come back as plain indexes. The index is the PregnancyCardType ordinal, so a
 * caller turns it back with PregnancyCardType.entries[index], as PregnancyHeader does. Neither
 * keeps state; selection and navigation are left to the callbacks.
 */
package app.pregnancy.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui.theme.TextPrimary
import app.ui.theme.spacing
import life.femin.pregnancy.period.R
import pregnancy.card.PregnancyCardInsideItem
import pregnancy.card.PregnancyCardType

/**
 * Under the baby's picture: the shown week of [weekAndDay] and, while that is the current week,
 * the days left until the due date. A tap anywhere calls [onClick].
 */
@Composable
fun babyMomAdviceView(
    modifier: Modifier,
    weekAndDay: Pair<Int, Int>,
    daysLeft: Int,
    isCurrentWeek: Boolean,
    onClick: () -> Unit
) {
    // Padding comes before clickable, so the bottom spacing lies outside the tappable area.
    Column(
        modifier = modifier
            .padding(bottom = MaterialTheme.spacing.large)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Formats week_dynamic with the week number, the pair's first value.
        Text(
            text = stringResource(R.string.week_dynamic, weekAndDay.first),
            color = TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        // The countdown appears only for the current week; any other week shows just its number.
        if (isCurrentWeek) {
            Text(
                text = stringResource(R.string.days_left, daysLeft),
                color = TextPrimary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * One entry per [PregnancyCardType] (baby, mom, useful advice) side by side; a tap reports the
 * entry's index, its type's ordinal.
 */
@Composable
fun babyMomAdviceItem(modifier: Modifier, onItemClick: (Int) -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small)
    ) {
        // Entries come in declaration order, so the row's order and the reported indexes follow
        // it. Each entry takes an equal share of the width through weight(1f), and none is drawn
        // as selected.
        PregnancyCardType.entries.forEach { type ->
            PregnancyCardInsideItem(
                modifier = Modifier.weight(1f),
                pregnancyCardType = type,
                isSelected = false,
                onSelected = { onItemClick(it.ordinal) }
            )
        }
    }
}
