/*
 * Single-method transform that maps a live position and a working result to a result, with a
 * descending flag.
 */
package app.session;

import model.Position;
import model.Result;

public interface StepTransform {

    Result apply(Position live, Result working, boolean descending);
}
