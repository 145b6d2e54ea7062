/*
 * Shows a large heading above one dish image drawn at random from craveImages, and reports the
 * screen under its route. The pick lasts while the composable stays in composition. It is made
 * again each time the screen is entered.
 */
package selrevik

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.content.ImageAssets
import app.navigation2.Route
import app.preferences.TrackScreen
import app.ui.theme.TextPrimary
import app.ui.theme.spacing
import life.femin.pregnancy.period.R

/** The dishes the wheel can land on: every crave image of the app's content. */
val craveImages = listOf(
    ImageAssets.imgCraveBaklava, ImageAssets.imgCraveCheesecake, ImageAssets.imgCraveChickenRice,
    ImageAssets.imgCraveChocolateDonut, ImageAssets.imgCraveCremeBrulee, ImageAssets.imgCraveCrispyChicken,
    ImageAssets.imgCraveCroissant, ImageAssets.imgCraveFajitas, ImageAssets.imgCraveFishAndCips,
    ImageAssets.imgCraveFriedBanana, ImageAssets.imgCraveHamburger, ImageAssets.imgCraveHumus,
    ImageAssets.imgCraveKebab, ImageAssets.imgCraveLasagna, ImageAssets.imgCraveLobster,
    ImageAssets.imgCraveMacaron, ImageAssets.imgCraveMilkshake, ImageAssets.imgCraveMinestropeSoup,
    ImageAssets.imgCraveNoodle, ImageAssets.imgCravePizza, ImageAssets.imgCravePopcorn,
    ImageAssets.imgCraveSouffle, ImageAssets.imgCraveSpaghetti, ImageAssets.imgCraveSushi,
    ImageAssets.imgCraveTacho,
)

/** Where the wheel stops: one dish picked at random, kept while the screen stays. */
@Composable
fun SelreVikResult() {
    TrackScreen(Route.SelreVikResult.route)
    // remember without keys keeps the pick across recompositions. It is not saved, so recreating
    // the activity, for example on rotation, may show another dish. With 25 entries each dish has
    // a 1 in 25 chance, and random never throws because the list is not empty.
    val dish = remember { craveImages.random() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // 38.sp follows the user's font scale, so a large system text size makes the heading
        // bigger still.
        Text(
            text = stringResource(id = R.string.what_to_crave), fontSize = 38.sp,
            color = TextPrimary,
            fontWeight = FontWeight.Black
        )
        // With a null content description, accessibility services skip the image, and the dish is
        // never named in text.
        Image(painter = painterResource(id = dish.drawableResId), contentDescription = null)
    }
}
