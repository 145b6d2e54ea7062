/*
 * Exposes a fixed catalogue of CycleStageInfo entries through read-only accessors, one per topic
 * such as symptoms, nutrition, exercise and per-day cycle notes. Each getter hands back the value
 * held in its matching field, with no lookup, computation, caching or validation, so callers get
 * exactly the object stored there, including null if nothing was assigned. None of these methods
 * changes state or depends on another being called first, so they can be called in any order.
 */
package app.content;

import life.femin.pregnancy.period.R;

import app.R;
import resources.CycleStageInfo;

/**
 * Declared final, so these accessors cannot be extended or overridden by subclassing; adding a
 * content entry means adding a getter here.
 */
public final class ContentKeys {

    /**
     * Returns the stored reference itself, not a copy, so every caller of the same getter shares
     * one CycleStageInfo instance; if that type allows changes, a change made by one caller is
     * seen by all the others.
     */
    public final CycleStageInfo getJobs() {
        return jobs;
    }

    public final CycleStageInfo getExtraInfo() {
        return extraInfo;
    }

    public final CycleStageInfo getFoodSafety() {
        return foodSafety;
    }

    /**
     * The day number is part of the method name, not an argument, so the pregnant post-period
     * series has one getter per day (4, 5 and 6 here). Code that picks a day at run time must map
     * the number to the right getter itself; for example, day 5 maps to
     * getPregnantPostPeriodDailyDay5.
     */
    public final CycleStageInfo getPregnantPostPeriodDailyDay4() {
        // The field returned has the same name as its getter, getPregnantPostPeriodDailyDay4, so
        // renaming either one means keeping this return in step.
        return getPregnantPostPeriodDailyDay4;
    }

    public final CycleStageInfo getMenstrualPeriodTracking() {
        return menstrualPeriodTracking;
    }

    public final CycleStageInfo getModuleInfoPregnancyAndIntimacyAnswer6() {
        return moduleInfoPregnancyAndIntimacyAnswer6;
    }

    public final CycleStageInfo getPostureTips() {
        return postureTips;
    }

    public final CycleStageInfo getStretchMarks() {
        return stretchMarks;
    }

    public final CycleStageInfo getAfterbirthPains() {
        return afterbirthPains;
    }

    public final CycleStageInfo getContractions() {
        return contractions;
    }

    public final CycleStageInfo getForgetfulness() {
        return forgetfulness;
    }

    public final CycleStageInfo getPregnantPostPeriodDailyDay5() {
        return getPregnantPostPeriodDailyDay5;
    }

    public final CycleStageInfo getHealthyEating() {
        return healthyEating;
    }

    public final CycleStageInfo getMentalHealth() {
        return mentalHealth;
    }

    public final CycleStageInfo getPrenatalVitamins() {
        return prenatalVitamins;
    }

    public final CycleStageInfo getSwelling() {
        return swelling;
    }

    public final CycleStageInfo getAlcoholAndPregnancy() {
        return alcoholAndPregnancy;
    }

    public final CycleStageInfo getCordBloodBanking() {
        return cordBloodBanking;
    }

    public final CycleStageInfo getFraternalTwins() {
        return fraternalTwins;
    }

    public final CycleStageInfo getPregnantPostPeriodDailyDay6() {
        return getPregnantPostPeriodDailyDay6;
    }

    public final CycleStageInfo getMidwife() {
        return midwife;
    }

    public final CycleStageInfo getPeriodTracking() {
        return periodTracking;
    }

    public final CycleStageInfo getQuickening() {
        return quickening;
    }

    public final CycleStageInfo getAllergies() {
        return allergies;
    }

    public final CycleStageInfo getHemorrhoids() {
        return hemorrhoids;
    }

    public final CycleStageInfo getMigraines() {
        return migraines;
    }

    /**
     * Starts the period ovulation daily series, which runs from day 1 to day 3 among these
     * accessors; a day outside that range has no getter here and must be handled by the caller.
     */
    public final CycleStageInfo getPeriodOvulationDailyDay1() {
        return periodOvulationDailyDay1;
    }

    public final CycleStageInfo getPilates() {
        return pilates;
    }

    public final CycleStageInfo getRelaxation() {
        return relaxation;
    }

    public final CycleStageInfo getToddlerTips() {
        return toddlerTips;
    }

    public final CycleStageInfo getFruitSmoothie() {
        return fruitSmoothie;
    }

    public final CycleStageInfo getHerbalTea() {
        return herbalTea;
    }

    public final CycleStageInfo getLibido() {
        return libido;
    }

