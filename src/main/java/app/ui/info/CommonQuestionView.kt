/*
 * Renders a frequently-asked-questions section: a header row, then one expandable card for each
 * question that applies to the user's chosen welcome module. CommonQuestionView filters the
 * questions from CycleInfo and passes each one to QuestionItem. QuestionItem keeps the expanded
 * flag and a flag recording whether the answer has finished typing. Tapping a card goes through
 * onQuestionClicked, which flips the expanded flag and logs an analytics event only when the card
 * opens. On first expansion LetterByLetterAnimatedText types the answer out and then reports
 * completion, so later expansions show the full text at once.
 */
package app.ui.info

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import life.femin.pregnancy.period.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.preferences.AppPreferences
import app.preferences.AnalyticsLogger.logEvent
import cycle.CycleInfo
import faq.QuestionInfo
import kotlinx.coroutines.delay
import locale.util.WelcomeModule
import org.koin.compose.koinInject
import app.ui.theme.spacing
import app.ui.theme.TextPrimary as textPrimary
import app.ui.theme.TextSecondary as textSecondary
import java.text.BreakIterator
import java.text.StringCharacterIterator

@Composable
fun CommonQuestionView(
    modifier: Modifier = Modifier,
    moduleInfoData: CycleInfo
) {
    val context = LocalContext.current
    val appPrefs = koinInject<AppPreferences>()
    // A null preference falls back to the pregnancy tracker module, so questions tagged for that
    // module are shown when the user never picked one.
    val selectedModule = appPrefs.welcomeModule ?: WelcomeModule.PregnancyTracker
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(bottom = MaterialTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_faq),
                    contentDescription = "",
                    modifier = Modifier.size(42.dp)
                )

                Text(
                    text = stringResource(R.string.common_question_faq),
                    color = textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 25.sp,
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.spacing.large)
                )
            }
            // Questions are shown in the order faQs holds them. Untagged questions appear for
            // every module; a tagged one appears only when its tag equals the selected module. For
            // example, with no saved selection, a question tagged PregnancyTracker is shown and
            // one tagged for any other module is skipped.
            for (faq in moduleInfoData.faQs) {
                if(faq.welcomeModule != null) {
                    if(faq.welcomeModule == selectedModule) {
                        QuestionItem(Modifier, faq)
                    }
                } else {
                    QuestionItem(Modifier, faq)
                }
            }

        }
    }
}

/**
 * Both remembered flags sit outside AnimatedVisibility, so they survive collapsing. Once typing
 * has finished, re-expanding shows the whole answer immediately. If the collapse removes the
 * answer before typing ends, the next expansion types it again from the start.
 */
