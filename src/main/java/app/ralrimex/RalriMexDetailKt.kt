/*
 * Shows a scrollable list of baby names taken from the view model's current name list, filtered to
 * one gender and shown either in the list's own order or alphabetically, with a favourite toggle
 * on each row and a filter bar under the list. RalriMexDetail collects the current name list and
 * the saved favourites from RalriMexViewModel and keeps the gender and order choices in local
 * state. Two chained derived states rebuild the filtered list and then the sorted list whenever
 * the source or a choice changes. BabyNameItem and FilterTab hold no state of their own and report
 * taps through callbacks, which write back into RalriMexDetail's state.
 */
package app.ralrimex

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import life.femin.pregnancy.period.R
import app.preferences.TrackScreen
import app.names.RalriMex
import app.names.BabyNameGender
import app.rate.RateDialog
import app.ui.component.AutoResizedTextStyled
import app.ui.theme.FemaleColor
import app.ui.theme.GreyColor
import app.ui.theme.LightGreyColor
import app.ui.theme.MaleColor
import app.ui.theme.spacing
import app.navigation2.Route

/**
 * Draws one row: a one-based position badge, the name, and a heart icon, all coloured by gender.
 */
@Composable
fun BabyNameItem(index: Int, name: String, isFavorite:Boolean,isMale:Boolean, makeFavorite: (Boolean)-> Unit) {

    Row(
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically){
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(36.dp)
                    .background(Color.White, RoundedCornerShape(18.dp))) {
                // The index is zero-based, so the first row (index 0) shows "1".
                Text( text = "${index + 1}"   ,color = if (isMale) MaleColor else FemaleColor, fontSize = 18.sp, fontWeight = FontWeight.SemiBold )
            }
            Text(text = name)
            Spacer(modifier = Modifier.weight(1f))
            // The two flags pick one of four icons; the else branch covers a name that is neither
            // favourite nor male.
            Image(painter = painterResource(id = when {
                isFavorite && isMale -> R.drawable.ic_favorite_blue_24
                isFavorite && !isMale -> R.drawable.ic_favorite_pink_24
                !isFavorite && isMale -> R.drawable.ic_favorite_border_blue_24
                else -> R.drawable.ic_favorite_border_pink_24
            }), contentDescription = null, modifier = Modifier
                .clip(RoundedCornerShape(50))
                .clickable {
                    // Sends the opposite of the current flag and changes nothing locally, so the
                    // icon only updates once the caller passes a new isFavorite.
                    makeFavorite(!isFavorite)
                })
        }
}

/**
 * Draws two gender buttons and two order buttons split by a divider; the selected button in each
 * pair is filled with the current gender's colour.
 */
@Composable
fun FilterTab(isMale:Boolean , isOrderTop:Boolean , isMaleChanged:(Boolean)->Unit ,orderTopChanged:(Boolean)->Unit){
            // All four buttons share this 64 by 60 dp size.
            val tabModifier = Modifier
                .width(64.dp)
                .height(60.dp)

            // The IntrinsicSize.Min height makes the row only as tall as its tallest child, which
            // gives the divider's fillMaxHeight a fixed height to fill.
            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(Color.White, RoundedCornerShape(5.dp))
                    .padding(MaterialTheme.spacing.medium),

                ) {

                Box(contentAlignment = Alignment.Center,
                    modifier = tabModifier
                        .background(if (isMale) MaleColor else Color.White, RoundedCornerShape(5.dp))
                        .clickable {
                            // Each button sends a fixed value rather than a toggle, so tapping the
                            // button that is already selected leaves the state as it is.
                            isMaleChanged(true)
                        }){
                    Image(painter = painterResource(id = if (isMale) R.drawable.ic_male_blue_l else R.drawable.ic_male_grey_l), contentDescription = null,)
                }

                Box(contentAlignment = Alignment.Center,
                    modifier = tabModifier
                        .background(if (isMale) Color.White else FemaleColor, RoundedCornerShape(5.dp))
                        .clickable {
                            isMaleChanged(false)
                        }){
                    Image(painter = painterResource(id = if (isMale) R.drawable.ic_female_rose_l_2 else R.drawable.ic_female_grey_l_2), contentDescription = null, )
                }

             // The divider separates the gender pair from the order pair.
             Divider(modifier = Modifier
                 .fillMaxHeight()
                 .width(1.dp)
                 .background(GreyColor))

                // When this button is selected it takes the gender colour: with isOrderTop true
                // and isMale false the fill is FemaleColor, and when isOrderTop is false the fill
                // is white.
                Box(contentAlignment = Alignment.Center,
                    modifier = tabModifier
                        .background(
                            if (isOrderTop && isMale) MaleColor else if (isOrderTop) FemaleColor else Color.White,
                            RoundedCornerShape(5.dp)
                        )
                        .clickable {
                            orderTopChanged(true)
                        }){
                  AutoResizedTextStyled(
                      text = stringResource(R.string.most_popular),
                      style = LocalTextStyle.current.copy(
                          color = if (isOrderTop) Color.White else GreyColor,
                          fontSize = 18.sp,
                          fontWeight = FontWeight.SemiBold
                      ),
                      modifier = Modifier.padding(horizontal = 2.dp)
                  )
                }

                // This mirrors the popular button and is filled only when isOrderTop is false.
                Box(contentAlignment = Alignment.Center,
                    modifier = tabModifier
                        .background(
                            if (isOrderTop) Color.White else if (isMale) MaleColor else FemaleColor,
                            RoundedCornerShape(5.dp)
                        )
                        .clickable {
                            orderTopChanged(false)
                        }){
                  Text(
                      text = stringResource(id = R.string.alphabet_order),
                      color = if (isOrderTop) GreyColor else Color.White,
                      fontSize = 18.sp,
                      fontWeight = FontWeight.SemiBold
                  )
                }
            }
}


