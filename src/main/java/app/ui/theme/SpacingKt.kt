/*
 * Makes a Spacing available to composables through a composition local, and lets screens read it
 * as MaterialTheme.spacing from either Material library.
 */
package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

/**
 * With no provider above the caller, current yields a fresh default Spacing().
 */
public val LocalSpacing: ProvidableCompositionLocal<Spacing> = compositionLocalOf { Spacing() }

public val MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

// Screens built on material3 read the same spacing through its MaterialTheme object.
public val androidx.compose.material3.MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current
