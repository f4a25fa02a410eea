/*
 * Loads an ad component either directly or through a config fetch, and remembers the last
 * component it prepared. fetch builds the component with an ad unit module for this loader's key
 * and passes it to doFetch. doFetch loads directly when the request carries a bid or prefetched
 * response; otherwise it loads the config and transforms that result on the executor.
 * handleRequest resolves a prepared LoadRequest: an existing listener is returned at once,
 * otherwise signals are attached and the response is loaded directly. peek, fetch and the cache
 * write in handleRequest share the instance lock.
 */
package ads.internal;

import client.AdRequestParcel;
import concurrent.PendingResult;
import request.LoadParams;

import java.util.concurrent.Executor;

public final class SignalLoader implements AdLoader {

    /**
     * Set by the bid path of doFetch and by handleRequest; the config path leaves it unchanged.
     */
    public LoadComponent cachedResult;
    public final AdLoader primaryFetcher;
    public final AdLoader fallbackFetcher;
    public final LoadState state;
    public final String key;
    public final Executor executor;

    public SignalLoader(
            DirectLoader primaryFetcher,
            ConfigLoader fallbackFetcher,
            LoadState state,
            String key,
            AdTaskExecutor executor) {
        this.primaryFetcher = primaryFetcher;
        this.fallbackFetcher = fallbackFetcher;
        this.state = state;
        this.key = key;
        this.executor = executor;
    }

    @Override
    public final PendingResult fetch(
            LoadParams query, ComponentFactory paddedSignature) {
        // Building and dispatching both happen under the lock, so doFetch's write to cachedResult
        // is guarded; the returned future completes later, outside the lock.
        synchronized (this) {
            LoadComponentBuilder adSpec =
                    paddedSignature.newBuilder(
                            (AdSpec) query.spec);
            adSpec.addModule(new AdUnitModule(key));
            LoadComponent ad = (LoadComponent) adSpec.build();
            return doFetch(query, paddedSignature, ad);
        }
    }

    @Override
    public final Object peek() {
        synchronized (this) {
            return cachedResult;
        }
    }

    private PendingResult doFetch(
            LoadParams query, ComponentFactory complete,
            LoadComponent ad) {
        PendingResult adConfigFuture;
        ad.getRequestConfig();
        ad.getRequestConfig();
        AdRequestParcel request = ad.getRequestConfig().request;
        // A bid response or a prefetched response means no config fetch is needed; when both are
        // null, the config path runs.
        boolean isBidder = request.bidResponse != null
                || request.prefetchedResponse != null;
        if (isBidder) {
            cachedResult = ad;
            adConfigFuture = ((DirectLoader) primaryFetcher).load(query, complete, ad);
        } else {
            RequestConfig config = ad.getRequestConfig();
            // Built before the config load starts and handed to the function that runs once that
            // load completes.
            ConfigRequest emptyAdConfig = new ConfigRequest(
                    complete, query, config.request,
                    config.adUnitId, executor, config.requestOptions, null);
            PendingResult onAdConfigFetched =
                    ((ConfigLoader) fallbackFetcher).load(query, complete, ad);
            adConfigFuture = FutureUtils.transform(FluentResult.from(onAdConfigFetched),
                    new ConfigLoadedFunction(this, query, emptyAdConfig,
                            complete, ad), executor);
        }
        return adConfigFuture;
    }

    public final PendingResult handleRequest(
            LoadRequest loadRequest, LoadParams query) {
        // Replaced on every call before either branch, under the lock that peek and fetch take.
        synchronized (this) {
            cachedResult = loadRequest.adResponse;
        }
        // A listener already present means the ad is loaded: its response info, when not null,
        // goes to the listener's event sink, and the listener is returned without a new load.
        if (loadRequest.listener != null) {
            if (loadRequest.adResponse.getResponseInfo() != null) {
                loadRequest.listener.eventSink.deliver(loadRequest.adResponse.getResponseInfo());
            }
            return FutureUtils.immediate(loadRequest.listener);
        }
        // Signals are attached to the response before the direct load, which receives null in
        // place of a component factory.
        loadRequest.adResponse.getSignalsHolder().signals = loadRequest.signals;
        return ((DirectLoader) primaryFetcher).load(query, null, loadRequest.adResponse);
    }
}
