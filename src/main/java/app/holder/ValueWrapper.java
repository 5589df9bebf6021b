/*
 * Marker interface that extends Marker and adds no members.
 */
package app.holder;

import base.Marker;

public interface ValueWrapper extends Marker {}
