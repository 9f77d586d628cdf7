package app.connection;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * What the connection states of Play services' GoogleApiClient share (library internals; no job
 * of this app reaches them). apiClient is the client whose queue and active set they use; here
 * that is this object itself.
 */
public final class ApiClientImpl
{
	public final ApiClientImpl apiClient = this;
	public final Queue<ApiMethodImpl<?, ?>> pendingTasks = new LinkedList<>();
	public Set<?> activeSet = Collections.emptySet();
	public final Map<Api.AnyClientKey<?>, Api.Client> clients = new HashMap<>();
	public final Lock lock = new ReentrantLock();
	public final Condition condition = lock.newCondition();
	public ConnectionState state = new DisconnectedState( this );
	public ClientSettings settings;
	public Map<Api<?>, Boolean> apiMap;
	public GoogleApiAvailabilityLight availability;
	public Api.AbstractClientBuilder<?, ?> clientBuilder;
	public Context context;
	public Handler handler;
}
