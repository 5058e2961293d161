package app.selection

/** Whether the text selection menu is showing. */
enum class SelectionState {
    Idle,
    Shown
}
