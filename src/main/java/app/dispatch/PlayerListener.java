/*
 * Declares nothing beyond PlayerApi; it only gives that API another type name.
 */
package app.dispatch;

import playercommon.PlayerApi;

public interface PlayerListener extends PlayerApi {}
