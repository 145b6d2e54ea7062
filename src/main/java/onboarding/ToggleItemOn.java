/*
 * Data-free item that, unlike the other two toggles, starts selected.
 */
package onboarding;

public final class ToggleItemOn extends SelectableItem {
    public ToggleItemOn() {
        super(true);
    }
}
