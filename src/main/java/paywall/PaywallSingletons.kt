/*
 * Holds two composable lambdas as properties of an object, so each is created once and the same
 * instance is reused wherever it is passed.
 */
package paywall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import life.femin.pregnancy.period.R
import app.ui.component.fixedSp

/**
 * Shared composable lambdas of the paywall screen: the label of its text button
 * and a preview of the screen content.
 */
object PaywallSingletons {
    /**
     * The RowScope receiver lets this lambda fill slots that take row content, such as a Material
     * Button's content.
     */
    val buttonLambda: @Composable (RowScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.paywall_button),
            color = Color.White,
            fontSize = 14.fixedSp,
            fontWeight = FontWeight.Bold,
            lineHeight = 19.1.fixedSp,
        )
    }

    /**
     * Renders the screen content with the Pregnancy3 variant, no products, no selection, and the
     * switch and back button shown. Every callback does nothing, so interacting with it changes no
     * state.
     */
    val paywallLambda: @Composable (() -> Unit) = {
        PaywallScreenContent(
            data = PaywallVariant.Pregnancy3,
            products = emptyList(),
            selectedProduct = null,
            showSwitch = true,
            switchStatus = true,
            showBackButton = true,
            onSwitchStatusChanged = { },
            onProductSelected = { },
            onContinueClicked = { },
            onNavigateBack = { }
        )
    }
}
