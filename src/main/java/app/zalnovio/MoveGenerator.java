/*
 * Generates plays on a board held as an int array per side in TaskHandler.target: points 0-23 plus
 * slots 24 and 25. The direction of travel is chosen by TaskHandler.flag or the placer's slot
 * index. moveTarget maps a point and a die to a destination, and the two findPlays variants pass
 * the reachable destinations per die value to addToCounters. buildSequences recursively plays
 * every die ordering on the placer's active track, records finished move lists, and undoes each
 * move before trying the next. getDistinctPlays keeps only the plays that use the most pips, and
 * the other helpers measure blockades, home occupancy, the farthest point and pip totals.
 */
package app.zalnovio;

import ads.AdMetadataParser;

import app.dispatch.TaskHandler;

import app.holder2.AdEventListener;

import java.util.ArrayList;
import java.util.Collections;

import rules.BoardRules;

public final class MoveGenerator {

    public static MoveGenerator primary;
    public static MoveGenerator secondary;

    /**
     * Maps point i to (i + 12) mod 24, so 0 goes to 12 and 12 goes back to 0, re-basing a scan to
     * start halfway round the board.
     */
    public static final int[] rotatedIndex = new int[]{12,13,14,15,16,17,18,19,20,21,22,23,0,1,2,3,4,5,6,7,8,9,10,11};
    public static final int[] sectorHigh = new int[]{22,21,20,19,18,17};
    public static final int[] sectorMidA = new int[]{10,9,8,7,6,5};
    public static final int[] sectorHighB = new int[]{23,22,21,20,19,18};
    public static final int[] sectorMidB = new int[]{17,16,15,14,13,12};
    public static final int[] sectorLowA = new int[]{11,10,9,8,7,6};
    public static final int[] sectorLow = new int[]{5,4,3,2,1,0};

    /**
     * For each occupied point of the active side and each die 1 to 6, calls addToCounters with the
     * die, the destination and the piece count. This happens when moveTarget lands on a point from
     * 0 to 23 that holds no opponent piece and is zero in blocked.primary.
     */
    public static AdEventListener findPlays(AdMetadataParser placer, AdEventListener blocked, boolean endgame) {
        int[] bb = (int[]) blocked.primary;
        AdEventListener ac = new AdEventListener(18);

        TaskHandler black = placer.getActiveTrack();
        TaskHandler white = placer.getInactiveTrack();
        int ci = placer.getSlotIndex();
        boolean blockade = hasBlockade(black, white, 3);

        for(int slot = 0; slot < 24; ++slot) {
            int qty = ((int[]) black.target)[slot];
            if(qty != 0) {

                // A head point contributes a count of 1 however many pieces sit on it.
                if(qty > 1 && BoardRules.isHeadPoint(ci, slot)) {
                    qty = 1;
                }

                labelIter:
                for(int coefficient = 1; coefficient <= 6; ++coefficient) {
                    int target = moveTarget(ci, slot, coefficient);
                    // blockade removal
                    if(blockade) {
                        int blockadeCount = 0;
                        for(int blockSlot = 0; blockSlot <= 23; ++ blockSlot) {
                            if(((int[]) white.target)[ci==1 ? rotatedIndex[blockSlot] : blockSlot] > 0)
                                break;
                            if((ci==1 ? rotatedIndex[blockSlot] : blockSlot) == target
                                    || (slot!=(ci==1 ? rotatedIndex[blockSlot] : blockSlot) && ((int[]) black.target)[ci==1 ? rotatedIndex[blockSlot] : blockSlot] == 1)
                                    || ((int[]) black.target)[ci==1 ? rotatedIndex[blockSlot] : blockSlot] > 1) {
                                blockadeCount++;
                                if(blockadeCount >= 6) {
                                    continue labelIter;
                                }
                            } else {
                                blockadeCount = 0;
                            }
                        }
                    }

                    if(target >= 0 && target <= 23 && ((int[]) white.target)[target] == 0 && bb[target] == 0) {
                        ac.addToCounters(coefficient, target, qty);
                        // In the endgame the same die is walked up to three more steps from the
                        // destination. Each further free point calls addToCounters again, still
                        // under the first destination.
                        if(endgame) {
                            int dummy = target;
                            for(int n=0; n<3; n++) {
                                dummy = moveTarget(ci, dummy, coefficient);
                                if(dummy<0 || dummy>23 || ((int[]) white.target)[dummy]!=0 || bb[dummy]!=0) {
                                    break;
                                } else {
                                    ac.addToCounters(coefficient, target, qty);
                                }
                            }
                        }
                    }
                }
            }
        }

        return ac;
    }

