/*
 * Declares an abstract unit of work whose subclasses supply the behaviour of execute().
 */
package app.connection;

public abstract class ApiTask
{
	public abstract void execute();
}
