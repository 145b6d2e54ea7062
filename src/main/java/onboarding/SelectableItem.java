/*
 * Base for onboarding items, carrying one mutable selected flag whose starting value each subclass
 * fixes in its constructor.
 */
package onboarding;

public abstract class SelectableItem {

    public boolean selected;

    public SelectableItem(boolean selected) {
        this.selected = selected;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean value) {
        selected = value;
    }
}
