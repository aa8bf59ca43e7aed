/*
 * A parcelable value that only passes its version number to ParcelableBase.
 */
package app.telemetry;

import app.parcel.ParcelableBase;

public final class TelemetryFeature
  extends ParcelableBase
{
  public TelemetryFeature(int version)
  {
    super(version);
  }
}
