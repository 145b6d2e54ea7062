/*
 * Builds a pregnancy week screen whose tabs show a size comparison, a bump image or a zoomable
 * baby image for a chosen week, with a heartbeat sound and animation, a weight and length card and
 * a paywall for weeks too far ahead. BabySizeNewScreen holds the week, sound, premium and dialog
 * state and passes values and callbacks down to BabySizeNewView. BabySizeNewView holds the
 * selected tab, maps the selected week to a BabySizeWeek entry and layers the images, selector and
 * cards in one Box. Week changes go up through onSelectedWeekChange into selectedWeek, on to the
 * view model, and come back down as selectedWeek. BabyView and BumpView keep their own zoom and
 * pan state, and each reports zooming so the pinch hint can react.
 */
package app.lifecycle

import life.femin.pregnancy.period.R

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import dev.jeziellago.compose.markdowntext.MarkdownText
import app.rate.RateDialog
import kotlinx.coroutines.delay
import life.femin.pregnancy.period.data.model.pregnancy.PregnancyCard
import model.BabySizeWeek
import app.navigation2.Route
import org.koin.compose.koinInject
import paywall.PaywallSource
import paywall.PaywallContent
import app.ui.component.BottomSheet as AppBottomSheet
import sound.HeartbeatSoundPlayer
import app.ui.theme.AccentColor
import app.ui.theme.TextSecondary as BodyTextColor
import app.ui.theme.BabySizeCardBackground as CardBackground
import app.ui.theme.CardBorder
import app.ui.theme.ContentBackground
import app.ui.theme.HandleColor
import app.ui.theme.IconBackground
import app.ui.theme.TextPrimary as PrimaryText
import app.ui.theme.SurfaceWhite
import app.ui.theme.TabBackground
import app.ui.theme.TextPrimary as TitleColor
import app.ui.theme.spacing
import app.preferences.AppPreferences
import app.preferences.FetalSizeFormatter
import app.preferences.TrackScreen
import app.preferences.AnalyticsLogger.logEvent
import app.pregnancy.ui.PregnancyViewModel

/**
 * Screen-level state holder: clamps the incoming week, drives the rate and paywall dialogs, owns
 * the heartbeat player and its sound preference, and turns tab, week and sound events from
 * BabySizeNewView into player calls and view-model updates. currentWeek is the user's real week
 * and stays fixed during the session, while selectedWeek is the week being browsed. The premium
 * limit compares the two. For example, a currentWeek of 20 allows browsing up to week 24 without a
 * subscription.
 */
