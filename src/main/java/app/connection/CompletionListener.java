/*
 * Declares a no-argument callback that implementers answer through onComplete().
 */
package app.connection;

public interface CompletionListener
{
	void onComplete();
}
