package app.connection;

import android.os.Message;

import androidx.annotation.WorkerThread;

/**
 *
 *  Locks before executing the task and runs on a non-UI thread.
 */
public abstract class LockedTaskRunnable implements Runnable
{
	public final ConnectingState state;
	
	public LockedTaskRunnable( final ConnectingState state )
	{
		this.state = state;
	}
	
	@Override
	@WorkerThread
	public final void run()
	{
		this.state.lock.lock();
		try
		{
			// Thread.interrupted() also clears the flag, so an interrupted worker skips the task
			// but still releases the lock.
			if( Thread.interrupted() )
			{
				return;
			}
			execute();
		}
		catch( RuntimeException e )
		{
			// Hand the failure to the manager's handler
			final ApiClientImpl manager = this.state.manager;
			final Message message = manager.handler.obtainMessage( 2, e );
			manager.handler.sendMessage( message );
		}
		finally
		{
			// Runs even when execute() throws, so the lock is never left held.
			this.state.lock.unlock();
		}
	}
	
	@WorkerThread
	public abstract void execute();
	
}
