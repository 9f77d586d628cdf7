/*
 * Declares callbacks for a connection that succeeds with an optional bundle, is suspended with a
 * cause and an unexpected flag, or fails.
 */
package app.connection;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks
{
	
	void onConnected( @Nullable Bundle bundle );
	
	void onConnectionSuspended( int cause, boolean unexpected );
	
	void onConnectionFailed( ConnectionResult cr );
}
