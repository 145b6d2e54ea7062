/*
 * Ten references are stored in constructor order and passed to the call in that same order.
 * Several field names do not match the types they hold, so the types, not the names, show which
 * argument is which.
 */
package onboarding;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.period.viewmodel.PeriodViewModel;

import app.preferences.AppPreferences;

import app.ui.welcome.WelcomeModuleData;

/**
 * Captures every argument OnboardingScreenKt.handleNextPressed needs, so it can run later as a
 * no-argument function.
 */
public final class DependencyFactory implements Function0 {
    public final HapticFeedback configHolder;

    public final PagerState dataSource;

    public final OnboardingViewModel dispatcher;

    public final AppPreferences scope;

    public final WelcomeModuleData clock;

    public final Context context;

    public final NavController settings;

    public final CoroutineScope profileStore;

    public final PeriodViewModel logger;

    /**
     * The State holder itself is kept, so handleNextPressed sees whatever value it holds when
     * invoke runs, not the value at construction.
     */
    public final State<Boolean> metrics;

    /**
     * The last parameter, metricsHolder, is stored in metrics; no argument is checked for null.
     */
    public DependencyFactory(HapticFeedback configHolder, PagerState dataSource, OnboardingViewModel dispatcher, AppPreferences scope, WelcomeModuleData clock, Context context, NavController settings, CoroutineScope profileStore, PeriodViewModel logger, State<Boolean> metricsHolder) {
        this.configHolder = configHolder;
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.clock = clock;
        this.context = context;
        this.settings = settings;
        this.profileStore = profileStore;
        this.logger = logger;
        this.metrics = metricsHolder;
    }

    /**
     * Nothing is cached, so every call runs handleNextPressed again with the same captured values.
     */
    @Override
    public final Object invoke() {
        OnboardingScreenKt.handleNextPressed(this.configHolder, this.dataSource, this.dispatcher, this.scope, this.clock, this.context, this.settings, this.profileStore, this.logger, this.metrics);
        // Returns Unit.INSTANCE because Function0 must return a value; whatever handleNextPressed
        // returns is discarded.
        return Unit.INSTANCE;
    }
}
