// Stand-in for AppMetrica: PluginErrorDetails, members its callers use.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
