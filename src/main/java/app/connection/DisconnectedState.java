package app.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.api.ApiDescriptor;
import app.api.ApiResult;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.a_2;

import java.util.Collections;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class DisconnectedState implements ConnectionState
{
	public final @NotOnlyInitialized ApiClientImpl manager;
	
	public DisconnectedState( ApiClientImpl manager )
	{
		this.manager = manager;
	}
	
	@Override
	public final <A extends ApiDescriptor.AnyClient, R extends ApiResult, T extends a_2<R, A>> T enqueue( final T task )
	{
		// Tasks are not run in this state; they are appended to the shared pendingTasks queue and
		// returned as given.
		this.manager.apiClient.pendingTasks.add( task );
		return task;
	}
	
	@Override
	public final <A extends ApiDescriptor.AnyClient, T extends a_2<? extends ApiResult, A>> T enqueueWhileDisconnected( final T task )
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
		for( final ApiDescriptor.Client fac : this.manager.clients.values() )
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
	public final void onConnectionFailed( final ConnectionResult result, final ApiDescriptor<?> api, final boolean optional )
	{
	
	}
}
