package app.streams;

/**
 * The stream a link row of the links dialog belongs to. The link's click handler
 * (app.home.ActionClickListener2) receives it but does not keep it, so it carries no members.
 */
public final class StreamItem {
}