@Composable
fun BabySizeNewScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    pregnancyViewModel: PregnancyViewModel,
    pregnancyWeek: Int,
    selectedTab: Int
) {
    val context = LocalContext.current
    val appPreferences = koinInject<AppPreferences>()

    // Seeded once from pregnancyWeek. The checks below clamp it to 4..40 on every recomposition,
    // so week 2 becomes 4 and week 43 becomes 40, while 4..40 keeps the remembered value.
    var currentWeek by remember { mutableIntStateOf(pregnancyWeek) }
    if (pregnancyWeek > 40) {
        currentWeek = 40
    } else if (pregnancyWeek < 4) {
        currentWeek = 4
    }
    var showDialog by remember { mutableStateOf(false) }

    // Starts as false until the preference flow emits, so the premium lock and paywall can briefly
    // act on a subscribed user before the first value arrives.
    val isPremium by appPreferences.userSubscribedFlow.collectAsStateWithLifecycle(false)
    var showPremiumDialog by remember { mutableStateOf(false) }

    // Show the prompt dialog after 10 seconds
    LaunchedEffect(Unit) {
        // Runs once per entry into composition. Leaving the screen within 10000 ms cancels the
        // coroutine, so the rate dialog never appears.
        delay(10000)
        showDialog = true
    }

    // Records which of the baby or bump tabs the screen was opened on. Other selectedTab values
    // write nothing.
    LaunchedEffect(Unit) {
        if (selectedTab == PeriodSize.BABY.id) {
            appPreferences.setBaby3dShowed()
        } else if (selectedTab == PeriodSize.BUMP.id) {
            appPreferences.setMyBumpShowed()
        }
    }

    if (showDialog) {
        RateDialog({ showDialog = false })
    }

    TrackScreen(Route.BabySize.route)

    // Starts at SIZE no matter which tab is shown. BabySizeNewView reports its real initial tab
    // through onTabChanged when it first composes, which overwrites this value.
    var selectedType by remember { mutableStateOf(PeriodSize.SIZE) }
    // Clamped to 4..40 because BabySizeNewView indexes BabySizeWeek.entries with selectedWeek - 4,
    // so week 4 maps to entry 0.
    var selectedWeek by remember { mutableIntStateOf(pregnancyWeek.coerceIn(4, 40)) }
    // remember keeps a single player for the screen's lifetime. The delegate never changes, so
    // every callback below uses the same instance.
    val soundPlayer by remember { mutableStateOf(HeartbeatSoundPlayer(context)) }
    // Read from preferences only on first composition. After that, onSound is the only writer.
    var isSoundOn by remember { mutableStateOf(appPreferences.isHeartBeatSound) }

    // Pause the heartbeat when the screen stops, stop it when destroyed
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets the observer re-added and the old one
    // removed in onDispose, which stops a stale owner from pausing or stopping the player.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                soundPlayer.pause()
            }
            if (event == Lifecycle.Event.ON_DESTROY) {
                soundPlayer.stop()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Pushes every browsed week to the view model, including the initial one and the reset to
    // currentWeek + 4 when the paywall closes.
    LaunchedEffect(selectedWeek) {
        pregnancyViewModel.setWeek(selectedWeek)
    }

    // Reads isSoundOn and selectedType at call time, not when the lambda was created. Callers must
    // update those states before calling it, which onTabChanged and onSound both do. With sound
    // on, it logs the event and, outside the SIZE tab, restarts playback at the given week. With
    // sound off, it only pauses.
    val playHeartbeat: (Int) -> Unit = { week ->
        if (isSoundOn) {
            logEvent(context, "baby_heartbeat_sound_clicked")
            // The SIZE tab has no heartbeat. Switching to it with sound on leaves any current
            // playback running, because stop is only called before a new play.
            if (selectedType != PeriodSize.SIZE) {
                soundPlayer.stop()
                soundPlayer.play(week)
            }
        } else {
            // Pause, not stop, so the player instance stays usable for the next toggle.
            soundPlayer.pause()
        }
    }

    // A selected week of more than four past currentWeek opens the paywall for non-premium users.
    // For example, with currentWeek 20, choosing 25 gives 25 - 20 = 5 > 4 and opens the sheet,
    // while 24 does not. The week is still applied first, so the locked week shows blurred behind
    // the sheet.
    BabySizeNewView(
        modifier = modifier,
        currentWeek = currentWeek,
        selectedTab = selectedTab,
        onTabChanged = {
            selectedType = it
            playHeartbeat(selectedWeek)
        },
        onSelectedWeekChange = { week ->
            selectedWeek = week
            if (!isPremium && week - currentWeek > 4) {
                showPremiumDialog = true
            }
            playHeartbeat(week)
        },
        isSoundOn = isSoundOn,
        onSound = { week ->
            isSoundOn = !isSoundOn
            appPreferences.setHeartBeatSound(isSoundOn)
            playHeartbeat(week)
        },
        onRemainingSpaceChanged = { pregnancyViewModel.setProgress(it.value) },
        selectedWeek = selectedWeek,
        isPremium = isPremium
    )

    // Every exit path resets selectedWeek to currentWeek + 4, which is the furthest week still
    // unlocked. That clears the blur and keeps the paywall from reopening. Upgrading also
    // navigates to the paywall route.
    if (showPremiumDialog) {
        AppBottomSheet(
            showImage = false,
            onClose = {
                showPremiumDialog = false
                selectedWeek = currentWeek + 4
                logEvent(context, "premium_dialog_closed")
            },
            color = Color(0xFFFFF2F2)
        ) {
            PaywallContent(
                title = stringResource(R.string.premium_week_locked),
                onUpgradeClick = {
                    showPremiumDialog = false
                    selectedWeek = currentWeek + 4
                    navController.navigate(Route.Paywall(PaywallSource.PREGNANCY_HOME).route)
                },
                onCloseClick = {
                    showPremiumDialog = false
                    selectedWeek = currentWeek + 4
                }
            )
        }
    }
}