    /**
     * Home is points 18-23 for a flagged side and 0-5 otherwise. Any piece in slot 25 or outside
     * home gives false.
     */
    public static boolean allInHome(TaskHandler player) {
        if(((int[]) player.target)[25]>0)
            return false;
        boolean ret = true;
        int start = player.flag ? 0 : 6;
        int end = player.flag ? 17 : 23;
        for(int i=start; i<=end; i++) {
            if(((int[]) player.target)[i]>0) {
                ret = false;
                break;
            }
        }
        return ret;
    }

    /**
     * Returns slot - coefficient mapped onto the side's path, where 24 means an exact move off the
     * board and -13 an overshoot. For ci 1 the path runs from 23 down to 0, so 2 with a 3 gives 24
     * and 2 with a 4 gives -13. For other sides it runs from 11 down to 0, wraps to 23 and ends at
     * 12: 3 with a 5 gives 22, 14 with a 3 reaches 11 and becomes 24, and 14 with a 5 gives -13.
     */
    public static int moveTarget(int ci, int slot, int coefficient) {
        int target = slot-coefficient;
        if(ci==1) {
            if(target==-1) {
                target=24;
            } else if(target<-1) {
                target = -13;
            }
        } else {
            if(slot<=11 && target>=0) {
                return target;
            } else if(slot<=11 && target<0) {
                target = target + 24;
            }
            if(target==11) {
                target=24;
            } else if(target<11) {
                target=-13;
            }
        }
        return target;
    }

    /**
     * A cheaper variant with the same blockade and destination checks, but no head-point cap and
     * no extra endgame steps.
     */
    public static AdEventListener findPlaysFast(AdMetadataParser placer, AdEventListener blocked, boolean endgame) {
        AdEventListener ac = new AdEventListener(18);

        TaskHandler black = placer.getActiveTrack();
        TaskHandler white = placer.getInactiveTrack();
        int ci = placer.getSlotIndex();
        boolean blockade = hasBlockade(black, white, 3);

        for(int slot = 0; slot < 24; ++slot) {
            // Outside the endgame every point counts as 1, whether occupied or not. In the endgame
            // the real count is used, so empty points are skipped.
            int qty = endgame ? ((int[]) black.target)[slot] : 1;

            if(qty != 0) {

                labelIter:
                for(int coefficient = 1; coefficient <= 6; ++coefficient) {
                    int target = moveTarget(ci, slot, coefficient);
                    // blockade removal
                    if(blockade) {
                        int blockadeCount = 0;
                        for(int blockSlot = 0; blockSlot <= 23; ++ blockSlot) {
                            if(((int[]) white.target)[ci==1 ? rotatedIndex[blockSlot] : blockSlot] > 0)
                                break;
                            if((ci==1 ? rotatedIndex[blockSlot] : blockSlot) == target
                                    || (slot!=(ci==1 ? rotatedIndex[blockSlot] : blockSlot) && ((int[]) black.target)[ci==1 ? rotatedIndex[blockSlot] : blockSlot] == 1)
                                    || ((int[]) black.target)[ci==1 ? rotatedIndex[blockSlot] : blockSlot] > 1) {
                                blockadeCount++;
                                if(blockadeCount >= 6) {
                                    continue labelIter;
                                }
                            } else {
                                blockadeCount = 0;
                            }
                        }
                    }

                    if(target >= 0 && target <= 23 && ((int[]) white.target)[target] == 0 && ((int[]) blocked.primary)[target] == 0) {
                        ac.addToCounters(coefficient, target, qty);
                    }
                }
            }
        }

        return ac;
    }

    /**
     * Walks the 24 points in the active side's order, rotated when active.flag is set, until the
     * first opponent piece. Returns true once length consecutive points before that piece hold
     * active pieces. With length 3, own pieces on the first three points scanned give true, while
     * an opponent piece on the first point gives false at once.
     */
    public static boolean hasBlockade(TaskHandler active, TaskHandler inactive, int length) {
        int blockadeCount = 0;
        boolean ret = false;
        for(int i=0; i<=23; i++) {
            if(((int[]) inactive.target)[active.flag?rotatedIndex[i]:i]>0) {
                blockadeCount = 0;
                break;
            } else {
                if(((int[]) active.target)[active.flag?rotatedIndex[i]:i]>0) {
                    blockadeCount++;
                    if(blockadeCount >= length) {
                        ret = true;
                        break;
                    }
                } else {
                    blockadeCount = 0;
                }
            }
        }
        return ret;
    }

