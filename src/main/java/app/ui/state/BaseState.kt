package app.ui.state

/**
 * The simple name is the source for both toString and hashCode, so same-named states hash equal.
 */
public sealed class BaseState {
    public object Idle : BaseState()
    public object Ready : BaseState()
    /** Hash derived from the simple class name. */
    public override fun hashCode(): Int = toString().hashCode()
    /**
     * hashCode depends on this text, so renaming a state changes its hash.
     */
    public override fun toString(): String = this::class.simpleName!!
}
