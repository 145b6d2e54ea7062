/*
 * Renders one onboarding page for a yes/no question: the question text, an optional subtext, an
 * image, a Yes and a No button, and an optional "prefer not to say" text button. A remembered
 * visibility flag starts false and flips to true once the column is first placed, which starts
 * every entry animation together. Yes and No store the Boolean answer in AppPreferences under the
 * question's id, log an onboarding_answered analytics event, then call onNext. The opt-out button
 * only logs the event and advances.
 */
package onboarding

import life.femin.pregnancy.period.R

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.compose.koinInject
import app.preferences.AppPreferences
import app.ui.animation.animateAlpha
import app.ui.animation.animateSlideHorizontally
import app.ui.animation.animateSlideVertically
import app.ui.animation.HorizontalSlideDirection
import app.ui.animation.VerticalSlideDirection
import app.ui.theme.ButtonTextColor
import app.ui.theme.TitleTextStyle as QuestionTextStyle
import app.ui.theme.TextSecondary as SubtextColor
import app.ui.theme.spacing

@Composable
fun OnboardingYesNoQuestion(
    pagerState: androidx.compose.foundation.pager.PagerState,
    yesNoQuestion: YesNoQuestion,
    onNext: () -> Unit
) {
    // The context is read here during composition because the click lambdas below are not
    // composable and cannot read LocalContext themselves; they need it for
    // FirebaseAnalytics.getInstance.
    val context = LocalContext.current
    // Resolved through Koin; only the Yes and No handlers write to it.
    val prefs = koinInject<AppPreferences>()
    // Because the flag is remembered and starts false, the animated modifiers first compose in
    // their hidden state. Placement callbacks after the first one set it to true again, which
    // leaves the state unchanged.
    var isVisible by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            // Start the entry animations once the layout has been placed
            .onGloballyPositioned {
                isVisible = true
            }
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = stringResource(id = yesNoQuestion.questionTextRes),
            modifier = Modifier
                .animateSlideVertically(visible = isVisible),
            style = QuestionTextStyle
        )

        // The spacer sits inside the branch, so no gap is left when the question has no subtext.
        if (yesNoQuestion.subTextRes != null) {
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
            Text(
                text = stringResource(id = yesNoQuestion.subTextRes),
                modifier = Modifier
                    .animateSlideVertically(visible = isVisible),
                color = SubtextColor,

                )
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))

        // A null contentDescription treats the image as decorative for accessibility. It fades in
        // over 500 ms, half the 1000 ms the buttons take to slide in.
        Image(
            painter = painterResource(id = yesNoQuestion.imageRes),
            contentDescription = null,
            modifier = Modifier.animateAlpha(isVisible, durationMillis = 500)
        )

        Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))


        Row {
            // The Yes button slides in from the left. Its handler saves the answer before logging
            // and before calling onNext, so the preference is already written by the time the next
            // page runs.
            YesNoButton(
                modifier = Modifier.animateSlideHorizontally(HorizontalSlideDirection.Left, isVisible, durationMillis = 1000),
                selected = true,
                onClick = {
                    prefs.setYesNoAnswer(yesNoQuestion.questionId, true)
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    val params = Bundle().apply {
                        putString("question", yesNoQuestion.eventTitle)
                        putString("answer", true.toString())
                    }
                    firebaseAnalytics.logEvent("onboarding_answered", params)
                    onNext()
                }
            )
            // The flow matches Yes but stores false. The analytics answer is the string "false"
            // from toString, so the event values come out as "true", "false" and "not_prefer".
            YesNoButton(
                modifier = Modifier.animateSlideHorizontally(visible = isVisible, durationMillis = 1000),
                selected = false,
                onClick = {
                    prefs.setYesNoAnswer(yesNoQuestion.questionId, false)
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                    val params = Bundle().apply {
                        putString("question", yesNoQuestion.eventTitle)
                        putString("answer", false.toString())
                    }
                    firebaseAnalytics.logEvent("onboarding_answered", params)
                    onNext()

                }
            )
        }

        // Shown only when an opt-out label resource is set. This path writes nothing to
        // preferences, so any answer stored earlier for this questionId stays as it was; it only
        // logs "not_prefer" and advances.
        if(yesNoQuestion.notPreferTextRes != null){
            TextButton(onClick = {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val params = Bundle().apply {
                    putString("question", yesNoQuestion.eventTitle)
                    putString("answer", "not_prefer")
                }
                firebaseAnalytics.logEvent("onboarding_answered", params)
                onNext()

            }, modifier = Modifier.animateSlideVertically(VerticalSlideDirection.Bottom, isVisible)) {
                Text(
                    text = stringResource(id = yesNoQuestion.notPreferTextRes),
                    fontWeight = FontWeight.Medium
                )
            }
        }

    }

}


/**
 * Both buttons draw the same button_choice_selected drawable, so selected does not change how the
 * button looks; it only chooses the label, R.string.yes when true and R.string.no when false. The
 * click handler is on the image, which is clipped to a RoundedCornerShape of 50 percent, so the
 * touch area follows the rounded shape. The label is centred over the image by the Box.
 */
@Composable
fun YesNoButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {

        Image(
            painter = painterResource(id = R.drawable.button_choice_selected),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .clickable(onClick = onClick)
        )
        Text(
            text = stringResource(id = if (selected) R.string.yes else R.string.no),
            color = ButtonTextColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
