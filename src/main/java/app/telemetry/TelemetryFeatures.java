/*
 * Declares the client telemetry API feature at version 1 and a one-element array listing it.
 */
package app.telemetry;

import app.features.ApiFeature;

public abstract class TelemetryFeatures
{
  public static final ApiFeature TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1L);
  public static final ApiFeature[] ALL = { TELEMETRY };
}