/**
 * The list screen; taps on the filter bar change the derived lists, and favourite taps go to the
 * view model.
 */
@Composable
fun RalriMexDetail(viewModel: RalriMexViewModel) {
    // Until the flow emits, this holds the first list from getAllLists(), or null if there are no
    // lists; a null flows on as an empty list.
    val nameType = viewModel.nameTypeFlow
        .collectAsState(initial = RalriMex.getAllLists().firstOrNull())

    // The favourites are used only to decide which heart icon each row shows.
    val favoriteNames = viewModel.filteredNames
        .collectAsState(initial = emptyList())

    // The screen opens on male names in popular order.
    var isMale = remember {
        mutableStateOf(true)
    }

    var isOrderTop = remember {
        mutableStateOf(true)
    }

    // Reading nameType and isMale inside derivedStateOf makes this recompute when either changes;
    // it yields null when there is no list.
    val filteredNames = remember {
        derivedStateOf {
            nameType.value?.list?.filter { it.gender == isMale.value }
        }
    }

    // Set after each favourite tap and cleared by the dialog's dismiss callback.
    var isDialogVisible = remember { mutableStateOf(false) }

    TrackScreen(screenName = Route.RalriMexDetail.route)


    // Each null from the filter becomes an empty list. With alphabetical order chosen, ["Zeynep",
    // "Ada"] becomes ["Ada", "Zeynep"] using natural String ordering.
    val sortedNames = remember {
        derivedStateOf {
            println("orderTop: ${isOrderTop.value}")
            // Popular order keeps the list's own order; otherwise sort alphabetically
            if (isOrderTop.value) {
                filteredNames.value ?: emptyList()
            } else {
                filteredNames.value?.sortedBy {
                        it.name
                } ?: emptyList()
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.medium)
    ) {

        LazyColumn(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {

            // Reading the derived state here makes the list content update whenever the filter or
            // order changes.
            val list = sortedNames.value

            // The first item is keyed by the integer 0 and every other item by name, gender and
            // hash (e.g. "Ada-true-<hash>"). These keys let animateItem slide rows into new
            // positions on a spring with stiffness 400 and no fading.
            itemsIndexed(
                items = list,
                key = {idx , item ->
                    if (idx==0) idx  else "${item.name}-${isMale.value}-${item.hashCode()}"
                }) { index, item ->
                Column(
                    modifier = Modifier.animateItem(
                        fadeInSpec = null,
                        placementSpec = spring(
                            stiffness = 400f,
                            visibilityThreshold = IntOffset.VisibilityThreshold
                        ),
                        fadeOutSpec = null
                    )
                ) {
                    // The badge colour uses the gender read at composition, while the save
                    // callback reads isMale again at tap time.
                    val isMaleValue = isMale.value
                    // A row counts as favourite when any saved entry has the same name, whatever
                    // its gender or list. When saving, the list type falls back to
                    // BabyNameGender.Turkish if no list is loaded. The rate dialog opens after
                    // every toggle, both on and off.
                    BabyNameItem(
                        index = index,
                        name = item.name  ,
                        isFavorite = favoriteNames.value.map { it.name }.contains(item.name),
                        isMale = isMaleValue,
                        makeFavorite = { isFavorite ->
                            viewModel.saveBabyName(
                                name = item.name,
                                isFavorite = isFavorite,
                                nameType = nameType.value?.nameType
                                    ?: BabyNameGender.Turkish,
                                isMale = isMale.value
                            )

                            isDialogVisible.value = true

                        }
                    )

                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = MaterialTheme.spacing.medium)
                            .background(LightGreyColor)
                    )
                }
            }
        }

        // The callbacks write straight into the state holders, which sets off the derived
        // recomputation above.
        FilterTab(isMale = isMale.value , isOrderTop = isOrderTop.value, isMaleChanged = {isMale.value = it}, orderTopChanged = {isOrderTop.value = it})

    }

    when {
        // The dialog is drawn after the Column, so it is composed on top of the screen content.
        isDialogVisible.value -> {
            RateDialog(onDismiss = { isDialogVisible.value = false})
        }
    }

}
