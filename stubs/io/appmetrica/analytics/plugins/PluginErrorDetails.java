// Stand-in for AppMetrica plugins: details of a plugin error.
package io.appmetrica.analytics.plugins;

public class PluginErrorDetails {
}
