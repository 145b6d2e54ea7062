/*
 * Renders the body of an information dialog: a centered heading, up to three bordered sections
 * picked by a CycleFilter, and an OK button that calls the supplied callback.
 * PeriodCyclesInfoDialog decides which sections appear and builds each section's text, while
 * PeriodCycleInfoBox draws the rounded border with a title pill sitting on its top edge. Each
 * section has a description line and a second line that joins a styled lead-in string to a
 * formatted string filled from fixed integers. No state is held, so the output depends only on the
 * filter and the string resources.
 */
package dalnolor.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.button.RoundedButton as RoundedIconButton
import app.ui.theme.ColorPalette

/**
 * filter defaults to ALL, so a caller that passes only onButtonClicked gets all three sections;
 * the callback is used only as the OK button's click handler.
 */
@Composable
fun PeriodCyclesInfoDialog(
    filter: CycleFilter = CycleFilter.ALL,
    onButtonClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.period_cycles_label),
            color = ColorPalette.textPrimary(),
            fontSize = 18.sp,
            fontWeight = FontWeight.W400
        )

        // ALL shows every section, and each of the other three filter values shows only its own
        // section. The spacer is taller than the box title's upper half (17dp), which is drawn
        // above the box through an offset that adds no layout height, so the spacer keeps that
        // half from overlapping the heading.
        if (filter == CycleFilter.ALL || filter == CycleFilter.CYCLE_LENGTH) {
            Spacer(Modifier.height(34.dp))
            PeriodCycleInfoBox(
                title = stringResource(id = R.string.period_cycles_cycle_length),
                content = {
                    Text(
                        text = stringResource(id = R.string.period_cycles_cycle_length_desc),
                        color = ColorPalette.textSecondary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W100
                    )

                    Text(
                        text = buildAnnotatedString {
                            // The SpanStyle applies only to text appended inside this lambda, so
                            // the lead-in is drawn in the primary color at W300, and the next
                            // append falls back to the Text's secondary color and W100.
                            withStyle(
                                style = SpanStyle(
                                    color = ColorPalette.textPrimary(),
                                    fontWeight = FontWeight.W300
                                )
                            ) { append(stringResource(id = R.string.period_cycles_range)) }

                            // The integers 21 and 35 fill, in order, the format placeholders of
                            // this string resource.
                            append(stringResource(id = R.string.period_cycles_median_cycle_length, 21, 35))
                        },
                        color = ColorPalette.textSecondary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W100
                    )
                }
            )
        }

        // The 30dp spacer also leaves room for this box's title, which rises 17dp above the box.
        if (filter == CycleFilter.ALL || filter == CycleFilter.PERIOD_LENGTH) {
            Spacer(Modifier.height(30.dp))
            PeriodCycleInfoBox(
                title = stringResource(id = R.string.period_cycles_period_length),
                content = {
                    Text(
                        text = stringResource(id = R.string.period_cycles_period_length_desc),
                        color = ColorPalette.textSecondary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W100
                    )

                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = ColorPalette.textPrimary(),
                                    fontWeight = FontWeight.W300
                                )
                            ) { append(stringResource(id = R.string.period_cycles_range)) }

                            // The integers 2 and 7 fill this resource's placeholders in order.
                            append(stringResource(id = R.string.period_cycles_median_period_length, 2, 7))
                        },
                        color = ColorPalette.textSecondary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W100
                    )
                }
            )
        }

        if (filter == CycleFilter.ALL || filter == CycleFilter.CYCLE_VARIATION) {
            Spacer(Modifier.height(30.dp))
            PeriodCycleInfoBox(
                title = stringResource(id = R.string.period_cycles_cycle_length_variation),
                content = {
                    Text(
                        text = stringResource(id = R.string.period_cycles_cycle_length_variation_desc),
                        color = ColorPalette.textSecondary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W100
                    )

                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = ColorPalette.textPrimary(),
                                    fontWeight = FontWeight.W300
                                )
                            ) { append(stringResource(id = R.string.period_cycles_variation)) }

                            // This resource takes a single integer argument, filled with 7.
                            append(stringResource(id = R.string.period_cycles_medium_cycle_length_variation, 7))
                        },
                        color = ColorPalette.textSecondary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W100
                    )
                }
            )
        }


        // Separates the last visible section from the button, whichever filter is in use.
        Spacer(Modifier.height(18.dp))

        // RoundedIconButton is an import alias of app.ui.button.RoundedButton; it takes a string
        // resource id rather than a resolved string.
        RoundedIconButton(
            textRes = R.string.ok,
            onClick = onButtonClicked
        )
    }
}

/**
 * Only the outer Box uses the caller's modifier; the bordered column and the title pill each start
 * from a fresh Modifier.
 */
@Composable
fun PeriodCycleInfoBox(
    modifier: Modifier = Modifier,
    title: String,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // A top padding of 30dp clears the title pill's lower half: the pill is 34dp tall and
        // shifted up 17dp, so 17dp of it lies inside the border, leaving a 13dp gap above the
        // first content line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, ColorPalette.accentColor(), RoundedCornerShape(12.dp))
                .padding(start = 12.dp, top = 30.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The content's children are stacked with 8dp between them by the column's spacedBy
            // arrangement.
            content()
        }

        // Title label straddling the top edge of the bordered box
        Box(
            modifier = Modifier
                .height(34.dp)
                .offset(y = (-17).dp)
                .padding(start = 12.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(ColorPalette.accentColor())
                .padding(horizontal = 24.dp, vertical = 4.dp)
                .align(Alignment.TopStart)
        ) {
            // Modifier order sets the pill's layout: the first padding moves it 12dp in from the
            // left edge, clip and background then paint the rounded accent shape, and the second
            // padding insets this text 24dp horizontally and 4dp vertically inside it.
            Text(
                text = title,
                color = ColorPalette.bannerTextColor(),
                fontSize = 14.sp
            )
        }
    }
}
