/*
 * Declares a two-argument consumer whose accept may throw RemoteException.
 */
package app.connection;

import android.os.RemoteException;

import androidx.annotation.NonNull;

public interface RemoteBiConsumer<T, U>
{
	void accept( @NonNull T arg1, @NonNull U arg2 ) throws RemoteException;
}