/**
 * A 36 dp square button. While sound is on it shows a looping Lottie heartbeat whose speed depends
 * on the week. While sound is off it shows the static icon. A click only calls onIconClicked, and
 * the caller decides what toggling means.
 */
@Composable
fun IconView(
    modifier: Modifier = Modifier,
    icon: Painter,
    isSoundOn: Boolean,
    week: Int,
    onIconClicked: () -> Unit
) {
    // Loaded from a raw resource asynchronously. Until it is ready, the composition is null and
    // LottieAnimation draws nothing.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.heartbeat))
    // Heartbeat animation gets faster as the pregnancy progresses
    val speed by remember(week) {
        // Keyed on week, so the speed is recomputed only when the week changes. For example, week
        // 14 gives 0.7, week 20 gives 1.1, week 30 gives 1.6 and week 33 or later gives 2.3.
        mutableFloatStateOf(
            if (week <= 14) 0.7f else if (week <= 23) 1.1f else if (week <= 32) 1.6f else 2.3f
        )
    }
    // clip comes before clickable, so the ripple and touch area follow the 6 dp rounded corners.
    Box(
        modifier = modifier
            .size(36.dp)
            .background(IconBackground, RoundedCornerShape(6.dp))
            .border(1.dp, SurfaceWhite, RoundedCornerShape(6.dp))
            .clip(RoundedCornerShape(6.dp))
            .clickable { onIconClicked() }
    ) {
        if (isSoundOn) {
            LottieAnimation(
                composition,
                speed = speed,
                iterations = LottieConstants.IterateForever
            )
        } else {
            Image(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .align(Alignment.Center)
            )
        }
    }
}

/**
 * Scrollable sheet body showing a drag handle, a title and the card's baby text rendered as
 * Markdown. The caller's modifier is applied again to each child as well as to the Column, so any
 * size or padding it carries repeats on every child.
 */
@Composable
fun BabyCardBottomSheetContent(modifier: Modifier = Modifier, babySizeCurrentCard: PregnancyCard) {
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .padding(horizontal = MaterialTheme.spacing.large)
            .verticalScroll(scrollState)
            .fillMaxSize()
    ) {
        // Sheet handle
        Box(
            modifier = modifier
                .padding(vertical = MaterialTheme.spacing.mediumPlus)
                .height(4.dp)
                .width(60.dp)
                .background(HandleColor, RoundedCornerShape(4.dp))
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(R.string.pregnancy_development),
            modifier = modifier.padding(top = MaterialTheme.spacing.medium),
            color = TitleColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp
        )
        MarkdownText(
            babySizeCurrentCard.baby,
            modifier.padding(top = MaterialTheme.spacing.medium, bottom = MaterialTheme.spacing.large),
            style = LocalTextStyle.current.copy(
                color = BodyTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp
            )
        )
    }
}

/**
 * Shows a tappable pinch icon over the bump or baby image until the user dismisses it or zooms,
 * and bumps the matching preference counters. The local flags hide the hint for the rest of this
 * composition. The appPreferences flags decide whether it appears at all on later visits.
 */
