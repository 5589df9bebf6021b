// Stand-in for AppMetrica id sync: a request config.
package io.appmetrica.analytics.idsync.internal.model;

public class RequestConfig {
}
