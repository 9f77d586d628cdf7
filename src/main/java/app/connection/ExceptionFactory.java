package app.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface ExceptionFactory
{
	/**
	 * Returns an exception translated from the status
	 * @param status the status to derive the exception from
	 * @return the derived exception
	 */
	@NonNull
	Exception getException( @NonNull Status status );
}
