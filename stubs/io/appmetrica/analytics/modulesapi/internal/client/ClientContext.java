// Stand-in for AppMetrica modules API: the client context of a module.
package io.appmetrica.analytics.modulesapi.internal.client;

public class ClientContext {
}
