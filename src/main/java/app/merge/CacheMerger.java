/*
 * Writes turn updates into a StateCodec cache that pairs a before and an after Snapshot, returning
 * the resulting cache each time. mergeAll splits a combined LayerSet into one layer per Dice key
 * and passes each to applyAt, threading the returned cache into the next call. applyAt writes into
 * the after snapshot, then calls updateAt to carry the change into before, while overwriteAt
 * writes into before directly. All three choose the same way by prefix: an empty prefix replaces
 * the whole move through applyAction, a ROOT head goes through applyMove, and any other head
 * rebuilds that key's child and goes through processStep.
 */
package app.merge;

import com.google.android.gms.common.internal.r_2;

import app.node.Node;
import app.game.Concrete;
import app.game.Dice;
import app.game.Move;
import app.game.Priority;
import app.game.Turn;
import app.game.Undefined;
import app.codec.StateCodec;
import app.holder2.TaggedHolder;
import app.session.PlayableSession;
import app.session.StepTransform;
import app.dispatch2.Dispatcher;
import app.rules.HttpProtocol;
import app.rules.LayerSet;
import app.rules.Ruleset;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CacheMerger {

    /**
     * One static instance, shared by every CacheMerger and passed to processStep by applyAt in its
     * non-root branch.
     */
    public static final r_2 cacheFactory = new r_2(5);
    /**
     * Session through which updates are applied; applyAt may use its board instead.
     */
    public final PlayableSession store;

    public CacheMerger(PlayableSession store) {
        this.store = store;
    }

    public final StateCodec mergeAll(StateCodec cache, Ruleset prefix, LayerSet extra, HttpProtocol gm, Turn startValue, boolean useDefaultsForUndefined,
                               Dispatcher updateListener) {
        Snapshot after = (Snapshot) cache.after;
        // Nothing to merge when the after turn is empty and not dirty, so the cache comes back
        // unchanged.
        if (after.move.turn.isEmpty() && !after.dirty)
            return cache;

        // An empty prefix uses extra alone; otherwise COMBINER joins prefix and extra into one
        // layer tree.
        LayerSet node = prefix.isEmpty() ? extra : LayerSet.COMBINER.combine(prefix, extra);
        Turn t = after.move.turn;
        Map<Dice, LayerSet> m = new HashMap<>();
        // Each root child becomes its own LayerSet keyed by its Dice; HashMap order means the keys
        // within a pass run in no fixed order.
        for (Map.Entry<?, ?> e : (Iterable<Map.Entry<?, ?>>) node.root.children)
            m.put((Dice) e.getKey(), new LayerSet((Node) e.getValue()));
        // children already present in the current turn are applied first
        for (Map.Entry<Dice, LayerSet> e : m.entrySet()) {
            Dice k = e.getKey();
            if (t.hasChild(k)) {
                cache = applyAt(cache, new Ruleset(k), e.getValue().apply(t.child(k)), gm, startValue, useDefaultsForUndefined,
                        updateListener);
            }
        }
        // Second pass covers keys missing from the turn; t and after were read before the first
        // pass, so its writes don't move a key between passes.
        for (Map.Entry<Dice, LayerSet> e : m.entrySet()) {
            Dice k = e.getKey();
            // Example: key k absent from both t and after with a null root value is skipped; the
            // same key with a non-null root value is applied.
            boolean expand = !after.has(k) && e.getValue().root.value == null;
            if (!t.hasChild(k) && !expand)
                cache = applyAt(cache, new Ruleset(k), e.getValue().apply(t.child(k)), gm, startValue, useDefaultsForUndefined,
                        updateListener);
        }
        return cache;
    }

    public final StateCodec applyAt(StateCodec cache, Ruleset prefix, Turn turn, HttpProtocol gm, Turn lgmTurn, boolean useDefaultsForUndefined,
                              Dispatcher updateListener) {
        Snapshot after = (Snapshot) cache.after;
        Move a = after.move;
        // The flag selects the store itself; otherwise moves go through store.getBoard().
        PlayableSession g = useDefaultsForUndefined ? store : store.getBoard();
        Move a2;
        if (prefix.isEmpty()) {
            a2 = g.applyAction(a, new Move(turn, g.getIndex()), null);
        }
        else if (g.isOver() && !after.full) {
            Dice key = prefix.head();
            Ruleset suffix = prefix.tail();
            a2 = g.applyAction(a, a.with(key, a.turn.child(key).with(suffix, turn)), null);
        }
        else {
            Dice key = prefix.head();
            // A multi-level prefix that after doesn't cover is dropped unchanged; a single-key
            // prefix always proceeds.
            if (!after.covers(prefix) && prefix.size() > 1)
                return cache;
            Ruleset suffix = prefix.tail();
            Turn t2 = a.turn.child(key).with(suffix, turn);
            a2 = key.equals(Dice.ROOT) ? g.applyMove(a, t2) : g.processStep(after.move, key, t2, suffix, cacheFactory, null);
        }
        // Once set, the dirty flag stays set, and an empty prefix always sets it.
        boolean c = after.dirty || prefix.isEmpty();
        // The before snapshot is kept as is; only after is replaced, its third flag taken from
        // g.isOver().
        StateCodec cache2 = new StateCodec(17, (Snapshot) cache.before, new Snapshot(a2, c, g.isOver()));
        // Propagates the new after state into before through updateAt, using a TaggedHolder built
        // around gm, the new cache and lgmTurn.
        return updateAt(cache2, prefix, gm, new TaggedHolder(gm, cache2, lgmTurn, 17), updateListener);
    }

    public final StateCodec overwriteAt(StateCodec cache, Ruleset prefix, Turn turn, HttpProtocol gf, Turn baseTurn, Dispatcher updateListener) {
        Snapshot before = (Snapshot) cache.before;
        // For non-empty prefixes, the dirty flag of before carries over unchanged into the update.
        boolean useInputTurn = before.dirty;
        PlayableSession g = this.store;
        Move a = before.move;
        TaggedHolder accessor = new TaggedHolder(gf, cache, baseTurn, 17);
        if (prefix.isEmpty()) {
            // Replacing the whole move always marks the result dirty.
            return cache.update(
                    g.applyAction(a, new Move(turn, g.getIndex()), updateListener), true, g.isOver());
        }
        else {
            Dice key = prefix.head();
            if (key.equals(Dice.ROOT)) {
                return cache.update(g.applyMove(a, turn), useInputTurn, before.full);
            }
            else {
                Ruleset suffix = prefix.tail();
                Turn t = before.move.turn.child(key), t2;
                // A single-key prefix lets the given turn replace the child as a whole.
                if (suffix.isEmpty())
                    t2 = turn;
                else {
                    // The base child comes from before when present, else gf resolves it against a
                    // snapshot from baseTurn, dirty and not full, or against after when baseTurn
                    // is null.
                    t2 = before.has(key) ?
                            a.turn.child(key) :
                            gf.resolveAt(key,
                                    baseTurn != null ?
                                            new Snapshot(new Move(baseTurn, Priority.DEFAULT), true, false) :
                                            (Snapshot) cache.after);
                    if (t2 == null) {
                        t2 = Undefined.EMPTY;
                    }
                    else {
                        // The turn is not written when the suffix starts at ROOT and t2 has no
                        // children at its last key.
                        if (!suffix.firstKey().equals(Dice.ROOT) || !t2.childrenAt(suffix.lastKey()).isEmpty())
                            t2 = t2.with(suffix, turn);
                    }
                }
                // An unchanged child returns the cache as is, so processStep and updateListener
                // are not called.
                return !t.equals(t2) ?
                        cache.update(g.processStep(before.move, key, t2, suffix, accessor, updateListener), useInputTurn, g.isOver()) :
                        cache;
            }
        }
    }

    public final StateCodec updateAt(StateCodec cache, Ruleset prefix, HttpProtocol gf, StepTransform accessor, Dispatcher updateListener) {
        Snapshot before = (Snapshot) cache.before;
        Move a = before.move;
        Snapshot after = (Snapshot) cache.after;
        Move la = after.move;
        // Any entry gf.lookup finds for prefix leaves the cache untouched.
        if (gf.lookup(prefix) != null) {
            return cache;
        }
        PlayableSession g = this.store;
        Move a2;
        if (prefix.isEmpty()) {
            Turn current = cache.getTurn();
            // A full after resolves a default, with a non-Concrete current replaced by
            // Undefined.EMPTY; otherwise resolution goes through gf.delegate on gf.path with no
            // extra items.
            Turn t2 = after.full ?
                    gf.resolveDefault(!(current instanceof Concrete) ? Undefined.EMPTY : current) :
                    ((HttpProtocol) gf.delegate).resolveWith((Ruleset) gf.path, current, Collections.emptyList(), false);
            a2 = g.applyAction(before.move, new Move(t2, g.getIndex()), updateListener);
        }
        else {
            Dice key = prefix.head();
            if (key.equals(Dice.ROOT)) {
                // The value at prefix in after's turn is applied; if none is found, before's move
                // stays.
                Turn turn = gf.valueAt(prefix, la.turn);
                if (turn != null) {
                    a2 = g.applyMove(a, turn);
                }
                else {
                    a2 = a;
                }
            }
            else {
                Ruleset suffix = prefix.tail();
                Turn t2;
                // A key present in before gets after's value overlaid at suffix; an absent key is
                // resolved whole from after.
                if (before.has(key)) {
                    Turn value = gf.valueAt(prefix, la.turn);
                    t2 = value != null ? a.turn.child(key).with(suffix, value) : a.turn.child(key);
                }
                else {
                    t2 = gf.resolveAt(key, after);
                }
                // Nothing resolved means before's move is kept unchanged.
                if (t2 != null) {
                    a2 = g.processStep(before.move, key, t2, suffix, accessor, updateListener);
                }
                else {
                    a2 = a;
                }
            }
        }
        return cache.update(a2, before.dirty || prefix.isEmpty(), g.isOver());
    }

}
