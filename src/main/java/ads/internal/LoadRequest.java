/*
 * Mutable holder passed to SignalLoader.handleRequest, which reads its response, signals and
 * listener fields.
 */
package ads.internal;

public final class LoadRequest {


    public long timestamp;
    public LoadComponent adResponse;

    public SignalBundle signals;
    public LoadedAdHolder listener;
}
