package app.connection;

/**
 * A request to an API (Play services internals; no job of this app reaches it).
 */
public interface ApiRequest<T>
{
}
