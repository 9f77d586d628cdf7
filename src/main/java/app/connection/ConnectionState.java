package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl;

/**
 * One state of an API client's connection (Play services' GoogleApiClient internals; no job of
 * this app reaches it).
 */
public interface ConnectionState
{
	<A extends Api.AnyClient, R extends Result, T extends ApiMethodImpl<R, A>> T enqueue( T task );
	
	<A extends Api.AnyClient, T extends ApiMethodImpl<? extends Result, A>> T enqueueWhileDisconnected( T task );
	
	boolean isConnected();
	
	void disconnect();
	
	void connect();
	
	void onConnected( Bundle connectionHint );
	
	void onConnectionSuspended( int cause );
	
	void onConnectionFailed( ConnectionResult result, Api<?> api, boolean optional );
}
