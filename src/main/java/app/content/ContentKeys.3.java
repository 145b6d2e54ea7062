package app.content;

import model.CycleStageInfo;
import app.pregnancy.resources.StringResources;

/**
 * Holds one shared CycleStageInfo per message resource, built once when this class is first
 * initialized and then reused by every caller. The fields are public static final, so the
 * references cannot be reassigned, but any state inside an instance is seen by every reader of
 * that field. No field refers to another, so the order of declarations does not change what each
 * one holds. If any constructor call here throws, the whole class fails to initialize. The first
 * access raises ExceptionInInitializerError and later accesses raise NoClassDefFoundError, so one
 * failing entry makes every key in this class unavailable.
 */
public final class ContentKeys {

    // Initialization
    public static final CycleStageInfo sienna3InitMessage = new CycleStageInfo(
            StringResources.Sienna_3_init_message_extended
    );
    /**
     * Each init message wraps the "_extended" variant of its resource key. Hazel, Lumia and Livia
     * each run 1 to 4, Sienna has only the 3 entry declared above, and Lauren runs 1 to 5. When
     * adding an entry to a group, keep the number in the field name and the number in the resource
     * key in step, since nothing here checks that they match.
     */
    public static final CycleStageInfo hazel1InitMessage = new CycleStageInfo(
            StringResources.Hazel_1_init_message_extended
    );
    public static final CycleStageInfo hazel2InitMessage = new CycleStageInfo(
            StringResources.Hazel_2_init_message_extended
    );
    public static final CycleStageInfo hazel3InitMessage = new CycleStageInfo(
            StringResources.Hazel_3_init_message_extended
    );
    public static final CycleStageInfo hazel4InitMessage = new CycleStageInfo(
            StringResources.Hazel_4_init_message_extended
    );
    public static final CycleStageInfo lumia1InitMessage = new CycleStageInfo(
            StringResources.Lumia_1_init_message_extended
    );
    public static final CycleStageInfo lumia2InitMessage = new CycleStageInfo(
            StringResources.Lumia_2_init_message_extended
    );
    public static final CycleStageInfo lumia3InitMessage = new CycleStageInfo(
            StringResources.Lumia_3_init_message_extended
    );
    public static final CycleStageInfo lumia4InitMessage = new CycleStageInfo(
            StringResources.Lumia_4_init_message_extended
    );
    public static final CycleStageInfo livia1InitMessage = new CycleStageInfo(
            StringResources.Livia_1_init_message_extended
    );
    public static final CycleStageInfo livia2InitMessage = new CycleStageInfo(
            StringResources.Livia_2_init_message_extended
    );
    public static final CycleStageInfo livia3InitMessage = new CycleStageInfo(
            StringResources.Livia_3_init_message_extended
    );
    public static final CycleStageInfo livia4InitMessage = new CycleStageInfo(
            StringResources.Livia_4_init_message_extended
    );
    public static final CycleStageInfo lauren1InitMessage = new CycleStageInfo(
            StringResources.Lauren_1_init_message_extended
    );
    public static final CycleStageInfo lauren2InitMessage = new CycleStageInfo(
            StringResources.Lauren_2_init_message_extended
    );
    public static final CycleStageInfo lauren3InitMessage = new CycleStageInfo(
            StringResources.Lauren_3_init_message_extended
    );
    /**
     * The Lauren 4 and 5 fields carry a trailing 2 in their names while the Lauren 1 to 3 fields
     * do not. Callers must use these exact names, and the resource keys still read Lauren_4 and
     * Lauren_5 without the suffix.
     */
    public static final CycleStageInfo lauren4InitMessage2 = new CycleStageInfo(
            StringResources.Lauren_4_init_message_extended
    );
    public static final CycleStageInfo lauren5InitMessage2 = new CycleStageInfo(
            StringResources.Lauren_5_init_message_extended
    );

