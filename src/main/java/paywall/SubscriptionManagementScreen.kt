/*
 * Renders a scrollable premium screen that lists feature bullets, a card with the premium access
 * level's id, activation date and expiry date from the Adapty profile, and a link to the store's
 * subscription management page. The profile comes from SubscriptionManager's flow and is collected
 * into Compose state, so the card recomposes whenever a new profile is emitted. FeatureListItem
 * and PlanDetailListItem are stateless row helpers that only draw the text they are given.
 * openSubscriptionsStore is the only action on the screen: it logs an analytics event and then
 * opens an external view intent.
 */
package paywall

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import life.femin.pregnancy.period.R
import app.navigation2.Route
import app.preferences.AnalyticsLogger
import app.preferences.formatDateDotted
import app.preferences.instantToLocalDate
import app.preferences.TrackScreen as trackScreen
import app.subscription.SubscriptionManager
import app.ui.theme.ColorPalette
import com.adapty.models.AdaptyProfile
import kotlinx.datetime.Instant

@Composable
fun SubscriptionManagementScreen() {
    val context = LocalContext.current
    // Starts as null, so the first frames show blank plan values. Collection only runs while the
    // lifecycle is at least STARTED, which keeps the card in step with the latest emitted profile
    // while the screen is visible.
    val profile: AdaptyProfile? by SubscriptionManager.getProfileFlow().collectAsStateWithLifecycle(null)
    trackScreen(Route.SubscriptionManagementScreen.route)

    // Keyed on Unit, so the event is logged once each time the screen enters composition.
    // Recompositions caused by profile updates do not log it again.
    LaunchedEffect(Unit) {
        AnalyticsLogger.logEvent(context, "premium_screen_seen")
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(id = R.drawable.landscape),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            contentScale = ContentScale.FillWidth
        )

        Spacer(modifier = Modifier.height(21.dp))

        Text(
            text = stringResource(R.string.premium_title),
            modifier = Modifier
                .padding(horizontal = 12.dp),
            textAlign = TextAlign.Center,
            color = ColorPalette.accentColor(),
            fontSize = 28.sp,
            fontWeight = FontWeight.W400,
            lineHeight = 32.sp
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.premium_subtitle),
            modifier = Modifier.padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
            color = ColorPalette.textPrimary(),
            fontSize = 18.sp,
            fontWeight = FontWeight.W300,
            lineHeight = 22.sp
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Spacing is 12dp between items, and the group is centred vertically within whatever
        // height this column is given.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically)
        ) {
            FeatureListItem(text = stringResource(R.string.premium_feature1))
            FeatureListItem(text = stringResource(R.string.premium_feature2))
            FeatureListItem(text = stringResource(R.string.premium_feature3))
        }

        Spacer(modifier = Modifier.height(22.dp))

        Box(
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(color = Color.White)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The access level is looked up by the key "premium". A null profile, null
                // accessLevels or a missing key yields null here, and then all three rows below
                // show an empty string.
                val premiumAccess = profile?.accessLevels?.get("premium")
                PlanDetailListItem(
                    title = stringResource(R.string.premium_accessLevelId),
                    description = premiumAccess?.id ?: ""
                )
                HorizontalDivider(
                    color = ColorPalette.dividerColor()
                )
                // The value is shown in dotted local-date form through instantToLocalDate and
                // formatDateDotted. Only a literal "+0000" suffix is rewritten, so any other
                // offset reaches Instant.parse unchanged. If parse throws, the exception surfaces
                // during composition.
                PlanDetailListItem(
                    title = stringResource(R.string.premium_activatedAt),
                    description = premiumAccess?.activatedAt?.let { activatedAt ->
                        // The "+0000" offset is rewritten as "Z" before parsing
                        Instant.parse(activatedAt.replace("+0000", "Z")).instantToLocalDate().formatDateDotted()
                    } ?: ""
                )
                HorizontalDivider(
                    color = ColorPalette.dividerColor()
                )
                // Converted the same way as the activation date. If expiresAt is null, the row
                // shows an empty string.
                PlanDetailListItem(
                    title = stringResource(R.string.premium_expiresAt),
                    description = premiumAccess?.expiresAt?.let { expiresAt ->
                        Instant.parse(expiresAt.replace("+0000", "Z")).instantToLocalDate().formatDateDotted()
                    } ?: ""
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // clickable comes before both padding calls, so the horizontal and 30dp bottom padding are
        // part of the touch target.
        Text(
            text = stringResource(R.string.premium_manage_subscription),
            modifier = Modifier
                .clickable {
                    openSubscriptionsStore(context)
                }
                .padding(horizontal = 12.dp)
                .padding(bottom = 30.dp),
            textAlign = TextAlign.Center,
            color = ColorPalette.accentColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.W100,
            lineHeight = 18.sp
        )
    }
}

/**
 * The modifier parameter is applied to the checkmark Image, not to the Row, so callers that pass
 * one resize or decorate only the icon.
 */
@Composable
fun FeatureListItem(
    modifier: Modifier = Modifier,
    text: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is clipped to a circle, filled pink and ringed by a 1dp gradient border. The
        // 5dp padding insets the checkmark, leaving an 18dp drawing area inside the 28dp circle.
        Image(
            painterResource(R.drawable.checkmark),
            contentDescription = null,
            modifier = modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(
                    color = Color(0xFFFBD1DF)
                )
                .border(
                    width = 1.dp,
                    shape = CircleShape,
                    brush = Brush.horizontalGradient(listOf(
                        Color(0xFFFBD5E2),
                        ColorPalette.accentColor(),
                        Color(0xFFFBD7E4),
                        ColorPalette.accentColor()
                    ))
                )
                .padding(5.dp),
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = text,
            textAlign = TextAlign.Start,
            color = ColorPalette.textPrimary(),
            fontSize = 14.sp,
            fontWeight = FontWeight.W300,
            lineHeight = 18.sp
        )
    }
}

/**
 * The modifier is applied to the full-width Row. The two Texts have no weight, so the description
 * is placed directly after the title, and its Right alignment acts only within the description's
 * own measured width.
 */
@Composable
fun PlanDetailListItem(
    modifier: Modifier = Modifier,
    title: String,
    description: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Start,
            color = ColorPalette.textPrimary(),
            fontSize = 16.sp,
            fontWeight = FontWeight.W100,
            lineHeight = 22.sp
        )
        Text(
            text = description,
            textAlign = TextAlign.Right,
            color = ColorPalette.textSecondary(),
            fontSize = 16.sp,
            fontWeight = FontWeight.W100,
            lineHeight = 22.sp
        )
    }
}

/**
 * The event is logged before startActivity, so it is recorded even if no app can handle the
 * intent. Launching uses the Context passed in, which here comes from LocalContext.
 */
fun openSubscriptionsStore(context: Context) {
    AnalyticsLogger.logEvent(context, "store_sub_management")
    // ACTION_VIEW with the Play subscriptions web address lets the system choose which app handles
    // it.
    context.startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/account/subscriptions")
        )
    )
}
