package com.norviro.norviro.ui.users;

/**
 * The session of the account in this run, one for the whole app (the graph keeps a single
 * instance). Nothing in the app reads it yet.
 */
public class UserSession {
}
