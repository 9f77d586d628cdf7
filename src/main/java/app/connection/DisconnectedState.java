package app.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl;

import java.util.Collections;

public final class DisconnectedState implements ConnectionState
{
	public final ApiClientImpl manager;
	
	public DisconnectedState( ApiClientImpl manager )
	{
		this.manager = manager;
	}
	
	@Override
	public final <A extends Api.AnyClient, R extends Result, T extends ApiMethodImpl<R, A>> T enqueue( final T task )
	{
		// Tasks are not run in this state; they are appended to the shared pendingTasks queue and
		// returned as given.
		this.manager.apiClient.pendingTasks.add( task );
		return task;
	}
	
	@Override
	public final <A extends Api.AnyClient, T extends ApiMethodImpl<? extends Result, A>> T enqueueWhileDisconnected( final T task )
	{
		// Unlike enqueue, this path refuses every task while in this state.
		throw new IllegalStateException( "GoogleApiClient is not connected yet." );
	}
	
	@Override
	public final boolean isConnected()
	{
		return true;
	}
	
	@Override
	public final void disconnect()
	{
		// Every client is disconnected first, then activeSet is emptied so no API remains marked
		// active.
		for( final Api.Client fac : this.manager.clients.values() )
		{
			fac.disconnect();
		}
		this.manager.apiClient.activeSet = Collections.emptySet();
	}
	
	@Override
	public final void connect()
	{
		final ApiClientImpl manager = this.manager;
		// The state is swapped under the manager's lock, and signalAll wakes threads waiting on
		// the condition for the change.
		manager.lock.lock();
		try
		{
			manager.state = new ConnectingState( manager, manager.settings, manager.apiMap, manager.availability, manager.clientBuilder, manager.lock, manager.context );
			manager.state.disconnect();
			manager.condition.signalAll();
		}
		finally
		{
			manager.lock.unlock();
		}
	}
	
	/**
	 * Connection callbacks are ignored in this state.
	 */
	@Override
	public final void onConnected( @Nullable final Bundle connectionHint )
	{
	
	}
	
	@Override
	public final void onConnectionSuspended( final int cause )
	{
	
	}
	
	@Override
	public final void onConnectionFailed( final ConnectionResult result, final Api<?> api, final boolean optional )
	{
	
	}
}