    public final CycleStageInfo getMilkSupply() {
        return milkSupply;
    }

    public final CycleStageInfo getPeriodOvulationDailyDay2() {
        return periodOvulationDailyDay2;
    }

    public final CycleStageInfo getPlacenta() {
        return placenta;
    }

    public final CycleStageInfo getRestlessLegs() {
        return restlessLegs;
    }

    public final CycleStageInfo getToxoplasmosis() {
        return toxoplasmosis;
    }

    public final CycleStageInfo getAnemia() {
        return anemia;
    }

    public final CycleStageInfo getDairyProducts() {
        return dairyProducts;
    }

    public final CycleStageInfo getGasAndBloating() {
        return gasAndBloating;
    }

    public final CycleStageInfo getHiccups() {
        return hiccups;
    }

    public final CycleStageInfo getLightExercise() {
        return lightExercise;
    }

    public final CycleStageInfo getMindfulness() {
        return mindfulness;
    }

    public final CycleStageInfo getPeriodOvulationDailyDay3() {
        return periodOvulationDailyDay3;
    }

    /**
     * The pre-ovulation daily series begins at day 4 and continues with day 5 below, so its
     * numbering does not line up with the ovulation daily series, which starts at day 1.
     */
    public final CycleStageInfo getPeriodPreOvulationDailyDay4() {
        return periodPreOvulationDailyDay4;
    }

    public final CycleStageInfo getRoundLigamentPain() {
        return roundLigamentPain;
    }

    public final CycleStageInfo getTravelTips() {
        return travelTips;
    }

    public final CycleStageInfo getAnxiety() {
        return anxiety;
    }

    public final CycleStageInfo getDatingScan() {
        return datingScan;
    }

    public final CycleStageInfo getGenderReveal() {
        return genderReveal;
    }

    public final CycleStageInfo getHormoneChanges() {
        return hormoneChanges;
    }

    public final CycleStageInfo getLochia() {
        return lochia;
    }

    public final CycleStageInfo getMiscarriage() {
        return miscarriage;
    }

    /**
     * Ovulation note entries are separate from the daily entries for the same day:
     * getPeriodOvulationNoteDay1 and getPeriodOvulationDailyDay1 return different fields, so a
     * screen that shows both for day 1 must call both getters.
     */
    public final CycleStageInfo getPeriodOvulationNoteDay1() {
        return periodOvulationNoteDay1;
    }

    public final CycleStageInfo getPeriodPreOvulationDailyDay5() {
        return periodPreOvulationDailyDay5;
    }

    public final CycleStageInfo getSafeExercise() {
        return safeExercise;
    }

    public final CycleStageInfo getTwins() {
        return twins;
    }

    public final CycleStageInfo getAppetiteChanges() {
        return appetiteChanges;
    }

    public final CycleStageInfo getDehydration() {
        return dehydration;
    }

    public final CycleStageInfo getGeneticTesting() {
        return geneticTesting;
    }

    public final CycleStageInfo getHydration() {
        return hydration;
    }

    public final CycleStageInfo getLoveLanguages() {
        return loveLanguages;
    }

    public final CycleStageInfo getPeriodOvulationNoteDay2() {
        return periodOvulationNoteDay2;
    }

    public final CycleStageInfo getSciatica() {
        return sciatica;
    }

    public final CycleStageInfo getUltrasoundScan() {
        return ultrasoundScan;
    }

    public final CycleStageInfo getAromatherapy() {
        return aromatherapy;
    }

    public final CycleStageInfo getDentalCare() {
        return dentalCare;
    }

    public final CycleStageInfo getGestationalDiabetes() {
        return gestationalDiabetes;
    }

    public final CycleStageInfo getHypnobirthing() {
        return hypnobirthing;
    }

    public final CycleStageInfo getLowerBackPain() {
        return lowerBackPain;
    }

    public final CycleStageInfo getPeriodOvulationNoteDay3() {
        return periodOvulationNoteDay3;
    }

    /**
     * Each topic getter such as this one returns a single entry with no stage or day argument, so
     * any choice between variants of the content has to happen inside CycleStageInfo or in the
     * caller.
     */
    public final CycleStageInfo getSexDuringPregnancy() {
        return sexDuringPregnancy;
    }

    public final CycleStageInfo getVitaminD() {
        return vitaminD;
    }

    public final CycleStageInfo getDepression() {
        return depression;
    }

    /**
     * Like the other getters here, it does no null check, so a caller that renders the result
     * directly must handle an entry that was never set.
     */
    public final CycleStageInfo getGratitudeJournal() {
        return gratitudeJournal;
    }
}