    /**
     * Returns 25 if slot 25 is occupied. Otherwise returns the first occupied point, scanned from
     * 0 for a flagged side or from 23 for an unflagged one, and 24 when no points are occupied.
     */
    public static int farthestPoint(TaskHandler player) {
        if(((int[]) player.target)[25]>0)
            return 25;
        int major = 24;
        int i;
        if(player.flag) {
            for(i = 0; i <= 23; i++) {
                if(((int[]) player.target)[i]>0) {
                    major = i;
                    break;
                }
            }
        } else {
            for(i = 23; i >= 0; i--) {
                if(((int[]) player.target)[i]>0) {
                    major = i;
                    break;
                }
            }
        }
        return major;
    }

    /**
     * Weights the pieces on a point by distance: slot + 1 for an unflagged side and 24 - slot for
     * a flagged one, so two pieces on slot 5 of an unflagged side give 12. Slot 24 counts 0, and
     * each piece in slot 25 counts 25.
     */
    public static int pipCountAt(TaskHandler player, int slot) {
        if(slot==24) {
            return 0;
        } else if(slot==25) {
            return 25 * ((int[]) player.target)[25];
        } else {
            return !player.flag ? (slot+1)*((int[]) player.target)[slot] : (24-slot)*((int[]) player.target)[slot];
        }
    }

    /**
     * Mirror of pipCountAt with the distances swapped: slot 25 counts 0 and each piece in slot 24
     * counts 25.
     */
    public static int pipCountAtReversed(TaskHandler player, int slot) {
        if(slot==25) {
            return 0;
        } else if(slot==24) {
            return 25 * ((int[]) player.target)[24];
        } else {
            return !player.flag ? (24-slot)*((int[]) player.target)[slot] : (slot+1)*((int[]) player.target)[slot];
        }
    }

