package app.connection;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * The connecting state of Play services' GoogleApiClient (library internals; no job of this app
 * reaches it). Tasks wait in the shared queue; nothing here connects.
 */
public final class ConnectingState implements ConnectionState
{
	public final ApiClientImpl manager;
	public final Lock lock;
	
	public ConnectingState( ApiClientImpl manager, ClientSettings settings, Map<Api<?>, Boolean> apiMap, GoogleApiAvailabilityLight availability, Api.AbstractClientBuilder<?, ?> clientBuilder, Lock lock, Context context )
	{
		this.manager = manager;
		this.lock = lock;
	}
	
	@Override
	public final <A extends Api.AnyClient, R extends Result, T extends ApiMethodImpl<R, A>> T enqueue( final T task )
	{
		this.manager.apiClient.pendingTasks.add( task );
		return task;
	}
	
	@Override
	public final <A extends Api.AnyClient, T extends ApiMethodImpl<? extends Result, A>> T enqueueWhileDisconnected( final T task )
	{
		throw new IllegalStateException( "GoogleApiClient is not connected yet." );
	}
	
	@Override
	public final boolean isConnected()
	{
		return false;
	}
	
	@Override
	public final void disconnect() {}
	
	@Override
	public final void connect() {}
	
	@Override
	public final void onConnected( final Bundle connectionHint ) {}
	
	@Override
	public final void onConnectionSuspended( final int cause ) {}
	
	@Override
	public final void onConnectionFailed( final ConnectionResult result, final Api<?> api, final boolean optional ) {}
}
