package app.connection;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public abstract class FeatureCheckTask extends ApiTaskBase
{
	public FeatureCheckTask( final int apiId )
	{
		super(apiId);
	}
	
	public abstract boolean matches( ApiRequest<?> other );
	
	/**
	 * May return null, so callers must handle a missing feature list.
	 */
	@Nullable
	public abstract Feature[] getRequiredFeatures( ApiRequest<?> api );
}