@Composable
fun QuestionItem(modifier: Modifier, faq: QuestionInfo) {
    val context = LocalContext.current
    val expanded = remember {
        mutableStateOf(false)
    }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.typing_animation))
    // Despite its name, false means the answer still has to be typed. It turns true when typing
    // completes, which stops the indicator and makes the answer render in full.
    val showAnswerWithAnimation = remember {
        mutableStateOf(false)
    }
    // The whole card is the click target, and clipping before clickable keeps the press indication
    // inside the rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = MaterialTheme.spacing.small)
            .background(Color.White, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = {
                onQuestionClicked(context, expanded = expanded)
            })
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Row {
                ConstraintLayout(
                    modifier = Modifier.weight(1f)
                ) {
                    // The question text takes the width left of the icon through
                    // fillToConstraints, so long questions wrap instead of running under the icon.
                    val (questionText, disclosureIcon) = createRefs()
                    Text(
                        text = stringResource(faq.question.textRes),
                        color = textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Light,
                        lineHeight = 18.sp,
                        modifier = Modifier
                            .constrainAs(questionText) {
                                start.linkTo(parent.start)
                                end.linkTo(disclosureIcon.start)
                                width = Dimension.fillToConstraints
                            }
                            .padding(MaterialTheme.spacing.large)
                    )
                    Image(
                        painter = painterResource(R.drawable.disclosure_icon),
                        contentDescription = "",
                        modifier = Modifier
                            .constrainAs(disclosureIcon) {
                                // Linking both top and bottom to the parent centres the arrow
                                // vertically against the question text, however many lines it
                                // wraps to.
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                            .padding(end = MaterialTheme.spacing.large)
                            .size(14.dp)
                            .then(
                                if (expanded.value) Modifier.rotate(180f) else Modifier
                            )
                    )
                }
            }
            // The answer is composed only while expanded or animating out, so the typing effect
            // starts fresh on each expansion that still needs it.
            AnimatedVisibility(visible = expanded.value) {
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = MaterialTheme.spacing.large,
                            vertical = MaterialTheme.spacing.small
                        )
                ) {
                    Divider()
                    Box(
                        modifier = Modifier
                            .padding(vertical = MaterialTheme.spacing.extraSmall)
                    ) {
                        // looping indicator shown until the answer has been typed out
                        LottieAnimation(
                            composition,
                            modifier = Modifier.size(17.dp),
                            isPlaying = !showAnswerWithAnimation.value,
                            iterations = LottieConstants.IterateForever
                        )
                        // animated stays false until the completion callback flips the card's
                        // flag, so a fully typed answer is never typed again for this card.
                        LetterByLetterAnimatedText(
                            modifier = Modifier
                                .padding(top = MaterialTheme.spacing.small),
                            text = stringResource(faq.answer.textRes),
                            animated =  showAnswerWithAnimation.value,
                            onTextAnimCompleted = {
                                showAnswerWithAnimation.value = true
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * When animated is false, types text out one user-perceived character at a time and then calls
 * onTextAnimCompleted. When animated is true, it shows the text whole.
 */
@Composable
fun LetterByLetterAnimatedText(
    modifier: Modifier,
    text: String,
    animated: Boolean,
    onTextAnimCompleted : () -> Unit
) {
    // Starts empty, so nothing is shown during the initial one-second pause.
    val typedText = remember { mutableStateOf("") }
    // Milliseconds between characters. With the one-second pause, a 120-character answer finishes
    // after about 1000 + 120 × 25 = 4000 ms.
    val animationDelay = 25 // here you can control the speed
    if(!animated) {
        // A character BreakIterator steps over grapheme boundaries, so an emoji or an accented
        // letter built from several code units is revealed whole. remember(text) supplies a fresh
        // iterator when the text changes.
        val iterator = remember(text) { BreakIterator.getCharacterInstance() }
        // Keyed on text, so the effect restarts for new text. If this composable leaves
        // composition first, the effect is cancelled and the callback never fires. Tracing "Hi":
        // next() returns 1 (showing "H ⬤"), then 2 (showing "Hi ⬤"), then -1, which ends the loop.
        // Empty text returns -1 at once, so the callback fires right after the pause.
        LaunchedEffect(key1 = text, block = {
            delay(1000)
            iterator.text = StringCharacterIterator(text)
            // we need to know where each character ends and the next one begins
            var nextPos = iterator.next()
            while (nextPos != -1) {
                // get the part of the text that we need to show now
                typedText.value = "\t\t\t${text.subSequence(0, nextPos)} ⬤"
                // find the next end location
                nextPos = iterator.next()
                // The pause follows every update, including the last, before the loop sees the
                // end.
                delay(animationDelay.toLong())
            }
            //on type writer view complete
            onTextAnimCompleted.invoke()
        })
    } else typedText.value = "\t\t\t${text}"
    // Three leading tabs indent the first line in both modes; the trailing dot marks the typing
    // position and is gone once the full text is shown.
    Text(
        text = typedText.value,
        color = textSecondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Thin,
        lineHeight = 18.sp
    )
}

/**
 * Only the change to expanded is logged, so collapsing sends nothing, while each new expansion of
 * the same card logs again.
 */
private fun onQuestionClicked(context: Context, expanded: MutableState<Boolean>) {
    expanded.value = !expanded.value
    if (expanded.value) {
        logEvent(context, "info_common_question_clicked")
    }
}