@Composable
fun BabyImagePinchHintView(modifier: Modifier = Modifier,
                           selectedTab: PeriodSize,
                           pinchHintVisible: Boolean,
                           bumpZoomHintVisble: Boolean) {
    val context =  LocalContext.current
    val appPreferences = koinInject<AppPreferences>()
    var isBumpZoomHintShow by remember { mutableStateOf(false) }
    var isBabyZoomHintShow by remember { mutableStateOf(false) }

    // Fires when the parent sets its flag after a zoom on the baby image. It counts one showing
    // and hides the hint for the BABY tab.
    LaunchedEffect(bumpZoomHintVisble) {
        if (bumpZoomHintVisble) {   // state parameter from parent
            appPreferences.incrementBabyZoomShowCounter()
            isBumpZoomHintShow = true
        }
    }

    // Fires after a zoom on the bump image. It counts one showing and hides the hint for the BUMP
    // tab.
    LaunchedEffect(pinchHintVisible) {
        if (pinchHintVisible) {  // state parameter from parent
            appPreferences.incrementBumpZoomShowCounter()
            isBabyZoomHintShow = true
        }
    }


// Pinch hint image
    val shouldShowHint = (isBabyZoomHintShow == false && selectedTab == PeriodSize.BUMP && appPreferences.shouldShowBumpZoom)
            || (isBumpZoomHintShow == false && selectedTab == PeriodSize.BABY && appPreferences.shouldShowBabyZoom)
    // The hint shows only on the BUMP or BABY tab, and only while that tab's local flag is still
    // false and its preference allows it. SIZE never shows it.
    if (shouldShowHint) {
        Image(
            painter = painterResource(R.drawable.ic_pinch),
            contentDescription = null,
            modifier = modifier
                .size(112.dp)
                .clip(CircleShape)
                .clickable {
                    // Tapping the hint dismisses it the same way a zoom on that tab would, counter
                    // increment included.
                    if (selectedTab == PeriodSize.BUMP) {
                        appPreferences.incrementBumpZoomShowCounter()
                        isBabyZoomHintShow = true
                    } else {
                        appPreferences.incrementBabyZoomShowCounter()
                        isBumpZoomHintShow = true
                    }
                }
        )
    }
}

/**
 * A rounded card with the fruit name for the week, centered at 28 sp. The caller's modifier is
 * applied to both the card and the text.
 */
@Composable
fun BabySizeFruitName(modifier: Modifier = Modifier, selectedBabySizeWeek: BabySizeWeek) {
    Column(
        modifier = modifier
            .padding(MaterialTheme.spacing.small)
            .background(CardBackground, RoundedCornerShape(8.dp))
            .border(1.dp, CardBorder, RoundedCornerShape(8.dp))
            .padding(horizontal = MaterialTheme.spacing.mediumPlus, vertical = MaterialTheme.spacing.extraSmall)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(selectedBabySizeWeek.fruitName.textRes),
            modifier = modifier,
            color = PrimaryText,
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = 38.sp
        )
    }
}

/**
 * Card with weight on the left and length on the right for the given week. The two strings start
 * empty and are filled by the effect below, so the first frame shows only the labels.
 */
@Composable
private fun BabyWeightLengthInfoView(modifier: Modifier,
                                     selectedBabySizeWeek: BabySizeWeek,
                                     selectedType: PeriodSize) {
    val appPreferences = koinInject<AppPreferences>()

    // Weight and length texts for the selected week
    var weightText by remember { mutableStateOf("") }
    var lengthText by remember { mutableStateOf("") }

    // Re-runs only when the week entry changes. A change to the unit preference alone does not
    // refresh the texts until the week changes.
    LaunchedEffect(selectedBabySizeWeek) {

        // ordinal + 4 turns the entry back into a pregnancy week, so entry 0 is week 4. The pair
        // is read as first for weight and second for length.
        val info = FetalSizeFormatter.formatSizeForWeek(appPreferences, selectedBabySizeWeek.ordinal + 4)
        weightText = info.first
        lengthText = info.second
    }

    Row(
        modifier = modifier
            .padding(MaterialTheme.spacing.small)
            .background(CardBackground, RoundedCornerShape(8.dp))
            .border(1.dp, CardBorder, RoundedCornerShape(8.dp))
            .padding(horizontal = MaterialTheme.spacing.mediumPlus, vertical = MaterialTheme.spacing.extraSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight column
        Column(modifier = modifier.weight(0.8f)) {
            Text(
                text = stringResource(R.string.weight),
                modifier = modifier,
                color = PrimaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Start,
                lineHeight = 19.sp
            )
            Text(
                text = weightText,
                modifier = modifier,
                color = PrimaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp
            )
        }

        // Length column
        Column(
            modifier = modifier.weight(0.8f),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(R.string.length),
                modifier = modifier,
                color = PrimaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
                lineHeight = 19.sp
            )
            Text(
                text = lengthText,
                modifier = modifier,
                color = PrimaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.End,
                lineHeight = 22.sp
            )
        }
    }
}

