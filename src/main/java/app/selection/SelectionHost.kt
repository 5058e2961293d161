package app.selection

/** The view whose text selection the action mode serves. */
interface SelectionHost
