package app.prefs;

/**
 * The kind of network a connection came up on.
 */
public enum NetworkEvent {
}
