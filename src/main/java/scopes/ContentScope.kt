package scopes

/** The receiver a composable content block runs in; it carries nothing of its own. */
interface ContentScope
