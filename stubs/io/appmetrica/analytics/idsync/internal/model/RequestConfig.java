// Stand-in for AppMetrica: RequestConfig, members its callers use.
package io.appmetrica.analytics.idsync.internal.model;

public class RequestConfig {
}
