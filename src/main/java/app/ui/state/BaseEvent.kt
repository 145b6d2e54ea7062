/*
 * Provides a closed set of singleton UI events. Because BaseEvent extends BaseState, each event
 * can be passed wherever a BaseState is expected.
 */
package app.ui.state

//---------------------------------------------------
sealed class BaseEvent : BaseState() {
    object Click : BaseEvent()
    object Refresh : BaseEvent()
    object Submit : BaseEvent()
    object Dismiss : BaseEvent()
}
//---------------------------------------------------
