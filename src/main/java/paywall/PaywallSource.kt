/*
 * Gives each paywall entry point one constant, so callers and the route share a single name.
 */
package paywall

/**
 * Where the paywall was opened from; its name travels in the paywall route.
 */
enum class PaywallSource {
    AFTER_ONBOARDING,
    BREATH_TRAINING,
    PERIOD_NOTES,
    PREGNANCY_HOME,
    SESSION_BEGINNING,
    TOOLBAR,
    WELLBEING
}
