package app.connection;

/**
 * A task for the API with the given id (Play services internals; no job of this app reaches it).
 */
public abstract class ApiTaskBase
{
	public final int apiId;
	
	public ApiTaskBase( final int apiId )
	{
		this.apiId = apiId;
	}
}
