/*
 * Item with no data beyond the inherited flag, starting unselected.
 */
package onboarding;

public final class ToggleItemDefault extends SelectableItem {

    public ToggleItemDefault() {
        super(false);
    }
}
