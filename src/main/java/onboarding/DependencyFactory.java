package onboarding;

import H3.H_2;

import Y.w1_2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.period.viewmodel.PeriodViewModel;

import app.preferences.AppPreferences;

import app.ui.welcome.WelcomeModuleData;

/**
 * Captures every argument OnboardingScreenKt.onNextPressed needs, so it can run later as a
 * no-argument function.
 */
public final class DependencyFactory implements Function0 {
    public final A0.a_2 configHolder;

    public final l5.f_2 dataSource;

    public final OnboardingViewModel dispatcher;

    public final AppPreferences scope;

    public final WelcomeModuleData clock;

    public final Context context;

    public final H_2 settings;

    public final u8.N_2 profileStore;

    public final PeriodViewModel logger;

    public final w1_2 metrics;

    /**
     * Fields are stored in parameter order, and invoke passes them on in that same order.
     */
    public DependencyFactory(A0.a_2 configHolder, l5.f_2 dataSource, OnboardingViewModel dispatcher, AppPreferences scope, WelcomeModuleData clock, Context context, H_2 settings, u8.N_2 profileStore, PeriodViewModel logger, w1_2 metricsHolder) {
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
     * Nothing is cached, so every call runs onNextPressed again with the same captured values.
     */
    @Override
    public final Object invoke() {
        return OnboardingScreenKt.onNextPressed(this.configHolder, this.dataSource, this.dispatcher, this.scope, this.clock, this.context, this.settings, this.profileStore, this.logger, this.metrics);
    }
}
