/*
 * Component factory that leaves building a signal from context, module config and event code to
 * subclasses.
 */
package ads.internal;

import util.RequestContext;

public abstract class AdRequestBuilder implements AdComponentFactory {

  public abstract AdComponent buildSignal(RequestContext request, AdModuleConfig paste, AdEventCode event);
}
