/*
 * Fixed timeline data. Each entry has an inclusive week range of doubles, a content-key label and
 * a colour string. Ranges overlap freely, so one week can match several entries: week 16, for
 * example, lies in TripleQuadScreenTest, Amniocentesis, GenderDetermination and
 * FirstFetalMovement. Colours repeat across entries, so a colour does not identify one.
 */
package app.intervals

import app.content.ContentKeys
import model.CycleStageInfo

/**
 * The milestones of a pregnancy shown on the timeline, each over the weeks it spans (both ends
 * included, counted from the last period) with its label and its colour as "#RRGGBB".
 */
enum class IntervalItem(
    val range: ClosedFloatingPointRange<Double>,
    val label: CycleStageInfo,
    val colorValue: String,
) {
    LastMenstrualPeriod(0.0..1.0, ContentKeys.lastMenstrualPeriod, "#EA7CA7"),
    FolicAcidSupplementation(0.0..12.0, ContentKeys.folicAcidSupplementation, "#45B179"),
    /**
     * A range whose start equals its end marks a single week: 2.0 lies in it and 2.5 does not.
     */
    Fertilization(2.0..2.0, ContentKeys.fertilization, "#7180E2"),
    Implantation(3.0..4.0, ContentKeys.implantation, "#D171EB"),
    Organogenesis(3.0..8.0, ContentKeys.organogenesis, "#F8AB53"),
    PregnancyTestPositive(4.0..4.0, ContentKeys.pregnancyTestPositive, "#EA7CA7"),
    FetalHeartbeatDetected(6.0..6.0, ContentKeys.fetalHeartbeatDetected, "#FB774D"),
    FirstTrimesterScreening(11.0..13.0, ContentKeys.firstTrimesterScreening, "#35A1D0"),
    TripleQuadScreenTest(15.0..20.0, ContentKeys.tripleQuadScreenTest, "#7180E2"),
    Amniocentesis(15.0..20.0, ContentKeys.amniocentesis, "#D171EB"),
    GenderDetermination(16.0..20.0, ContentKeys.genderDetermination, "#EA7CA7"),
    FirstFetalMovement(16.0..22.0, ContentKeys.firstFetalMovement, "#F8AB53"),
    DetailedUltrasound(18.0..22.0, ContentKeys.detailedUltrasound, "#35A1D0"),
    IronSupplementation(20.0..40.0, ContentKeys.ironSupplementation, "#45B179"),
    ViabilityLimit(24.0..24.0, ContentKeys.viabilityLimit, "#FB774D"),
    GlucoseChallengeTest(24.0..28.0, ContentKeys.glucoseChallengeTest, "#7180E2"),
    FetalMovementsIncrease(28.0..32.0, ContentKeys.fetalMovementsIncrease, "#F8AB53"),
    DoctorsNoteForAirTravel(28.0..36.0, ContentKeys.doctorsNoteForAirTravel, "#35A1D0"),
    MaternityLeaveWorkCertificateStart(34.0..34.0, ContentKeys.maternityLeaveWorkCertificateStart, "#D171EB"),
    MaternityLeave(34.0..40.0, ContentKeys.maternityLeave, "#EA7CA7"),
    TermOnsetOfLabor(37.0..42.0, ContentKeys.termOnsetOfLabor, "#FB774D"),
    FullTermBaby(39.0..40.0, ContentKeys.fullTermBaby, "#45B179"),
    EstimatedDueDate(40.0..40.0, ContentKeys.estimatedDueDate, "#EA7CA7"),
    /**
     * With TermOnsetOfLabor, this is one of the ranges that end at 42.0, the furthest any entry
     * reaches.
     */
    PostTermPregnancy(42.0..42.0, ContentKeys.postTermPregnancy, "#7180E2"),
}