// Main composable for BabySizeNewView
@Composable
fun BabySizeNewView(
    modifier: Modifier = Modifier,
    currentWeek: Int,
    selectedTab: Int,
    onTabChanged: (PeriodSize) -> Unit,
    onSelectedWeekChange: (Int) -> Unit,
    isSoundOn: Boolean,
    onSound: (Int) -> Unit,
    onRemainingSpaceChanged: (Dp) -> Unit,
    selectedWeek: Int,
    isPremium: Boolean
) {
    // Holds the tab choice, the mapping from the selected week to its BabySizeWeek entry, the lock
    // flag and the measurements that place the week selector. It draws the selected tab's content
    // inside one layered Box. Events go up through the callbacks, and selectedWeek comes back down
    // from the caller.
    val scrollState = rememberScrollState()
    // Takes the tab whose id equals selectedTab and falls back to BUMP when no entry matches.
    // Remembered without a key, so later changes to selectedTab are ignored.
    var selectedType by remember {
        mutableStateOf(PeriodSize.entries.firstOrNull { it.id == selectedTab } ?: PeriodSize.BUMP)
    }
    var imageSize by remember { mutableStateOf(IntSize.Zero) }
    // Root y position of the marker Box at the end of the Column, in pixels. It is 0 until the
    // first layout pass.
    var babySizeHeight by remember { mutableFloatStateOf(0f) }
    val configuration = LocalConfiguration.current
    val screenHeight = with(LocalDensity.current) { configuration.screenHeightDp.dp.toPx() }
    // Space left below the content
    val remainingSpace = with(LocalDensity.current) { (screenHeight - babySizeHeight).toDp() }
    var bumpZoomHintVisible by remember { mutableStateOf(false) }
    var pinchHintVisible by remember { mutableStateOf(false) }
    // Chooses where the WeekSelector is drawn. true puts it below the image card, false puts it
    // inside the card's top column.
    var showBottomSelector by remember { mutableStateOf(true) }
    // Makes the selector placement change once per composition. After it is set, later
    // remainingSpace updates leave showBottomSelector alone.
    var selectorMoved by remember { mutableStateOf(false) }
    // Precondition: selectedWeek - 4 must be a valid index into BabySizeWeek.entries, or this
    // throws. The caller clamps the week to 4..40.
    var selectedBabySizeWeek by remember { mutableStateOf(BabySizeWeek.entries[selectedWeek - 4]) }

    // The remembered initial value is not keyed, so this effect keeps the entry in step when
    // selectedWeek changes. The new week reaches the children one frame after the change.
    LaunchedEffect(selectedWeek) {
        selectedBabySizeWeek = BabySizeWeek.entries[selectedWeek - 4]
    }

    // Weeks too far ahead are blurred for non-premium users
    val isLocked by remember(selectedWeek, isPremium) {
        // Same rule as the paywall trigger in the screen: more than four weeks past currentWeek.
        // currentWeek is not a key, so a change to it alone does not recompute the lock.
        mutableStateOf(!isPremium && selectedWeek - currentWeek > 4)
    }

    // Reports the initial tab once so the caller's selectedType and heartbeat state match what
    // this view shows, not the caller's SIZE default.
    LaunchedEffect(true) {
        onTabChanged(selectedType)
    }

    // Runs on each remainingSpace change. On the first run it moves the selector into the card,
    // because showBottomSelector is set to false just before it is checked. It then waits 100 ms
    // and reports the space. When the selector is inside the card, 24 dp is subtracted, and the
    // result is floored at 0. For example, 150 dp becomes 126 dp, and 10 dp becomes 0.
    LaunchedEffect(remainingSpace) {
        if (!selectorMoved) {
            showBottomSelector = false
            if (!showBottomSelector) {
                selectorMoved = true
            }
        }
        // The delay lets a quick series of layout changes cancel earlier runs, because
        // LaunchedEffect restarts on each new key, so only the settled value is reported.
        delay(100)
        val space = if (showBottomSelector) remainingSpace else remainingSpace - 24.dp
        onRemainingSpaceChanged(space.coerceAtLeast(0.dp))
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = MaterialTheme.spacing.large)
    ) {
        BumpBabySizeTab(modifier, selectedType, onTabSelected = {
            selectedType = it
            onTabChanged(it)
        })

        // Inside the inner Box, children draw in order: background image, tab content, frame
        // image, top controls, pinch hint and info card. Each one paints over the ones before it.
        Box(
            modifier = modifier
                .padding(top = MaterialTheme.spacing.mediumPlus, bottom = MaterialTheme.spacing.medium)
                .fillMaxWidth()
                .background(ContentBackground, RoundedCornerShape(8.dp))
        ) {
            Column {
                Box(
                    modifier = modifier
                        .fillMaxWidth()
                        .background(SurfaceWhite, RoundedCornerShape(12.dp))
                ) {
                    // Records the measured size of this layered box. BabyView sizes itself from it
                    // and clamps panning against it.
                    Box(modifier = modifier.onSizeChanged { imageSize = it }) {
                        Image(
                            painter = painterResource(R.drawable.bg_baby_size),
                            contentDescription = "",
                            modifier = modifier
                                .fillMaxSize()
                                .offset(y = (-2).dp),
                            contentScale = ContentScale.FillBounds
                        )
                        // Any tab other than BUMP or BABY falls through to the SIZE comparison
                        // image. All three receive isLocked, so a locked week is blurred on every
                        // tab.
                        when (selectedType) {
                            // BumpView fills the box and zooms on its own. A zoom there sets
                            // pinchHintVisible.
                            PeriodSize.BUMP -> BumpView(
                                modifier = modifier.align(Alignment.Center),
                                selectedBabySizeWeek = selectedBabySizeWeek,
                                isBlurred = isLocked,
                                onScaleChanged = { pinchHintVisible = true }
                            )

                            // BabyView receives isLocked through its enabled parameter, where true
                            // means blurred. A zoom there sets bumpZoomHintVisible.
                            PeriodSize.BABY -> BabyView(
                                modifier = modifier.align(Alignment.Center),
                                selectedBabySizeWeek = selectedBabySizeWeek,
                                imageSize = imageSize,
                                enabled = isLocked,
                                onScaleChanged = { bumpZoomHintVisible = true }
                            )

                            else -> BabySizeView(
                                modifier.align(Alignment.Center),
                                selectedBabySizeWeek,
                                isLocked
                            )
                        }
                        Image(
                            painter = painterResource(R.drawable.bg_baby_size_frame),
                            contentDescription = "",
                            modifier = modifier.fillMaxSize(),
                            contentScale = ContentScale.FillBounds
                        )
                        Column(
                            modifier = modifier
                                .fillMaxWidth()
                                .align(Alignment.TopCenter)
                        ) {
                            // Only one selector is ever visible. This top copy appears exactly
                            // when the bottom one at the end of the Column is hidden.
                            if (!showBottomSelector) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 4.dp)
                                ) {
                                    WeekSelector(selectedWeek, true) { onSelectedWeekChange(it) }
                                }
                            }
                            if (selectedType == PeriodSize.SIZE) {
                                Box(modifier = modifier) {
                                    BabySizeFruitName(modifier, selectedBabySizeWeek)
                                }
                            }
                            // The heartbeat icon appears only on the image tabs and from entry 4,
                            // which is week 8, onward. The week it passes and the one it plays
                            // both use ordinal + 4.
                            if (selectedType != PeriodSize.SIZE && selectedBabySizeWeek.ordinal > 3) {
                                IconView(
                                    modifier = modifier.padding(
                                        start = MaterialTheme.spacing.small,
                                        top = MaterialTheme.spacing.mediumPlus
                                    ),
                                    icon = painterResource(R.drawable.ic_heartbeat),
                                    isSoundOn = isSoundOn,
                                    week = selectedBabySizeWeek.ordinal + 4,
                                    onIconClicked = { onSound(selectedBabySizeWeek.ordinal + 4) }
                                )
                            }
                        }
                        Box(modifier = modifier.align(Alignment.Center)) {
                            BabyImagePinchHintView(modifier, selectedType, pinchHintVisible, bumpZoomHintVisible)
                        }
                        Box(modifier = modifier.align(Alignment.BottomCenter)) {
                            BabyWeightLengthInfoView(modifier, selectedBabySizeWeek, selectedType)
                        }
                    }
                }
            }
        }

        // Bottom placement, the counterpart of the selector inside the card.
        if (showBottomSelector) {
            Box {
                WeekSelector(selectedWeek) { onSelectedWeekChange(it) }
            }
        }

        // Marks where the content ends on screen
        Box(modifier = Modifier.onGloballyPositioned { coordinates ->
            babySizeHeight = coordinates.positionInRoot().y
        }) {}
    }
}

