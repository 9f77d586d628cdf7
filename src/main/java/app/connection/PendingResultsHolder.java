/*
 * Holds a fixed back-reference to one registry; each PendingResultsRegistry builds one holder
 * pointing at itself.
 */
package app.connection;

public final class PendingResultsHolder
{
	public final PendingResultsRegistry owner;
	
	public PendingResultsHolder( final PendingResultsRegistry owner )
	{
		this.owner = owner;
	}
}
