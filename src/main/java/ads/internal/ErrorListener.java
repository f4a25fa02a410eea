package ads.internal;

import client.AdErrorParcel;

/** The callback for reporting ad errors. */
public interface ErrorListener {
  /**
   * Called with the parcel that describes the failure.
   */
  void onError(AdErrorParcel error);
}