/**
 * Shows the size comparison image for the week, centered. It cross-fades when the image changes,
 * fading the new one in over 1500 ms and the old one out over 500 ms. A 10 dp blur is applied
 * while locked.
 */
@Composable
private fun BabySizeView(
    modifier: Modifier,
    selectedBabySizeWeek: BabySizeWeek,
    isBlurred: Boolean
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keyed on the image value, not the week, so weeks that share an image switch without any
        // animation.
        AnimatedContent(
            targetState = selectedBabySizeWeek.sizeImage,
            modifier = modifier.fillMaxSize(),
            transitionSpec = { fadeIn(tween(1500)) togetherWith fadeOut(tween(500)) },
            label = "sizeImage"
        ) { image ->
            Image(
                painter = painterResource(image.drawableResId),
                contentDescription = "sizeImage",
                modifier = if (isBlurred) Modifier.blur(10.dp) else Modifier
            )
        }
    }
}

/**
 * One tab per PeriodSize entry, in declaration order, each given equal weight across the row.
 */
@Composable
fun BumpBabySizeTab(modifier: Modifier = Modifier,
                    selectedType: PeriodSize,
                    onTabSelected: (PeriodSize) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(TabBackground, RoundedCornerShape(8.dp))
            .padding(4.dp)
    ) {
        PeriodSize.entries.forEach { type ->
            BumpBabySizeTabItem(modifier = modifier.weight(1f),
                type = type,
                selectedType = selectedType,
                onTabSelected = onTabSelected)
        }
    }
}

