package app.connection;

import app.internal.ConnectionStatus;

/**
 * Exposes a ConnectionClient through ConnectionStatus by delegating isConnected.
 */
public final class ClientConnectionAdapter implements ConnectionStatus
{
	public final ConnectionClient client;
	
	public ClientConnectionAdapter( final ConnectionClient client )
	{
		this.client = client;
	}
	
	@Override
	public final boolean isConnected()
	{
		return this.client.isConnected();
	}
	
}
