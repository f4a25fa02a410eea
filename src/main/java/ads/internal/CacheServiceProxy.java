package ads.internal;

import android.os.IBinder;

/** Binder proxy for the cache service. */
public final class CacheServiceProxy extends BinderProxy {

  public CacheServiceProxy(IBinder delegate) {
    // This descriptor has to match the interface token that the remote cache service checks.
    super(delegate, "com.google.android.gms.ads.internal.cache.ICacheService");
  }
}