    /**
     * Turns the remaining dice into value orderings and plays every prefix of each ordering from
     * every usable point. Each result is appended to prevSeq, then recorded in finishedSeqs when
     * the dice are spent or passed to a recursive call with the rest. The active track is restored
     * after each candidate, so the placer is unchanged on return.
     */
    public static void buildSequences(ArrayList finishedSeqs, MoveList prevSeq, AdMetadataParser placer, Dice dice, boolean lastStands) {
        ArrayList validSeqs = new ArrayList();
        if(dice.total()!=0) {

            int[][] valuesSequences;

            // The orderings depend on the total. (3,5) yields both 3-5 and 5-3, and (3,3) a single
            // 3-3. A double with three values left, such as (3,3,3,0), gives 3-3-3, four values
            // left give four 3s, and a lone value such as (0,4) gives just 4. A total that matches
            // none of these throws.
            if(dice.total()==0) {
                valuesSequences=null;
            } else if(dice.total()==dice.first) {
                valuesSequences = new int[][]{{dice.first}};
            }
            else if(dice.total()==dice.second) {
                valuesSequences = new int[][]{{dice.second}};
            }
            else if(dice.total()==(dice.first+dice.second) && dice.first!=dice.second) {
                valuesSequences = new int[][]{{dice.first, dice.second}, {dice.second, dice.first}};
            }
            else if(dice.total()==(dice.first+dice.second)) {
                valuesSequences = new int[][]{{dice.first, dice.second}};
            }
            else if (dice.total()==dice.first*3) {
                valuesSequences = new int[][]{{dice.first, dice.first, dice.first}};
            }
            else if (dice.total()==dice.second*3) {
                valuesSequences = new int[][]{{dice.second, dice.second, dice.second}};
            }
            else if (dice.total()==dice.first*4) {
                valuesSequences = new int[][]{{dice.first, dice.first, dice.first, dice.first}};
            }
            else if (dice.total()==dice.second*4) {
                valuesSequences = new int[][]{{dice.second, dice.second, dice.second, dice.second}};
            }
            else {
                throw new RuntimeException("Invalid getValuesSequences method");
            }

            TaskHandler black = placer.getActiveTrack();
            TaskHandler white = placer.getInactiveTrack();
            int ci = placer.getSlotIndex();

            // home bearoff
            if(BoardRules.countInHome(black) == 15) {
                int highestAvailableDice = Math.max(dice.first, dice.second);

                boolean[] skip = new boolean[]{false, false};
                int[] range = BoardRules.homeRange(black);
                int startIter = range[1];
                int endIter = range[0];
                for(int slot = startIter; slot >= endIter; slot--) {
                    if(((int[]) black.target)[slot]!=0) {
                        for(int k=0; k<valuesSequences.length; k++) {
                            int start = slot;
                            MoveSequence validSeq = new MoveSequence();
                            Move playedMove=null;
                            for(int coefficient: valuesSequences[k]) {
                                int target = moveTarget(ci, start, coefficient);
                                playedMove = null;
                                if(target==24) {
                                    playedMove = new Move(ci, start, 24, coefficient);
                                } else if(target>-13 && ((int[]) white.target)[target]==0) {
                                    playedMove = new Move(ci, start, target, coefficient);
                                } else if(!skip[k] && coefficient==highestAvailableDice && target==-13) {
                                    playedMove = new Move(ci, start, 24, highestAvailableDice);
                                }
                                skip[k]=true;
                                if(playedMove==null)
                                    break;
                                // seguinte
                                start = playedMove.to;
                                // Copying before the add keeps the shorter prefix already stored
                                // in validSeqs intact, so one-move and two-move plays both remain
                                // candidates.
                                validSeq = validSeq.copy();
                                validSeq.add(playedMove);
                                validSeqs.add(validSeq);
                                // Once a move leaves the board, this ordering cannot continue from
                                // it.
                                if(target==-13) {
                                    break;
                                }
                                if(target==24) {
                                    break;
                                }
                            }
                        }
                    }
                }

            } else {

                // When stands is false, the first occupied head point is skipped and stands turns
                // true, so later head points are not skipped.
                boolean stands = lastStands;
                for(int slot = 0; slot < 24; slot++) {
                    if(((int[]) black.target)[slot]==0)
                        continue;
                    if(!stands && BoardRules.isHeadPoint(ci, slot)) {
                        stands = true;
                        continue;
                    }

                    for(int k=0; k<valuesSequences.length; k++) {
                        // ficha no 0 faça movimento 1, 2
                        int start = slot;
                        MoveSequence validSeq = new MoveSequence();
                        for(int coefficient: valuesSequences[k]) {
                            int target = moveTarget(ci, start, coefficient);
                            Move playedMove = null;
                            // validar seq
                            if(target>=0 && target <= 23 && ((int[]) white.target)[target]==0) {
                                playedMove = new Move(ci, start, target, coefficient);
                            }
                            if(playedMove==null)
                                break;
                            // seguinte
                            start = playedMove.to;
                            validSeq = validSeq.copy();
                            validSeq.add(playedMove);
                            validSeqs.add(validSeq);
                        }
                    }
                }
            }
        }

        // sem jogadas válidas, a sequência anterior fica pronta
        if(validSeqs.size()==0 && dice.total()>0) {
            // The play built so far is kept only if the active side does not hold six points in a
            // row.
            if(prevSeq!=null && !hasBlockade(placer.getActiveTrack(), placer.getInactiveTrack(), 6)) {
                finishedSeqs.add(prevSeq);
            }
        }

        for(Object seq: validSeqs) {

            // rs holds the sequences of prevSeq, by reference, followed by this candidate. Every
            // list grown from one candidate therefore shares the same MoveSequence object, which
            // getDistinctPlays depends on.
            MoveList rs = new MoveList();
            rs.add((MoveSequence)seq);

            if(prevSeq!=null) {
                rs = new MoveList();
                for(Object c1: prevSeq) {
                    rs.add((MoveSequence) c1);
                }
                rs.add((MoveSequence)seq);
            }

            Dice currDice = dice.copy();

            // consume currDice
            for(Object p: (MoveSequence) seq) {
                currDice.consume( ((Move)p).value);
                // Applying each move as its value is consumed keeps the board and the dice in step
                // for the recursive call.
                applyMove(placer, (Move) p);
            }

            // The head-point allowance carries on only while the candidate's first move does not
            // start on a head point.
            boolean currLastStands = lastStands && !BoardRules.isHeadPoint(placer.getSlotIndex(), (((MoveSequence)seq).size()==0?null:(Move) ((MoveSequence)seq).get(0)).from);
            if(currDice.total()==0) {
                // se já travou
                if(!hasBlockade(placer.getActiveTrack(), placer.getInactiveTrack(), 6)) {
                    finishedSeqs.add(rs);
                }
            } else {
                buildSequences(finishedSeqs, rs, placer, currDice, currLastStands);
            }
            // reverse move
            MoveSequence reverseSeq = ((MoveSequence)seq).copy();
            Collections.reverse(reverseSeq);
            // For each move that applyMove changed, one piece is added back to from and taken from
            // to. These adjustments commute, so the order does not matter and the board returns to
            // its state before this candidate.
            for(Object p: (MoveSequence) seq) {
                Move temap = (Move) p;
                if(!(placer.getSlotIndex()!=temap.player || temap.isPass)) {
                    ((int[])placer.getActiveTrack().target)[temap.from] += 1;
                    ((int[])placer.getActiveTrack().target)[temap.to] -= 1;
                }
            }
        }
    }

