/*
 * Contract for a playable session: getIndex returns a Position and getBoard a DiceRoll, isOver
 * reports the end, and three methods derive new frames from moves, actions or steps.
 */
package app.session;

import app.dispatch2.Dispatcher;

import dice.DiceRoll;

import model.Frame;
import model.Position;
import model.Trace;
import model.Turn;

import ruleset.Ruleset;

public interface PlayableSession {

    Position getIndex();

    DiceRoll getBoard();

    boolean isOver();

    Frame applyMove(Frame source, Turn targetUsedDice);

    Frame applyAction(Frame ctx, Frame srcComposite, Dispatcher viewportRect);

    /**
     * The step variant also receives a StepTransform, which implementations can apply during the
     * step.
     */
    Frame processStep(Frame ctx, Trace fullTrace, Turn targetUsedDice,
                            Ruleset rule,
                            StepTransform step,
                            Dispatcher viewportRect);
}
