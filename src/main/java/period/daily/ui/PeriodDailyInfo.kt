/*
 * Shows the daily cycle summary card. A wrapper collects the view model's phase, tracking-text and
 * daily-tip flows into Compose state. It passes them to the view, along with a monthly callback
 * that logs an analytics event first. The view lays out an info column beside a vertical date
 * picker and overlays an animated tips button whenever a tip exists. Tapping that button opens
 * either a tips sheet or a premium prompt, depending on the subscription flag from injected
 * preferences; one remembered flag tracks whether a sheet is open.
 */
package period.daily.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import org.koin.compose.koinInject
import app.ui.button.RoundedButton
import events.periodLogListener as onLogButtonClick
import app.ui.component.AutoResizedText
import app.ui.component.BaseInfoBubble
import app.ui.component.BottomSheet
import androidx.compose.material3.Text
import app.preferences.AnalyticsLogger
import app.preferences.AppPreferences
import app.preferences.PeriodPhase
import ui.dialog.DialogContent
import model.CycleStageInfo
import app.ui.theme.AppFontFamily
import app.ui.theme.HighlightColor as BubbleBackground
import app.ui.theme.HighlightColor as CalendarBackground
import app.ui.theme.TextPrimary
import app.ui.theme.spacing
import app.period.viewmodel.PeriodViewModel
import java.util.Locale

/**
 * Each flow has a fallback so the first frame can render before any emission. The phase starts as
 * Follicular, and the tip and tracking info start as null, which hides the tip button and the
 * tracking text until values arrive.
 */
@Composable
fun PeriodDailyInfo(
    modifier: Modifier = Modifier,
    periodViewModel: PeriodViewModel,
    onClickMonthly : (Boolean) -> Unit,
    onGetPremiumClicked: () -> Unit,
    showTips: Boolean,
    onHideInfoBubble : () -> Unit
) {
    val context = LocalContext.current

    val cyclePhase by periodViewModel.cycleStartFlow.collectAsState(initial = PeriodPhase.Follicular)
    val dailyTip by periodViewModel.dailyTip.collectAsState(initial = null)
    val trackingInfo by periodViewModel.trackingInfo.collectAsState(initial = null)

    PeriodDailyInfoView(
        modifier = modifier,
        periodViewModel = periodViewModel,
        cyclePhase = cyclePhase,
        trackingInfo = trackingInfo,
        dailyTip = dailyTip,
        onClickMonthly = {
            AnalyticsLogger.logEvent(context, "period_log_button")
            onClickMonthly(it)
        },
        onGetPremiumClicked = onGetPremiumClicked,
        showTips = showTips,
        onHideInfoBubble = onHideInfoBubble
    )
}


/**
 * trackingInfo pairs a stage with an optional argument for formatting its text resource. A null
 * dailyTip removes the tips button.
 */
