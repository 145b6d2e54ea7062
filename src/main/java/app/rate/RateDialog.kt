/*
 * Shows a Compose rating dialog that decides whether to appear, lets the user pick one to five
 * stars, and then offers either a store link or a closing message. A LaunchedEffect checks the
 * caller's flag and a stored preference, and either counts a skip and dismisses or logs that the
 * dialog was shown. Star taps write the shared stars state through RateStar callbacks, and the
 * confirm button sets showForm. The threshold starsToStore, read from remote config, then picks
 * the text and the action. The header's height is measured after layout and fed back into the
 * card's top padding and the close-button row.
 */
package app.rate

import life.femin.pregnancy.period.R

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.google.firebase.analytics.FirebaseAnalytics
import app.preferences.AppPreferences
import app.preferences.RemoteConfigManager as RemoteConfig
import app.preferences.AnalyticsLogger.logEvent
import app.ui.button.RoundedButton as AppButton
import org.koin.compose.koinInject
import app.ui.theme.TextSecondary as DialogTextColor
import app.ui.theme.contentSpacing
import app.ui.theme.dialogPadding
import app.ui.theme.spacing
import app.ui.theme.starSpacing

/**
 * Passing shouldShow as true forces the dialog to appear whatever the stored preference says.
 */
@Composable fun RateDialog(onDismiss: () -> Unit, shouldShow: Boolean = false) {
    val currentContext = LocalContext.current
    // The preferences come from Koin and serve both for deciding whether to show and for recording
    // how the dialog ended.
    val appPrefs: AppPreferences = koinInject()
    // Asked once per entry into composition: the open-count test passes only on its first call.
    val isDue = remember { appPrefs.getShouldShowRateApp() }
    // Keyed on Unit, so it runs once per entry into composition. Dismissal here goes through the
    // caller's onDismiss, because this composable only stops drawing and never removes itself.
    LaunchedEffect(Unit) {
        if (!shouldShow && !isDue) {
            appPrefs.incrementRateAppSkipCounter()
            onDismiss()
        }
        else logEvent(currentContext, "ratedialog_showed")
    }
    // The effect's condition, so nothing is drawn for a dialog that the effect is about to dismiss.
    if (shouldShow || isDue) {
        val density = LocalDensity.current
        // This is in pixels and stays 0 until the header is first laid out. The first frame
        // therefore has no top padding and a zero-height close row, and both grow on the next
        // recomposition.
        var headerHeight by remember {mutableIntStateOf(0)}
        // A value of 0 means no star is picked yet; after any tap it is 1 to 5.
        var stars by remember {mutableIntStateOf(0)}
        var showForm by remember {mutableStateOf(false)}
        // The default of 4 holds until remote config is read. With 4, ratings of 4 and 5 lead to
        // the store and ratings of 1 to 3 lead to the suggestions text.
        var starsToStore by remember {mutableIntStateOf(4)}
        // Runs once. The Long from remote config is narrowed with toInt.
        LaunchedEffect(true) {
            starsToStore = RemoteConfig.getLong("min_rate_to_store").toInt()
        }
        // The empty lambda makes back presses and outside taps do nothing, so only the close icon
        // and the form button end the dialog.
        Dialog(onDismissRequest = {}) {
            Box {
                // the card starts at half the header's height so the header overlaps its top
                Column(
                    Modifier
                        .padding(top = with(density) { (headerHeight / 2).toDp() })
                        .background(Color.White, RoundedCornerShape(20.dp))
                        .paint(painterResource(id = R.drawable.background_500x400_03), contentScale = ContentScale.FillBounds)
                        .padding(MaterialTheme.spacing.dialogPadding),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This row is a quarter of the header height and holds the close icon in its
                    // top-right corner.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(with(density) { (headerHeight / 4).toDp() })
                    ) {
                        Image(painter = painterResource(id = R.drawable.exit), contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .clip(RoundedCornerShape(50))
                                .clickable {
                                    logEvent(currentContext, "ratedialog_dismissed")
                                    onDismiss()
                                    appPrefs.incrementRateAppSkipCounter()
                                },
                        )
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = when {
                            // The low-rating heading appears only after the user confirms a rating
                            // below the threshold. Before confirming, or with a high rating, the
                            // positive heading is used.
                            showForm && stars < starsToStore -> stringResource(id = R.string.rate_card_content)
                            else -> stringResource(id = R.string.rate_card_ok)
                        }, fontSize = 18.sp, fontWeight = FontWeight.Bold
                    )
                    when {
                        // After a low rating is confirmed, a fixed 52dp gap replaces the star row,
                        // so the rating can no longer be changed. With a high rating the row stays
                        // visible and tappable.
                        showForm && stars < starsToStore -> Spacer(modifier = Modifier.height(52.dp))
                        else -> {
                            Spacer(modifier = Modifier.height(9.dp))
                            Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.starSpacing)) {
                                // Indices run from 0 to 4 and a star is filled when its index is
                                // below stars. For example, stars = 3 fills indices 0, 1 and 2.
                                // Tapping index 2 sets 3 again, so a rating can be changed but
                                // never cleared back to 0.
                                repeat(5) { curRating ->
                                    RateStar(Modifier.weight(1F),
                                        shouldFill = (curRating < stars)) {
                                        stars = curRating + 1
                                    }
                                }
                            }
                        }
                    }
                    // Animates the swap from the picker prompt to the result form. showForm is
                    // only ever set to true, so the transition happens once.
                    AnimatedContent(targetState = showForm, label = "") { form ->
                        when (form) {
                            true -> {
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.contentSpacing),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        text = when {
                                            // The comparison is inclusive, so a rating equal to
                                            // starsToStore counts as high.
                                            stars >= starsToStore -> stringResource(id = R.string.rate_card_1_4)
                                            else -> stringResource(id = R.string.write_suggestions_card)
                                        },
                                        modifier = Modifier.wrapContentSize(),
                                        color = DialogTextColor,
                                        textAlign = TextAlign.Center
                                    )
                                    // The label and action follow the same threshold as the text
                                    // above, so a high rating offers the store and a low one
                                    // offers to close.
                                    AppButton(
                                        modifier = Modifier
                                            .width(300.dp)
                                            .height(50.dp),
                                        enabled = showForm,
                                        textRes = if (stars >= starsToStore) R.string.rate_card_in_google else R.string.close,
                                        onClick = {
                                            if (stars >= starsToStore) {
                                                // Opens the store page for this app's own package
                                                // name with a plain ACTION_VIEW intent, which any
                                                // handler for that web address may receive.
                                                currentContext.startActivity(
                                                    Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse("https://play.google.com/store/apps/details?id=${currentContext.packageName}")
                                                    )
                                                )
                                                // A high rating stops the dialog for good, while a low
                                                // one is counted as a skip. Both branches then
                                                // dismiss.
                                                appPrefs.setShouldShowRateApp()
                                            } else appPrefs.incrementRateAppSkipCounter()
                                            onDismiss()
                                        }
                                    )
                                }
                            }
                            else -> {
                                Column(
                                    verticalArrangement = Arrangement.spacedBy(20.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                        text = stringResource(id = R.string.rate_card_ready),
                                        modifier = Modifier.wrapContentSize(),
                                        color = DialogTextColor,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                        textAlign = TextAlign.Center
                                    )
                                    // Stays disabled until a star is picked, so the logged event
                                    // is always one of rate_1 to rate_5. For example, three stars
                                    // logs rate_3.
                                    AppButton(
                                        modifier = Modifier.height(50.dp),
                                        enabled = stars > 0,
                                        textRes = R.string.start_card_result,
                                        onClick = {
                                            FirebaseAnalytics.getInstance(currentContext).logEvent("rate_" + stars.toString(), null)
                                            showForm = true
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
                // Placed after the card in the Box, so it is drawn on top of the card. Its
                // measured height drives the card's padding and the close row's height.
                Box(
                    Modifier
                        .align(Alignment.TopCenter)
                        .onGloballyPositioned { headerHeight = it.size.height }
                ) {
                    // The negative offset lifts the smile 30dp above the header box. Offset does
                    // not change the measured size, so headerHeight does not include this shift.
                    Image(painter = painterResource(id = R.drawable.bigger_smile_for_header), contentDescription = null,
                        modifier = Modifier
                            .offset(y = (-30).dp)
                            .align(Alignment.TopCenter)
                    )
                    // A white circle padded by 9dp that frames the label image at the top centre
                    // of the header.
                    Box(
                        Modifier
                            .align(Alignment.TopCenter)
                            .clip(CircleShape)
                            .background(Color.White)
                            .padding(9.dp)
                    ) {
                        Image(painter = painterResource(id = R.drawable.end_label), contentDescription = null)
                    }
                }
            }
        }
    }
}
/**
 * Draws one star, filled or outlined depending on shouldFill, and reports taps through onChecked.
 * Clipping before clickable keeps the tap ripple inside the circle.
 */
@Composable
fun RateStar(modifier: Modifier = Modifier, shouldFill: Boolean, onChecked: () -> Unit) {
    Image(painter = painterResource(id = when {
        shouldFill -> R.drawable.rate_star
        else -> R.drawable.rate_star_not
    }), contentDescription = null,
        modifier = modifier
            .clip(CircleShape)
            .padding(2.dp)
            .clickable(onClick = onChecked)
    )
}
