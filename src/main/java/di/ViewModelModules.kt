/*
 * Koin module that registers each screen's view model with viewModelOf. viewModelOf builds the
 * view model through its primary constructor and fills every parameter from the container. A view
 * model whose constructor needs a type with no binding in the loaded modules fails only when it is
 * first requested, not when the module loads.
 */
package di

import ai.consult.viewmodel.AIChatViewModel
import ai.consult.viewmodel.AiConsultViewModel
import app.checklist.ChecklistViewModel
import app.letters.LettersToMyBabyViewModel
import app.navigation.ScreenViewModel
import app.period.viewmodel.PeriodViewModel
import app.pregnancy.ui.PregnancyViewModel
import app.ralrimex.RalriMexViewModel
import app.weighttracker.WeightViewModel
import app.wellbeing.AffirmationViewModel
import calendar2.CalendarViewModel
import forYou.HomeViewModel
import onboarding.OnboardingViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import paywall.PaywallViewModel
import ui.discover.GuideViewModel
import viewmodel2.HabitViewModel

/**
 * Every view model the activity (`by viewModel()`) and the screens (`koinViewModel()`) ask for,
 * each built from the repositories and preferences of the app module.
 */
object ViewModelModules {
    /**
     * Each entry gives one instance per ViewModelStoreOwner, so the activity and a screen that ask
     * for the same type get separate instances unless they share an owner. Registration order does
     * not matter.
     */
    val viewModelModule = module {
        viewModelOf(::ScreenViewModel)
        viewModelOf(::HomeViewModel)
        viewModelOf(::PregnancyViewModel)
        viewModelOf(::PeriodViewModel)
        viewModelOf(::GuideViewModel)
        viewModelOf(::HabitViewModel)
        viewModelOf(::AffirmationViewModel)
        viewModelOf(::PaywallViewModel)
        viewModelOf(::OnboardingViewModel)
        viewModelOf(::CalendarViewModel)
        viewModelOf(::ChecklistViewModel)
        viewModelOf(::LettersToMyBabyViewModel)
        viewModelOf(::RalriMexViewModel)
        viewModelOf(::WeightViewModel)
        viewModelOf(::AiConsultViewModel)
        viewModelOf(::AIChatViewModel)
    }
}
