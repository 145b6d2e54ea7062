/*
 * Declares thirteen categories, each with a title, icon and the modules that show it. The first
 * nine pass a chip list and a colour pair by position; the last four pass only valueHint by name,
 * so their symptoms stay an empty list and both colours stay null. Because a stored category is
 * its constant name, renaming a constant leaves earlier logs under a name no entry matches.
 */
package model

import app.content.ContentKeys
import app.content.ImageAssets
import app.image.ImageRef
import locale.util.WelcomeModule
import locale.util.WelcomeModule.DalnoLor
import locale.util.WelcomeModule.GetPregnant
import locale.util.WelcomeModule.PregnancyTracker

/**
 * A group of symptoms logged for a day; a period log maps each category to the names logged under
 * it. Stored in the PeriodLog table under its constant name.
 *
 * A category with symptoms is logged by its chips, drawn in its colour (a hex text) on its
 * background colour. Water, Sleep, Notes and Weight have no symptoms: each holds one free value,
 * entered in its dialog and shown in place of its hint. [modules] lists the modules whose symptom
 * screen shows the category.
 */
enum class SymptomCategory(
    val title: CycleStageInfo,
    val icon: ImageRef,
    val modules: List<WelcomeModule>,
    val symptoms: List<Symptom> = emptyList(),
    val color: String? = null,
    val backgroundColor: String? = null,
    val valueHint: CycleStageInfo? = null,
) {
    /**
     * Symptoms shows only in DalnoLor and GetPregnant, while PhysicalSymptoms and
     * DigestiveSymptoms show only in PregnancyTracker, so each module gets either the single list
     * or the two split lists, never both.
     */
    Symptoms(
        ContentKeys.symptoms, ImageAssets.icSymptoms, listOf(DalnoLor, GetPregnant),
        listOf(
            Symptom.AllIsWell, Symptom.Cramps, Symptom.TenderBreasts, Symptom.Headache, Symptom.Acne,
            Symptom.Backache, Symptom.Fatigue, Symptom.Cravings, Symptom.Insomnia, Symptom.AbdominalPain,
            Symptom.VaginalItching, Symptom.VaginalDryness, Symptom.Bloating, Symptom.JointPain,
            Symptom.Nausea, Symptom.Constipation, Symptom.Diarrhea,
        ),
        "#FFEA7CA7", "#FFFFEAF3",
    ),
    /**
     * PhysicalSymptoms repeats the Symptoms colour pair exactly, and lists bleeding at three
     * levels: LowBleeding, Bleeding and HeavyBleeding.
     */
    PhysicalSymptoms(
        ContentKeys.physicalSymptoms, ImageAssets.icPhysicalSymptoms, listOf(PregnancyTracker),
        listOf(
            Symptom.MorningSickness, Symptom.Vomiting, Symptom.FrequentUrination, Symptom.LegCramps,
            Symptom.SwollenAnkles, Symptom.EdemaInArmsAndLegs, Symptom.FacialSwelling,
            Symptom.NasalCongestion, Symptom.LowBleeding, Symptom.Bleeding, Symptom.HeavyBleeding,
        ),
        "#FFEA7CA7", "#FFFFEAF3",
    ),
    /**
     * DigestiveSymptoms and Mood share one colour pair, #FFF8AB53 on #FFFFF6F9.
     */
    DigestiveSymptoms(
        ContentKeys.digestiveSymptoms, ImageAssets.icDigestiveSymptoms, listOf(PregnancyTracker),
        listOf(
            Symptom.IncreasedAppetite, Symptom.DecreasedAppetite, Symptom.FoodAversions,
            Symptom.Heartburn, Symptom.HeightenedSenseOfSmell,
        ),
        "#FFF8AB53", "#FFFFF6F9",
    ),
    /**
     * Mood is one of the categories shown in all three modules, unlike the symptom lists before
     * it.
     */
    Mood(
        ContentKeys.mood, ImageAssets.icMood, listOf(DalnoLor, GetPregnant, PregnancyTracker),
        listOf(
            Symptom.Calm, Symptom.Happy, Symptom.Energetic, Symptom.Frisky, Symptom.MoodSwings,
            Symptom.Irritated, Symptom.Sad, Symptom.Anxious, Symptom.Depressed, Symptom.FeelingGuilty,
            Symptom.ObsessiveThoughts, Symptom.LowEnergy, Symptom.Apathetic, Symptom.Confused,
            Symptom.SelfCritical,
        ),
        "#FFF8AB53", "#FFFFF6F9",
    ),
    /**
     * SexualActivity shares its colour pair with Mental.
     */
    SexualActivity(
        ContentKeys.sexualActivity, ImageAssets.icSexualActivity, listOf(DalnoLor, GetPregnant, PregnancyTracker),
        listOf(
            Symptom.NoSexualActivity, Symptom.ProtectedSex, Symptom.UnprotectedSex, Symptom.SensualTouch,
            Symptom.Orgasm, Symptom.HighSexDrive, Symptom.NeutralSexDrive, Symptom.SelfRelaxation,
        ),
        "#FFD171EB", "#FFFCF0F3",
    ),
    /**
     * Discharge and PregnancyTest share both their colour pair and their modules, DalnoLor and
     * GetPregnant.
     */
    Discharge(
        ContentKeys.discharge, ImageAssets.icDischarge, listOf(DalnoLor, GetPregnant),
        listOf(
            Symptom.NoDischarge, Symptom.Spotting, Symptom.Sticky, Symptom.EggWhite, Symptom.Unusual,
            Symptom.Yellowish,
        ),
        "#FF7180E2", "#FFE3E8FA",
    ),
    PregnancyTest(
        ContentKeys.pregnancyTest, ImageAssets.icPregnancyTest, listOf(DalnoLor, GetPregnant),
        listOf(Symptom.NoTests, Symptom.Positive, Symptom.Negative, Symptom.FaintLine),
        "#FF7180E2", "#FFE3E8FA",
    ),
    /**
     * PhysicalActivity keeps the #FFE3E8FA background of Discharge but uses #FF6F7FE9 instead of
     * #FF7180E2 for its colour.
     */
    PhysicalActivity(
        ContentKeys.physicalActivity, ImageAssets.icPhysicalActivity, listOf(DalnoLor, GetPregnant, PregnancyTracker),
        listOf(
            Symptom.NoExercise, Symptom.KegelExercise, Symptom.Gym, Symptom.Aerobics, Symptom.Dancing,
            Symptom.Swimming, Symptom.TeamSports, Symptom.Jogging, Symptom.Cycling, Symptom.Walking,
        ),
        "#FF6F7FE9", "#FFE3E8FA",
    ),
    Mental(
        ContentKeys.mental, ImageAssets.icMental, listOf(DalnoLor, GetPregnant, PregnancyTracker),
        listOf(Symptom.Stress, Symptom.Meditation, Symptom.BreathingExercises, Symptom.Yoga),
        "#FFD171EB", "#FFFCF0F3",
    ),
    /**
     * From here on arguments are passed by name, since symptoms, color and backgroundColor are
     * skipped and keep their defaults.
     */
    Water(
        ContentKeys.water, ImageAssets.icWater, listOf(DalnoLor, GetPregnant, PregnancyTracker),
        valueHint = ContentKeys.logYourWaterIntake,
    ),
    Sleep(
        ContentKeys.sleep, ImageAssets.icSleep, listOf(DalnoLor, GetPregnant, PregnancyTracker),
        valueHint = ContentKeys.logYourSleepQuality,
    ),
    Notes(
        ContentKeys.notes, ImageAssets.icNotes, listOf(DalnoLor, GetPregnant, PregnancyTracker),
        valueHint = ContentKeys.provideCommentsAnyAdditionalSymptoms,
    ),
    /**
     * Weight, like the other three value categories, appears in all three modules.
     */
    Weight(
        ContentKeys.weight, ImageAssets.icWeight, listOf(DalnoLor, GetPregnant, PregnancyTracker),
        valueHint = ContentKeys.logYourWeight,
    ),
}
