/*
 * Supplies the three fixed onboarding question lists as read-only Kotlin lists, built anew on each
 * call, so items created here with new never share selected flags between calls. Every list opens
 * with a TitledItem and closes with InfoCard, ToggleItemOn, Generating and SummaryCard.
 */
package onboarding;

import java.util.List;

import kotlin.collections.CollectionsKt;

import picker.PickerType;

public abstract class QuestionSets {

    /**
     * Eleven items; the InfoCard's first argument reappears as the SummaryCard's second, a pairing
     * the other two lists also keep.
     */
    public static final List getPregnancyQuestions() {
        // TitledItem takes the title int and then the subtitle int, and the picker's last argument
        // is false here, as in the cycle list.
        return CollectionsKt.listOf(new SelectableItem[]{new TitledItem(2131755046, 2131822477),
                new SelectVerticalPicker(2131822817, PickerType.BIRTH_YEAR, false),
                new IntOption(2131822566, true),
                DatePickerStateMappersKt.toYesNoQuestion(QuestionTopic.FirstPregnancy),
                DatePickerStateMappersKt.toYesNoQuestion(QuestionTopic.MenstrualCycle),
                new MultipleChoice(2131821085, null,
                        CollectionsKt.listOf(new Integer[]{2131821434, 2131820664, 2131820665, 2131820666, 2131821783}), null),
                DatePickerStateMappersKt.toYesNoQuestion(QuestionTopic.ConsumingSupplements),
                new InfoCard(2131231577, 2131822160, 2131820717),
                new ToggleItemOn(),
                new Generating(2131821107, 2131820805, 2131821105, 2131755043, 2131820986, 2131755044, 2131820908, 2131755045,
                        2131822765),
                new SummaryCard(2131820881, 2131231577, 2131820986, 2131820908, 2131820752)});
    }

    /**
     * Eleven items; unlike the others it holds a MotivatesOption over every Motive entry, followed
     * by ToggleItemDefault and ToggleItemOff.
     */
    public static final List getCycleQuestions() {
        return CollectionsKt.listOf(new SelectableItem[]{new TitledItem(2131755042, 2131821885),
                new SelectVerticalPicker(2131822817, PickerType.BIRTH_YEAR, false),
                new MotivatesOption(Motive.getEntries()),
                new ToggleItemDefault(),
                new ToggleItemOff(),
                new IntOption(2131822566, true),
                DatePickerStateMappersKt.toYesNoQuestion(QuestionTopic.MenstrualCycle),
                new InfoCard(2131231576, 2131822159, 2131820716),
                new ToggleItemOn(),
                new Generating(2131821104, 2131820807, 2131821105, 2131755039, 2131820874, 2131755040, 2131822849, 2131755041,
                        2131820940),
                new SummaryCard(2131820880, 2131231576, 2131820874, 2131822722, 2131820752)});
    }

    /**
     * Nine items, the shortest list; its MultipleChoice has a non-null second argument, its picker
     * flag is true and its Generating gets null as third argument.
     */
    public static final List getSymptomQuestions() {
        return CollectionsKt.listOf(new SelectableItem[]{new TitledItem(2131755050, 2131822803),
                new MultipleChoice(2131821138, Integer.valueOf(2131231579),
                        CollectionsKt.listOf(new Integer[]{2131820628, 2131820630, 2131820629}), null),
                new SelectVerticalPicker(2131822814, PickerType.BIRTH_YEAR, true),
                DatePickerStateMappersKt.toYesNoQuestion(QuestionTopic.MorningNausea),
                DatePickerStateMappersKt.toYesNoQuestion(QuestionTopic.FeelTired),
                new InfoCard(2131231578, 2131821702, 2131820909),
                new ToggleItemOn(),
                new Generating(2131821106, 2131820806, null, 2131755047, 2131821701, 2131755048, 2131820906, 2131755049,
                        2131821352),
                new SummaryCard(2131820879, 2131231578, 2131821701, 2131820906, 2131821352)});
    }
}
