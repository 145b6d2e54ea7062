/*
 * Data-free item starting unselected; its code matches ToggleItemDefault apart from its type.
 */
package onboarding;

public final class ToggleItemOff extends SelectableItem {

    public ToggleItemOff() {
        super(false);
    }
}