@Composable
fun PeriodDailyInfoView(
    modifier: Modifier,
    periodViewModel: PeriodViewModel,
    cyclePhase: PeriodPhase,
    trackingInfo: Pair<CycleStageInfo, Any?>?,
    dailyTip: CycleStageInfo?,
    onClickMonthly : (Boolean) -> Unit,
    onGetPremiumClicked: () -> Unit,
    showTips: Boolean,
    onHideInfoBubble : () -> Unit
) {
    val context = LocalContext.current
    // The card height is held in remembered state starting at 320dp, and the Row reads it on each
    // composition.
    val infoHeight = remember { mutableStateOf(320.dp) }

    // The composition loads asynchronously and stays null until ready. During that time the tips
    // button shows only its label.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(2131755035)
    )

    // This flag is true while a tips sheet or premium prompt is open. Every close, confirm and
    // dismiss path sets it back to false.
    val showTipsDialog = remember { mutableStateOf(false) }

    // The flag starts false, so a tip tap before the preference flow emits shows the premium
    // prompt rather than the tips sheet.
    val isPremium by koinInject<AppPreferences>().userSubscribedFlow.collectAsStateWithLifecycle(initialValue = false)

    // The source is remembered so it survives recomposition. Because indication is null, card taps
    // show no ripple.
    val clickSource = remember { MutableInteractionSource() }


    // The outer Box receives taps that inner clickables don't consume and uses them to hide the
    // info bubble. It also anchors the tip overlays to the whole card.
    Box(
        modifier = Modifier.clickable(
            indication = null,
            interactionSource = clickSource,
        ) {
            onHideInfoBubble()
        }
    ) {
        // The caller's modifier is applied to this Row, not to the outer Box, so the caller's
        // sizing and padding shape only the card itself.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(infoHeight.value)
                .clip(RoundedCornerShape(15.dp))
        ) {

            // Weight 2f against the picker's 1f gives this column two thirds of the width; for
            // example, a 360dp row splits into 240dp here and 120dp for the picker.
            Column(
                modifier = Modifier
                    .weight(2f)
                    .fillMaxHeight()
                    .background(Color.White)
                    .padding(MaterialTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The fertility badge appears only for phases flagged hasBadge, and it takes that
                // phase's intensity.
                if (cyclePhase.hasBadge) {
                    FertilityChance(cyclePhase.intensity)
                }

                // Weight 1f lets this column take whatever height is left between the badge and
                // the log button.
                Column(
                    modifier = Modifier.weight(1f).wrapContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // When second is non-null it is used as the format argument for textRes;
                    // otherwise the plain string is loaded.
                    trackingInfo?.let { info ->
                        val text = if (info.second != null) {
                            stringResource(
                                info.first.textRes,
                                info.second!!
                            )
                        } else {
                            stringResource(info.first.textRes)
                        }

                        AutoResizedText(
                            text = text,
                            modifier = Modifier.fillMaxSize(),
                            color = TextPrimary,
                            maxTextSize = 14.sp,
                            lineHeight = 24.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 6,
                            style = TextStyle(
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFontFamily,
                                lineHeight = 26.sp
                            )
                        )
                    }
                }

                // Stacking the bubble in the same Box as the button makes the bubble's offset
                // relative to the button.
                Box(contentAlignment = Alignment.Center) {
                    // The click first invokes the optional event listener if one is set, then
                    // requests the monthly screen with false.
                    RoundedButton(
                        textRes = 2131820811,
                        height = 40.dp,
                        onClick = {
                            onLogButtonClick?.invoke()
                            onClickMonthly(false)
                        }
                    )

                    // zIndex 1 keeps the bubble above the button, and the offset moves it 50dp
                    // right and 35dp up. Closing it goes through the same hide callback that card
                    // taps use.
                    if (showTips) {
                        BaseInfoBubble(
                            modifier = Modifier
                                .zIndex(1f)
                                .offset(50.dp, (-35).dp),
                            infoText = stringResource(2131821475),
                            horizontalOffset = 0.dp,
                            fraction = 0.2f,
                            bubbleColor = BubbleBackground,
                            onClose = {
                                onHideInfoBubble()
                            }
                        )
                    }
                }
            }

            // zIndex -1 draws the picker beneath the info column, so column content that spills
            // past its bounds, such as the offset bubble, stays visible over the picker.
            PeriodVerticalDatePicker(
                Modifier
                    .zIndex(-1f)
                    .weight(1f)
                    .background(CalendarBackground),
                periodViewModel
            ) {
                // A picked date is passed straight to the view model; this view reads nothing back
                // from it.
                periodViewModel.selectDate(it)
            }
        }

        if (dailyTip != null) {
            // The direction is read here because the graphicsLayer lambda below uses it to flip
            // the animation horizontally.
            val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
            val tipsClickSource = remember { MutableInteractionSource() }

            // A 65dp width with aspect ratio 1.2 gives a height of about 54dp. The button is
            // centred on the card, then shifted 50dp right and 90dp up.
            Box(
                modifier = Modifier
                    .width(65.dp)
                    .aspectRatio(1.2f)
                    .align(Alignment.Center)
                    .offset(50.dp, (-90).dp)
                    .clickable(
                        indication = null,
                        interactionSource = tipsClickSource,
                    ) {
                        // Any open bubble is hidden before the sheet opens, and the tap is logged
                        // afterwards.
                        onHideInfoBubble()
                        showTipsDialog.value = true
                        AnalyticsLogger.logEvent(context, "period_tips_clicked")
                    },
                contentAlignment = Alignment.Center
            ) {
                LottieAnimation(
                    composition = composition,
                    // Mirror the animation in right-to-left layouts
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer { scaleX = if (isRtl) -1f else 1f },
                    iterations = LottieConstants.IterateForever
                )
                // Uppercasing with Locale.ROOT keeps the label's casing independent of the device
                // locale, for example in languages with dotted and dotless i.
                Text(
                    text = stringResource(2131822703).uppercase(Locale.ROOT),
                    style = TextStyle(
                        color = TextPrimary,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        lineHeight = 9.sp
                    ),
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    color = TextPrimary
                )
            }
        }

        // The sheet is chosen on every recomposition, not just once. If the subscription flag
        // changes while a sheet is open, the shown sheet switches.
        if(showTipsDialog.value) {
            if(isPremium) {
               PeriodTipsBottomSheet(
                   onClose = {
                       showTipsDialog.value = false
                   },
                   titleId = 2131822704
               ) {
                   // If dailyTip becomes null while the sheet is open, the sheet stays open with
                   // an empty body.
                   dailyTip?.let { tip ->
                       PeriodTipsView(
                           textId = tip.textRes,
                           onButtonClicked = {
                               showTipsDialog.value = it
                           }
                       )
                   }
               }
            }else {
                // Only the close path logs "premium_dialog_closed". Confirm and dismiss reset the
                // flag without logging.
                BottomSheet(
                    onClose = {
                        showTipsDialog.value = false
                        AnalyticsLogger.logEvent(context, "premium_dialog_closed")
                    },
                    color = Color(0xFFFFF2F2)
                ) {
                    // Confirm resets the flag before invoking the premium callback, so the prompt
                    // is already closing when the callback runs.
                    DialogContent(
                        title = stringResource(2131822857),
                        onConfirm = {
                            showTipsDialog.value = false
                            onGetPremiumClicked()
                        },
                        onDismiss = {
                            showTipsDialog.value = false
                        }
                    )
                }
            }
        }
    }


}
