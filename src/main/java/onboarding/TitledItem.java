/*
 * Item holding a title and a subtitle int that always starts unselected; each list in QuestionSets
 * opens with one.
 */
package onboarding;

public class TitledItem extends SelectableItem {

    public final int titleRes;
    public final int subtitleRes;

    public TitledItem(int titleRes, int subtitleRes) {
        super(false);
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getSubtitleRes() {
        return subtitleRes;
    }
}
