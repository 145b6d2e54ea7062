/*
 * Wraps the name of the phase a PeriodPredictor gives for today; the date is read on every call.
 */
package ai.repository

import app.preferences.PeriodPredictor
import app.preferences.currentDate
import kotlinx.datetime.LocalDate

/** Today's cycle phase, by name, as the chat content names the phases its chats are meant for. */
class Fertility(val phase: String)

fun PeriodPredictor.calculateFertility(): Fertility = Fertility(phaseOn(LocalDate.currentDate()).name)