    // Pregnancy Notifications
    // Week 0
    public static final CycleStageInfo pregnancyNotifyWeek0Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_0);
    /**
     * Notification fields follow week W, day D, with D running 0 to 6 in every full week declared
     * here. Each wraps pregnancy_notify_week_W_day_D. Counting starts at week 0 day 0, so the
     * entry for week W day D sits 7 × W + D days in. For example, week 3 day 2 is 7 × 3 + 2 = 23
     * days in, and week 10 day 0 is 70. This class has no lookup by day count, so mapping a count
     * to an entry means choosing the field by name.
     */
    public static final CycleStageInfo pregnancyNotifyWeek0Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek0Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek0Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek0Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek0Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek0Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_0_day_6);
    // Week 1
    public static final CycleStageInfo pregnancyNotifyWeek1Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek1Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek1Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek1Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek1Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek1Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_5);
    /**
     * This field drops the pregnancy prefix used by its neighbours, and so does the week 2 day 0
     * field below. Searching for pregnancyNotifyWeek1Day6 finds nothing, so locate it by its
     * resource key pregnancy_notify_week_1_day_6.
     */
    public static final CycleStageInfo notifyWeek1Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_1_day_6);
    // Week 2
    public static final CycleStageInfo notifyWeek2Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek2Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek2Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek2Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek2Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek2Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek2Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_2_day_6);
    // Week 3
    public static final CycleStageInfo pregnancyNotifyWeek3Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek3Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek3Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek3Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek3Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek3Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek3Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_3_day_6);
    // Week 4
    public static final CycleStageInfo pregnancyNotifyWeek4Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek4Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek4Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek4Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek4Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek4Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek4Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_4_day_6);
    // Week 5
    public static final CycleStageInfo pregnancyNotifyWeek5Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek5Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek5Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek5Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek5Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek5Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek5Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_5_day_6);
    // Week 6
    public static final CycleStageInfo pregnancyNotifyWeek6Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek6Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek6Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek6Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek6Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek6Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek6Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_6_day_6);
    // Week 7
    public static final CycleStageInfo pregnancyNotifyWeek7Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek7Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek7Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek7Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek7Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek7Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek7Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_7_day_6);
    // Week 8
    public static final CycleStageInfo pregnancyNotifyWeek8Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek8Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek8Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek8Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek8Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek8Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek8Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_8_day_6);
    // Week 9
    public static final CycleStageInfo pregnancyNotifyWeek9Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek9Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_1);
    /**
     * Days 2 and 3 of week 9 use the shorter notify prefix. The resource keys keep the full
     * pregnancy_notify form, so the key, not the field name, is the dependable way to find a given
     * day.
     */
    public static final CycleStageInfo notifyWeek9Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_2);
    public static final CycleStageInfo notifyWeek9Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek9Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek9Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek9Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_9_day_6);
    // Week 10
    public static final CycleStageInfo pregnancyNotifyWeek10Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek10Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek10Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek10Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek10Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek10Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek10Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_10_day_6);
    // Week 11
    public static final CycleStageInfo pregnancyNotifyWeek11Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek11Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek11Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek11Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek11Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek11Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek11Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_11_day_6);
    // Week 12
    public static final CycleStageInfo pregnancyNotifyWeek12Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek12Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek12Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek12Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek12Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek12Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek12Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_12_day_6);
    // Week 13
    public static final CycleStageInfo pregnancyNotifyWeek13Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek13Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek13Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek13Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek13Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek13Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek13Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_13_day_6);
    // Week 14
    public static final CycleStageInfo pregnancyNotifyWeek14Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek14Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek14Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek14Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek14Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek14Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek14Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_14_day_6);
    // Week 15
    public static final CycleStageInfo pregnancyNotifyWeek15Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek15Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek15Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek15Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek15Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek15Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek15Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_15_day_6);
    // Week 16
    public static final CycleStageInfo pregnancyNotifyWeek16Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek16Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek16Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek16Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek16Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_4);
    /**
     * Week 16 days 5 and 6 also use the shorter name. These are public constants, so renaming any
     * of them breaks every caller that still references the old name.
     */
    public static final CycleStageInfo notifyWeek16Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_5);
    public static final CycleStageInfo notifyWeek16Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_16_day_6);
    // Week 17
    public static final CycleStageInfo pregnancyNotifyWeek17Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek17Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek17Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek17Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek17Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek17Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek17Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_17_day_6);
    // Week 18
    public static final CycleStageInfo pregnancyNotifyWeek18Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek18Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek18Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek18Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek18Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek18Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek18Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_18_day_6);
    // Week 19
    public static final CycleStageInfo pregnancyNotifyWeek19Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek19Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek19Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek19Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek19Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek19Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek19Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_19_day_6);
    // Week 20
    public static final CycleStageInfo pregnancyNotifyWeek20Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek20Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek20Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek20Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek20Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek20Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek20Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_20_day_6);
    // Week 21
    public static final CycleStageInfo pregnancyNotifyWeek21Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek21Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek21Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek21Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek21Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek21Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek21Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_21_day_6);
    // Week 22
    public static final CycleStageInfo pregnancyNotifyWeek22Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek22Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek22Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek22Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek22Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek22Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek22Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_22_day_6);
    // Week 23
    public static final CycleStageInfo pregnancyNotifyWeek23Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek23Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek23Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek23Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek23Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek23Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek23Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_23_day_6);
    // Week 24
    public static final CycleStageInfo pregnancyNotifyWeek24Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_0);
    /**
     * Week 24 days 1 and 2 use the shorter name as well. Together with week 1 day 6, week 2 day 0,
     * week 9 days 2 and 3 and week 16 days 5 and 6, these are the only notification fields here
     * without the pregnancy prefix.
     */
    public static final CycleStageInfo notifyWeek24Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_1);
    public static final CycleStageInfo notifyWeek24Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek24Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek24Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek24Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek24Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_24_day_6);
    // Week 25
    public static final CycleStageInfo pregnancyNotifyWeek25Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek25Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek25Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek25Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek25Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek25Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek25Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_25_day_6);
    // Week 26
    public static final CycleStageInfo pregnancyNotifyWeek26Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_0);
    public static final CycleStageInfo pregnancyNotifyWeek26Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_1);
    public static final CycleStageInfo pregnancyNotifyWeek26Day2 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_2);
    public static final CycleStageInfo pregnancyNotifyWeek26Day3 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_3);
    public static final CycleStageInfo pregnancyNotifyWeek26Day4 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_4);
    public static final CycleStageInfo pregnancyNotifyWeek26Day5 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_5);
    public static final CycleStageInfo pregnancyNotifyWeek26Day6 = new CycleStageInfo(StringResources.pregnancy_notify_week_26_day_6);
    // Week 27
    public static final CycleStageInfo pregnancyNotifyWeek27Day0 = new CycleStageInfo(StringResources.pregnancy_notify_week_27_day_0);
    /**
     * The declared sequence ends at week 27 day 1, so week 27 has two fields instead of seven. Day
     * counts past 7 × 27 + 1 = 190 have no matching field in this class.
     */
    public static final CycleStageInfo pregnancyNotifyWeek27Day1 = new CycleStageInfo(StringResources.pregnancy_notify_week_27_day_1);

}
