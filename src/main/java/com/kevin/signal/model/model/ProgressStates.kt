/*
 * FragmentProgressHandler consumes these values, and it ignores a SHOW sent to a fragment that is
 * not showing.
 */
package com.kevin.signal.model.model

/**
 * The loading-dialog event posted on the EventBus: show it or hide it.
 */
enum class ProgressStates {
    SHOW,
    HIDE
}
