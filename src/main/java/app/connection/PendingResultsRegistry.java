/*
 * Tracks pending results in a synchronized set with weakly held entries, so results drop out once
 * nothing else references them, and cancelAll passes null to zan on each and removes those whose
 * zam then returns true.
 */
package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps track of pending results.
 */
public final class PendingResultsRegistry
{
	
	public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(
		Collections.newSetFromMap( new WeakHashMap<>() ) );
	
	public final PendingResultsHolder holder = new PendingResultsHolder( this );
	
	public static final Status connectionLostStatus =
		new Status( 8, "The connection to Google Play services was lost" );
	
	public final void cancelAll()
	{
		final Set<BasePendingResult<?>> pendingResults = this.pendingResults;
		// Looping over an array snapshot lets entries be removed mid-loop without a
		// ConcurrentModificationException.
		for( final BasePendingResult<?> result : pendingResults.toArray( new BasePendingResult[ 0 ] ) )
		{
			result.zan( null );
			if( result.zam() )
			{
				this.pendingResults.remove( result );
			}
		}
	}
	
}
