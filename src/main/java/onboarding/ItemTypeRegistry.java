package onboarding;

import S7.s_2;
import S7.z_2;

import T7.S_2;

import java.util.Map;

/**
 * Maps each onboarding item class to its matching lambda from OnboardingMapSingletons.
 */
public abstract class ItemTypeRegistry {
    public static final Map itemTypes;

    static {
        // The array size must equal the number of entries, or a slot is left null.
        s_2[] entries = new s_2[13];
        OnboardingMapSingletons singletons = OnboardingMapSingletons.instance;
        entries[0] = z_2.a(TitledItem.class, singletons.getLambda1$onboarding_release());
        entries[1] = z_2.a(SelectVerticalPicker.class, singletons.getLambda2$onboarding_release());
        entries[2] = z_2.a(FixedIntOption.class, singletons.getLambda3$onboarding_release());
        entries[3] = z_2.a(IntOption.class, singletons.getLambda4$onboarding_release());
        entries[4] = z_2.a(MultipleChoice.class, singletons.getLambda5$onboarding_release());
        entries[5] = z_2.a(YesNoQuestion.class, singletons.getLambda6$onboarding_release());
        entries[6] = z_2.a(InfoCard.class, singletons.getLambda7$onboarding_release());
        entries[7] = z_2.a(ToggleItemOn.class, singletons.getLambda8$onboarding_release());
        entries[8] = z_2.a(Generating.class, singletons.getLambda9$onboarding_release());
        entries[9] = z_2.a(SummaryCard.class, singletons.getLambda10$onboarding_release());
        entries[10] = z_2.a(MotivatesOption.class, singletons.getLambda11$onboarding_release());
        entries[11] = z_2.a(ToggleItemDefault.class, singletons.getLambda12$onboarding_release());
        entries[12] = z_2.a(ToggleItemOff.class, singletons.getLambda13$onboarding_release());
        // Built once at class load. Keys are the exact classes listed, so a class with no entry
        // has no lambda.
        itemTypes = S_2.l(entries);
    }

    public static final Map getItemTypes() {
        return itemTypes;
    }
}
