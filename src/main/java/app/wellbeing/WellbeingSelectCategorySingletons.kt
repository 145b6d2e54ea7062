/*
 * Holds the select-category title, icon and screen composables as object properties, so each
 * lambda is created once and then reused.
 */
package app.wellbeing

import androidx.compose.runtime.Composable

internal object WellbeingSelectCategorySingletons {

    val selectCategoryTitleLambda = @Composable {
        SelectCategoryTitle()
    }

    val selectCategoryIconLambda = @Composable {
        SelectCategoryIcon()
    }

    val selectCategoryScreenLambda = @Composable {
        SelectCategoryScreen()
    }

}