@Composable
private fun BumpBabySizeTabItem(modifier: Modifier, type: PeriodSize,
                                selectedType: PeriodSize,
                                onTabSelected: (PeriodSize) -> Unit) {
    // The selected tab gets the accent background and primary text. The others get accent text on
    // the tab background. A click reports the tab's type even if it is already selected.
    Box(
        modifier = modifier
            .then(
                if (type == selectedType) modifier.background(AccentColor, RoundedCornerShape(6.dp))
                else modifier
            )
            .clip(RoundedCornerShape(6.dp))
            .clickable { onTabSelected(type) }
    ) {
        Text(

            text = stringResource(type.labelRes),
            modifier = Modifier
                .padding(vertical = MaterialTheme.spacing.extraSmall)
                .fillMaxSize(),
            color = if (type == selectedType) PrimaryText else AccentColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}



/**
 * Baby image with pinch zoom from 1x to 3x and pan limited to the zoomed overflow. Its size is
 * taken from the parent's measured imageSize, less 10 dp of height, and it is clipped to rounded
 * corners so zoomed pixels stay inside. Zoom and pan are remembered without keys, so they carry
 * over when the week changes.
 */
@Composable
fun BabyView(
    modifier: Modifier = Modifier,
    selectedBabySizeWeek: BabySizeWeek,
    imageSize: IntSize,
    enabled: Boolean,
    onScaleChanged: () -> Unit
) {
    // Zoom scale and pan offset of the image
    val scaleState = remember { mutableFloatStateOf(1f) }
    var offsetState = remember { mutableStateOf(Offset.Zero) }

    // Before the parent is measured, imageSize is zero, which gives a width of 0 and a height of
    // -10 dp.
    Box(
        modifier = modifier
            .width(with(LocalDensity.current) { imageSize.width.toDp() })
            .height(with(LocalDensity.current) { imageSize.height.toDp() } - 10.dp)
            .clip(RoundedCornerShape(16.dp))
    ) {
        // graphicsLayer reads the states inside its block, so changes in zoom and pan redraw the
        // layer without recomposing.
        Image(
            painter = painterResource(selectedBabySizeWeek.babyImage.drawableResId),
            contentDescription = "Baby Image",
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    scaleX = scaleState.floatValue
                    scaleY = scaleState.floatValue
                    translationX = offsetState.value.x
                    translationY = offsetState.value.y
                }
                .pointerInput(imageSize) {
                    // The zoom factor is applied to the current scale and then clamped. For
                    // example, 2.5 × 1.5 = 3.75 is clamped to 3. The callback fires on every
                    // gesture event while the scale is not 1, so it can fire many times.
                    detectTransformGestures { centroid, pan, zoom, _ ->
                        scaleState.floatValue = (scaleState.floatValue * zoom).coerceIn(1f, 3f)
                        if (scaleState.floatValue != 1f) {
                            onScaleChanged()
                        }
                        // Keep the pan offset within the zoomed image bounds
                        val maxX = imageSize.width * (scaleState.floatValue - 1) / 2
                        val maxY = imageSize.height * (scaleState.floatValue - 1) / 2
                        offsetState.value = Offset(
                            (offsetState.value.x + pan.x).coerceIn(-maxX, maxX),
                            (offsetState.value.y + pan.y).coerceIn(-maxY, maxY)
                        )
                    }
                }
                .then(if (enabled) Modifier.blur(10.dp) else Modifier)
        )
    }
}

/**
 * Same zoom and pan as BabyView, but the box fills its parent and measures itself. Only the bump
 * image inside it is scaled. The caller's modifier is not applied to the Box.
 */
@Composable
fun BumpView(
    modifier: Modifier,
    selectedBabySizeWeek: BabySizeWeek,
    isBlurred: Boolean,
    onScaleChanged: () -> Unit
) {

    // Zoom scale and pan offset of the image
    val scaleState = remember { mutableFloatStateOf(1f) }
    var offsetState = remember { mutableStateOf(Offset.Zero) }
    // Measured size of the filling box. It is the bound for panning.
    var boxSize by remember { mutableStateOf(IntSize.Zero) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .onSizeChanged { boxSize = it }
    ) {
        Image(
            painter = painterResource(selectedBabySizeWeek.bumpImage.drawableResId),
            contentDescription = "Bump Image",
            modifier = Modifier
                .graphicsLayer {
                    scaleX = scaleState.floatValue
                    scaleY = scaleState.floatValue
                    translationX = offsetState.value.x
                    translationY = offsetState.value.y
                }
                .pointerInput(Unit) {
                    detectTransformGestures { centroid, pan, zoom, _ ->
                        scaleState.floatValue = (scaleState.floatValue * zoom).coerceIn(1f, 3f)
                        if (scaleState.floatValue != 1f) {
                            onScaleChanged()
                        }
                        // Keep the pan offset within the zoomed image bounds
                        val maxX = boxSize.width * (scaleState.floatValue - 1) / 2
                        val maxY = boxSize.height * (scaleState.floatValue - 1) / 2
                        offsetState.value = Offset(
                            (offsetState.value.x + pan.x).coerceIn(-maxX, maxX),
                            (offsetState.value.y + pan.y).coerceIn(-maxY, maxY)
                        )
                    }
                }
                .then(if (isBlurred) Modifier.blur(10.dp) else Modifier)
        )
    }
}
