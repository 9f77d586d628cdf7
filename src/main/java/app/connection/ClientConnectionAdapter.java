package app.connection;

import app.internal.ConnectionStatus;

import com.google.android.gms.common.api.Api;

/**
 * Exposes a ConnectionClient through ConnectionStatus by delegating isConnected.
 */
public final class ClientConnectionAdapter implements ConnectionStatus
{
	public final Api.Client client;
	
	public ClientConnectionAdapter( final Api.Client client )
	{
		this.client = client;
	}
	
	@Override
	public final boolean isConnected()
	{
		return this.client.isConnected();
	}
	
}
