/*
 * Shows an onboarding page that simulates a generation step: a percentage counter animates from 70
 * to 100 while three Lottie panels, each with its own caption, replace one another and the heading
 * switches between titles from `generating`. The sequence starts when the pager reaches the page
 * just before the last entry of the view model's page list. The counter then runs for 9 seconds,
 * and 200 ms after it reads 100 the `onNext` callback fires. Three pointer releases anywhere on
 * the page call `onNext` at once instead.
 */
package onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import app.ui.theme.ProgressBackgroundColor
import app.ui.theme.AccentColor as ProgressTextColor
import app.ui.theme.TextSecondary as GeneratingTextColor
import app.ui.theme.spacing as dimens
import app.ui.welcome.WelcomeModuleData

/**
 * Lays out one panel: a looping Lottie animation from a raw resource, taking the height left over,
 * above a centred caption from a string resource.
 */
@Composable
fun GeneratingItem(
    titleRes: Int,
    animationRes: Int
)
{
    // The composition loads asynchronously, so the animation draws nothing until it is ready while
    // the caption already shows.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Int.MAX_VALUE iterations keep it repeating for as long as the panel is shown, and Crop
        // fills the weighted box and may clip the edges.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.weight(1f).padding(vertical = MaterialTheme.dimens.medium),
            iterations = Int.MAX_VALUE,
            contentScale = ContentScale.Crop
        )

        Text(
            text = stringResource(titleRes),
            color = GeneratingTextColor,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun OnboardingGenerating(
    generating: Generating,
    onNext : () -> Unit,
    pagerState: PagerState,
    welcomeModuleData: WelcomeModuleData,
    onboardingViewModel: OnboardingViewModel
) {
    // Target percentage for the counter; starting at 70 means the page opens already showing "70
    // %".
    var stage by remember { mutableIntStateOf(70) }
    // Selects the panel below: 80, 90 and 100 map to the three GeneratingItem panels, while the
    // starting 70 matches no branch, so the area stays empty until generation starts.
    var contentStage by remember { mutableStateOf(70) }
    // Counts pointer releases on this page; reaching 3 triggers the skip, and the ending effect
    // reads it so onNext is not called twice.
    var tapCount by remember { mutableStateOf(0) }
    // Duration in milliseconds of the counter animation; 9000 spreads 70→100 over 9 s, about one
    // percent per 300 ms on average.
    var stage2 by remember { mutableStateOf(9000) }

    val animatedStage by animateIntAsState(
        targetValue = stage,
        animationSpec = tween(durationMillis = stage2),
        label = "progress",
        finishedListener = { }
    )
    // Heading resource, moved to title2 and then title3 during generation, each change sliding in.
    var title by remember { mutableIntStateOf(generating.title1) }
    val scrollState = rememberScrollState()

    // --- КОНЦОВКА ---
    LaunchedEffect(animatedStage) {
        // This effect restarts for every animated frame value, and only the final 100 acts.
        if (animatedStage == 100) {
            delay(200)

            // After three taps the tap effect has already called onNext, so this branch skips a
            // second call.
            if (tapCount < 3) {
                onNext()
            }
        }
    }

    // После трёх тапов сразу завершаем генерацию и переходим дальше
    LaunchedEffect(tapCount) {
        // Only the exact value 3 acts; later taps push the count past it and do nothing more.
        if (tapCount == 3) {
            println("taps completed")
            // The zero duration is set before the target so that, if the target actually changes,
            // the counter jumps to 100 instead of running the 9 s tween.
            stage2 = 0
            stage = 100
            onNext()
        }
    }

  // Keyed on the current page, so turning to another page cancels this effect, even while it waits
  // in one of its delays.
  LaunchedEffect(pagerState.currentPage) {
      println("generating ${pagerState.currentPage} welcome: ${welcomeModuleData.onboardingScenario.lastIndex - 1}")

        // Only the second-to-last entry of onboardingViewModel.pageState starts generation.
        if (pagerState.currentPage == (onboardingViewModel.pageState.lastIndex - 1))
        {
            // Starts the counter run alongside the panel steps below: panel 80 at 0 s, 90 at 3 s,
            // 100 at 6 s, and the counter reaching 100 at 9 s.
            stage = 100

            contentStage = 80
            delay(3000)

            title = generating.title2
            contentStage = 90
            delay(3000)

            // title3 is optional; when null the heading keeps title2.
            if (generating.title3 != null) {
                title = generating.title3
            }
            contentStage = 100
        }
  }

    Column(
        modifier = Modifier
            .fillMaxSize()
            // --- ЛОГИКА КЛИКОВ ---
            .pointerInput(Unit) {
                coroutineScope {
                    awaitPointerEventScope {
                        // Loops for the life of the node; events are only read, never consumed, so
                        // the scroll modifier still receives them.
                        while (true) {
                            val event = awaitPointerEvent()
                            when (event.type) {
                                PointerEventType.Press -> println("press")
                                // Every release counts, including the end of a scroll drag, not
                                // only short taps.
                                PointerEventType.Release -> {
                                    println("release")

                                    // Увеличиваем счетчик
                                    tapCount++
                                }
                            }
                        }
                    }
                }
            }
            .verticalScroll(scrollState)
            .padding(MaterialTheme.dimens.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimens.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shows the interpolated value, so the text steps through each percentage as the animation
        // runs.
        Text(
            text = "$animatedStage %",
            modifier = Modifier
                .height(50.dp)
                .width(133.dp)
                .background(ProgressBackgroundColor, RoundedCornerShape(5.dp))
                .wrapContentSize()
                .offset(y = 4.dp),
            color = ProgressTextColor,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Each new title slides in from the right while the old one slides out to the left over
        // 300 ms.
        AnimatedContent(
            targetState = title,
            transitionSpec = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Left,
                    animationSpec = tween(300)
                ) togetherWith
                        slideOutOfContainer(
                            AnimatedContentTransitionScope.SlideDirection.Left,
                            animationSpec = tween(300)
                        )
            }
        ) { titleRes ->
            Text(
                text = stringResource(titleRes),
                textAlign = TextAlign.Center
            )
        }

        // Switches panels with the default AnimatedContent transition.
        AnimatedContent(
            targetState = contentStage,
            modifier = Modifier.fillMaxSize().weight(1f),
            label = "generatingContent"
        ) { currentStage ->
            when (currentStage) {
                80 -> GeneratingItem(
                    titleRes = generating.text1,
                    animationRes = generating.animation1
                )

                90 -> GeneratingItem(
                    titleRes = generating.text2,
                    animationRes = generating.animation2
                )

                100 -> GeneratingItem(
                    titleRes = generating.text3,
                    animationRes = generating.animation3
                )
            }
        }
    }
}
