/*
 * Draws the top bar of a breathing-exercise screen and shows one of two groups of actions, chosen
 * by the current BreathPhase. The caller owns all state: phase, sound flag and count come in as
 * parameters, and each tap is reported back through a callback rather than changed here. In
 * NOT_STARTED the bar shows a count chip, but only when onCountClick is given. In any other phase
 * it shows sound, restart, exit and play/pause icons instead. A LookaheadScope wraps the bar so
 * the title's bounds can animate as the phase changes.
 */
package app.ui.breath

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.animateBounds
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.ui.theme.ColorPalette
import app.ui.theme.spacing

@OptIn(ExperimentalMaterial3Api::class, ExperimentalSharedTransitionApi::class)
@Composable
fun BreathTrainingTopBar(modifier:Modifier = Modifier,
           breathPhase:BreathPhase = BreathPhase.NOT_STARTED,
           isSoundOn:Boolean,
           onBack:() -> Unit = {},
           onClickSound:(Boolean) -> Unit,
           onRestart:() -> Unit = {},
           onStateChange:(BreathPhase) -> Unit,
           onCountClick: (()->Unit)? = null,
           count:Int = 0
) {

   // A transparent container lets whatever is drawn behind the screen show through the bar.
   val topBarColors =  TopAppBarDefaults.centerAlignedTopAppBarColors(
       containerColor = Color.Transparent
   )
    // animateBounds needs a LookaheadScope to measure the title's target size ahead of time.
    // Without this wrapper the title would jump between widths instead of animating.
    LookaheadScope{
        CenterAlignedTopAppBar(
            title = {
                // Title bounds animate when it switches to full width.
                val titleModifier = if (breathPhase != BreathPhase.NOT_STARTED) {
                    // In every phase except NOT_STARTED the title stretches to fill the width.
                    // Outside NOT_STARTED the count chip is hidden, and the action icons take its
                    // place in the actions slot.
                    Modifier.fillMaxWidth()
                } else {
                   Modifier
                }.animateBounds(this@LookaheadScope)

                Text(text = stringResource(R.string.breath_thing_200),
                    modifier = titleModifier,
                    color = ColorPalette.primaryText(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                )

            },
            modifier = modifier,
            navigationIcon = {
                Icon(painter = painterResource(id = R.drawable.back),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(onClick = onBack),
                    tint = ColorPalette.primaryText()
                )

            },
            actions = {
                AnimatedVisibility(visible = breathPhase!= BreathPhase.NOT_STARTED,
                    enter = slideInVertically(initialOffsetY = {-it}),
                    exit = slideOutVertically(targetOffsetY = {-it})
                ) {
                    // The icons appear left to right in this order: sound, restart, exit,
                    // play/pause.
                    Row(horizontalArrangement = Arrangement.Start
                    ) {

                        // The icon shows the current sound state, and a tap sends the opposite
                        // value. For example, isSoundOn = true calls onClickSound(false). The bar
                        // never flips the flag itself, so the icon changes only after the caller
                        // passes a new isSoundOn.
                        Icon(painter = painterResource(id = if(isSoundOn) R.drawable.audio_on else R.drawable.audio_off),
                            contentDescription = null,
                            modifier = Modifier.clickable{
                                onClickSound(!isSoundOn)
                            }
                        )

                        Icon(painter = painterResource(id = R.drawable.restart),
                            contentDescription = null,
                            modifier = Modifier.clickable(onClick = onRestart))

                        // Exit asks for NOT_STARTED. Once the caller applies it, this row slides
                        // out and the count chip can slide in.
                        Icon(painter = painterResource(id = R.drawable.exit),
                            contentDescription = null,
                            modifier = Modifier.clickable{
                                onStateChange(BreathPhase.NOT_STARTED)
                            })
                        // The icon shows play while PAUSED and pause in any other phase. A tap
                        // asks for RUNNING when PAUSED and for PAUSED from any other phase, so
                        // RUNNING becomes PAUSED.
                        Icon(painter = painterResource(id = if (breathPhase == BreathPhase.PAUSED) R.drawable.play else R.drawable.pause),
                            contentDescription = null,
                            modifier = Modifier.clickable{
                                onStateChange(
                                    if (breathPhase == BreathPhase.PAUSED) BreathPhase.RUNNING else BreathPhase.PAUSED
                                )
                            }
                        )

                    }
                }

                AnimatedVisibility(visible = onCountClick != null && breathPhase == BreathPhase.NOT_STARTED,
                    enter = slideInHorizontally(initialOffsetX = {it}),
                    exit = slideOutHorizontally(targetOffsetX = {it})
                ) {

                    // Modifier order matters here. The rounded background is drawn first, so it
                    // also covers the padding. Clip keeps the ripple inside the corners. Because
                    // clickable comes after padding, only the inner content area reacts to taps.
                    androidx.compose.foundation.layout.Row(
                        modifier = Modifier
                            .background(color = ColorPalette.cardColor(), RoundedCornerShape(16.dp))
                            .clip(RoundedCornerShape(16.dp))
                            .padding(
                                start = MaterialTheme.spacing.large,
                                top = MaterialTheme.spacing.small,
                                end = MaterialTheme.spacing.large,
                                bottom = MaterialTheme.spacing.small
                            )
                            .clickable{onCountClick?.invoke()},
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // The 2.dp top padding nudges the 20.dp anchor icon down relative to the
                        // centred count text.
                        Image(
                            painter = painterResource(id = R.drawable.anchor),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 2.dp)
                                .size(20.dp)
                        )
                        // The count is printed as given, with no formatting or limit, so 0 shows
                        // "0" and 1234 shows "1234".
                        Text(text = count.toString(),
                            modifier = Modifier.padding(start = 6.dp),
                            color = ColorPalette.primaryText(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            },
            colors = topBarColors
        )
    }
}