    /**
     * Collects every finished play and drops those whose summed move values fall short of the
     * largest; plays totalling 8, 8 and 5 leave the two 8s. It then keeps the first MoveSequence
     * of each play, skipping one that is the same object as the previous entry. Plays grown from
     * one candidate share that object and are added back to back, so one entry remains per opening
     * candidate, and an empty play adds null.
     */
    public static ArrayList getDistinctPlays(AdMetadataParser placer, Dice dice, boolean polynomial) {

        ArrayList ret = new ArrayList();
        buildSequences(ret, null, placer, dice, polynomial);

        // delete moves confirmed inferior
        int longest = 0;
        for(Object seq: ret) {
            longest = Math.max(longest, ((MoveList) seq).totalMoveValue());
        }
        for(int m=0; m<ret.size(); m++) {
            int totalSeqLen = ((MoveList) ret.get(m)).totalMoveValue();
            if(totalSeqLen<longest) {
                ret.remove(m);
                // Stepping m back after the remove re-checks the element that slid into this
                // index.
                --m;
            }
        }

        ArrayList r = new ArrayList();
        for(Object se: ret) {
            if(r.size()==0) {
                r.add(((MoveList)se).size()==0?null:(MoveSequence) ((MoveList)se).get(0));
            } else if( r.get(r.size()-1)!=(((MoveList)se).size()==0?null:(MoveSequence) ((MoveList)se).get(0)) ) {
                r.add(((MoveList)se).size()==0?null:(MoveSequence) ((MoveList)se).get(0));
            }
        }

        return r;
    }

    /**
     * Starts at 360 (15 pieces times 24), minus 24 for each piece in slot 25 and minus each
     * piece's distance floored at 6. 15 pieces on slot 0 of an unflagged side give 360 - 90 = 270.
     */
    public static int pipsLeft(TaskHandler player) {
        int ret = 0;
        ret = ((int[]) player.target)[25]*24;
        for(int slot=0; slot<24; slot++) {
            ret += !player.flag ? (Math.max(slot+1,6)) * ((int[]) player.target)[slot] : (Math.max(24-slot,6))*((int[]) player.target)[slot];
        }
        return (15*24)-ret;
    }

    /**
     * Returns true if either side has a piece in slot 25. Otherwise returns true when the active
     * side's farthest point is lower than the opponent's for a flagged side, or higher for an
     * unflagged one.
     */
    public static boolean hasPriority(AdMetadataParser placer) {
        TaskHandler black = placer.getActiveTrack();
        TaskHandler white = placer.getInactiveTrack();
        int black_far = farthestPoint(black);
        int white_far = farthestPoint(white);
        if(black_far==25 || white_far==25)
            return true;
        return black.flag ? black_far<white_far : black_far>white_far;
    }

    /**
     * Moves one active piece from from to to, but only for a non-pass move whose player equals
     * getSlotIndex. Any other move leaves the board alone.
     */
    public static void applyMove(AdMetadataParser placer, Move move) {
        if(!(placer.getSlotIndex()!=move.player || move.isPass)) {
            ((int[]) placer.getActiveTrack().target)[move.from] -= 1;
            ((int[]) placer.getActiveTrack().target)[move.to] += 1;
        }
    }
}
