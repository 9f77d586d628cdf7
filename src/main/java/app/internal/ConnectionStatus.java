package app.internal;

/**
 * Whether a connection is up (Play services internals; no job of this app reaches it).
 */
public interface ConnectionStatus
{
	boolean isConnected();
}
