// Stand-in for AppMetrica: ClientContext, members its callers use.
package io.appmetrica.analytics.modulesapi.internal.client;

public class ClientContext {
}
