/*
 * Builds once, when the class loads, a read-only map from each onboarding item class to a lambda
 * from OnboardingMapSingletons. getItemTypes hands out that same shared instance on every call.
 */
package onboarding;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public abstract class ItemTypeRegistry {
    public static final Map itemTypes;

    static {
        // The array size of 13 must equal the number of slots filled below.
        Pair[] entries = new Pair[13];
        OnboardingMapSingletons singletons = OnboardingMapSingletons.INSTANCE;
        entries[0] = TuplesKt.to(TitledItem.class, singletons.getLambda1());
        entries[1] = TuplesKt.to(SelectVerticalPicker.class, singletons.getLambda2());
        entries[2] = TuplesKt.to(FixedIntOption.class, singletons.getLambda3());
        entries[3] = TuplesKt.to(IntOption.class, singletons.getLambda4());
        entries[4] = TuplesKt.to(MultipleChoice.class, singletons.getLambda5());
        entries[5] = TuplesKt.to(YesNoQuestion.class, singletons.getLambda6());
        entries[6] = TuplesKt.to(InfoCard.class, singletons.getLambda7());
        entries[7] = TuplesKt.to(ToggleItemOn.class, singletons.getLambda8());
        entries[8] = TuplesKt.to(Generating.class, singletons.getLambda9());
        entries[9] = TuplesKt.to(SummaryCard.class, singletons.getLambda10());
        entries[10] = TuplesKt.to(MotivatesOption.class, singletons.getLambda11());
        entries[11] = TuplesKt.to(ToggleItemDefault.class, singletons.getLambda12());
        entries[12] = TuplesKt.to(ToggleItemOff.class, singletons.getLambda13());
        // mapOf keeps insertion order, and a repeated class would keep only its last lambda.
        itemTypes = MapsKt.mapOf(entries);
    }

    public static final Map getItemTypes() {
        return itemTypes;
    }
}
