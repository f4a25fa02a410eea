/*
 * Immutable bundle of request parameters; the constructor keeps only the version string of the
 * VersionInfo and stores the given JSON object by reference.
 */
package ads.internal;

import org.json.JSONObject;

import support.VersionInfo;

public final class AdRequestParams {

    public final String adUnit;
    public final JSONObject extras;
    public final String requestId;
    public final String placement;
    public final boolean isTest;

    public AdRequestParams(String requestId,
                           VersionInfo adGMA, String placement, JSONObject lowPriorityRenderer,
                           boolean isVanillaId) {
        this.adUnit = adGMA.version;
        this.extras = lowPriorityRenderer;
        this.requestId = requestId;
        this.placement = placement;
        this.isTest = isVanillaId;
    }
}
