/*
 * Draws and animates a backgammon-style board as pieces of a PieceBoardView: 24 point stacks, two
 * bar stacks, two borne-off columns, two dice panels and two cubes. initBoard builds every piece
 * and must run before the layout, position, animation or touch methods, which dereference them.
 * resetLayout derives all pixel metrics from viewWidth and viewHeight, and arrangePieces places
 * pieces from them. Caller point numbers pass through mapIndex, with 24 meaning borne off and 25
 * the bar. Moves either animate at once or wait in pendingMoves, which processPendingMove drains
 * one at a time while busy is clear; touches are turned back into point numbers for moveListener.
 */
package elmelio.ui.zalnovio;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import ads.AdMetadataParser;
import app.zalnovio.Dice;
import app.dispatch.TaskHandler;
import app.task.AnimatorStarter;
import app.timer.ResultCallback;
import display.DensityUtils;
import codec.ByteCodec;
import elmelio.ui.games.board.BoardPiece;

import java.util.ArrayList;

public class BGView extends PieceBoardView {
   /**
    * When true, color 1's dice value goes to whiteHomeView and color 2's to blackHomeView; when
    * false that pairing, the label chips and the text colors swap (see setDiceValue and
    * setWhiteOnTop).
    */
   public boolean whiteOnTop = true;
   public boolean continuedTurn;
   public Button actionButton = null;

   public BoardPainter frameView = null;
   public CheckerStack[] pointStacks = null;
   public BoardPiece[] pieceViews = null;
   public PieceList whiteOffBoard = null;
   public PieceList blackOffBoard = null;
   public BarCheckerStack whiteBarStack = null;
   public BarCheckerStack blackBarStack = null;

   public Skin boardTheme = null;
   public IntCallback moveListener = null;

   /**
    * FIFO queue of PositionInfo moves; processPendingMove takes index 0 first, reading maxValue as
    * start point, stepValue as end point and minValue as color.
    */
   public final ArrayList pendingMoves = new ArrayList();

   /**
    * Static, so every BGView shares it: resetLayout sizes checkers at 0.85 of a point width
    * instead of two thirds.
    */
   public static boolean useWideScale = true;

   /**
    * Minimum border in dp, converted to pixels in resetLayout; a larger viewWidth / 18 wins.
    */
   public int baseSizeDp = 42;
   /**
    * Height of one right-strip column, 15 checkerSize slots, set in resetLayout.
    */
   public int barLength;

   public TextPiece whiteHomeView = null;
   public TextPiece blackHomeView = null;

   public DiceSet topDicePanel = null;
   public DiceSet bottomDicePanel = null;
   public BoardPiece topCube = null;
   public BoardPiece bottomCube = null;

   /**
    * Pixel metrics, zero until resetLayout fills them from viewWidth and viewHeight;
    * arrangePieces, layoutDice, arrangeOffChecker and onTouch all read them.
    */
   public int edgeMargin = 0;
   public int pointGap = 0;
   public int innerMargin = 0;
   public int innerOffset = 0;
   public int barMargin = 0;
   public int checkerDiameter = 0;
   public int diceSize = 0;
   public int pointWidth = 0;
   public int boardWidth = 0;
   public int pointHeight = 0;
   public int checkerInset = 0;
   public int halfBarOffset = 0;
   public int checkerSize = 0;
   public int bottomBarY = 0;
   public int borderPadding = 0;

   public Typeface typeface = null;

   public BGView(Activity context) {
      super(context);
      // Placeholder size until a real one is set; rotated starts true, so mapIndex swaps halves
      // from the start.
      ready = false;
      viewWidth = 48;
      viewHeight = 32;
      pieces = new ArrayList();
      rotated = true;
      fpsPaint = getFPSPaint();
      overlayText = "";
   }

   public BGView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Same initial state as the Activity constructor.
      ready = false;
      viewWidth = 48;
      viewHeight = 32;
      pieces = new ArrayList();
      rotated = true;
      fpsPaint = getFPSPaint();
      overlayText = "";
   }

   /**
    * Synchronized like animateMoveNow, which it calls, so the busy check and the dequeue happen
    * under one lock; an empty queue does nothing.
    */
   public final synchronized void processPendingMove() {
      if (busy)
         return;
      if (pendingMoves.size() > 0) {
         PositionInfo ci = (PositionInfo) pendingMoves.get(0);
         pendingMoves.remove(0);
         animateMoveNow(ci.maxValue, ci.stepValue, ci.minValue);
      }
   }

   /**
    * Set at the start of animateMoveNow. Its bear-off branch clears it once the slide is posted;
    * the other branch leaves it set here and attaches an AnimListener built with this view.
    */
   public volatile boolean busy = false;

   /**
    * ObjectAnimator resolves each property name to a setter on the view, so CheckerPiece must
    * expose setLeftInvalidate(int) and setTop(int); both axes run together for 250 ms.
    */
   public static AnimatorSet buildMoveAnimation(CheckerPiece view, int startX, int startY, int targetX, int targetY) {
      final String fieldX = "leftInvalidate";
      final String fieldY = "top";

      Animator animX = ObjectAnimator.ofInt(view, fieldX, startX, targetX);
      Animator animY = ObjectAnimator.ofInt(view, fieldY, startY, targetY);

      ArrayList<Animator> children = new ArrayList<Animator>();
      children.add(animX);
      children.add(animY);

      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(children);
      animatorSet.setDuration(250);

      return animatorSet;
   }

   /**
    * Takes unmapped points. For endPoint 24 the top checker slides to the right edge at mid-height
    * with an ActionCallback tagged 0, and no stack changes here. Otherwise the checker leaves its
    * source stack, is pushed on the target, and the target's new top is drawn back at the old spot
    * and slid to its real bounds.
    */
   public final synchronized void animateMoveNow(final int startPoint, final int endPoint, final int color) {
      busy = true;

      int startIndex = mapIndex(startPoint);
      CheckerPiece cp = getPieceView(startIndex, color);

      Rect r1 = cp.getBounds();

      if (endPoint == 24) {
         animateView(cp, r1.left, r1.top, viewWidth, viewHeight / 2, new ActionCallback(BGView.this, startPoint, color, 0));

         // Cleared before the slide has run, so processPendingMove can start the next move while
         // this one is still moving.
         busy = false;
      } else {
         // A failed removal from the source is only logged; the push onto the target still
         // happens.
         try {
            activatePoint(startPoint, color);
         } catch (Exception e) {
            e.printStackTrace();
         }

         moveChecker(color, endPoint, false);
         int endIndex = mapIndex(endPoint);

         // The pushed checker is now the target's top; its bounds r2 are read as the resting place
         // before it is moved back to r1.
         cp = getPieceView(endIndex, color);

         Rect r2 = cp.getBounds();

         // Starting at the source bounds makes the slide begin exactly where the removed checker
         // was drawn.
         cp.setLeft(r1.left);
         cp.setTop(r1.top);
         cp.show();

         int startX = r1.left;
         int startY = r1.top;
         int endX = r2.left;
         int endY = r2.top;

         CheckerPiece view = cp;

         bringToFront(view);
         AnimatorSet objAnimator = buildMoveAnimation(view, startX, startY, endX, endY);
         objAnimator.addListener(new AnimListener(this, 0));
         // Handed to post inside an AnimatorStarter, so it runs later from the view's message
         // queue rather than inside this call.
         post(new AnimatorStarter(objAnimator));
      }
   }

   // Mirrors board point indices when the board is rotated
   public final int mapIndex(int aIndex) {
      // Shifts 0..23 by 12 modulo 24, e.g. 3 becomes 15 and 20 becomes 8, and applying it twice
      // gives the original; 24 and 25 pass through unchanged.
      if (rotated) {
         if (aIndex >= 0 && aIndex <= 23)
            return (aIndex + 12) % 24;
      }
      return aIndex;
   }

   /**
    * Removes the top checker from the mapped point's stack or, for 25, from a bar stack: color 1
    * uses blackBarStack, any other color whiteBarStack.
    */
   public final void activatePoint(int aPoint, int aColor) {
      int index = aPoint;
      if (index != 25) {
         index = mapIndex(index);
         pointStacks[index].removeLast(this);
      } else {
         if (aColor == 1)
            blackBarStack.removeLast(this);
         else
            whiteBarStack.removeLast(this);
      }
   }

   /**
    * With whiteOnTop, color 1 writes whiteHomeView; without it, color 2 does, so the label pairing
    * flips with orientation.
    */
   public final void setDiceValue(int aColor, int aValue) {

      if (whiteOnTop) {
         if (aColor == 1) {
            whiteHomeView.label = ByteCodec.format(aValue, "");
         } else {
            blackHomeView.label = ByteCodec.format(aValue, "");
         }
      } else {
         if (aColor == 2) {
            whiteHomeView.label = ByteCodec.format(aValue, "");
         } else {
            blackHomeView.label = ByteCodec.format(aValue, "");
         }
      }
   }

   /**
    * Color 1 goes to whiteOffBoard and others to blackOffBoard; the list size before adding is the
    * slot, so the third piece lands in slot 2.
    */
   public final void addOffChecker(int color) {
      DoublingCube o = new DoublingCube(this, color);
      if (color == 1) {
         int total = whiteOffBoard.size();
         whiteOffBoard.add(o);
         arrangeOffChecker(o, true, total);
      } else {
         int total = blackOffBoard.size();
         blackOffBoard.add(o);
         arrangeOffChecker(o, false, total);
      }
      addPiece(o);
   }

   /**
    * Takes a raw stack index, not passed through mapIndex; does nothing before createPoints has
    * run.
    */
   public final void setPointCount(int aIndex, int aCount) {
      if (pointStacks != null)
         if (pointStacks[aIndex] != null)
            pointStacks[aIndex].maxVisible = aCount;
   }

   /**
    * Pushes one checker on the mapped destination; 25 goes to a bar stack (color 1 to
    * blackBarStack) with -1 as its index. Callers here pass 0..23 or 25, as 24 is handled as borne
    * off before reaching this.
    */
   public final void moveChecker(int color, int destination, boolean updatePointCount) {
      int index = mapIndex(destination);
      if (index == 25) {
         if (color == 1)
            blackBarStack.push(this, color, -1, updatePointCount);
         else
            whiteBarStack.push(this, color, -1, updatePointCount);
      } else {
         pointStacks[index].push(this, color, index, updatePointCount);
      }
   }

   /**
    * Each checker is pushed with updatePointCount set; a count of zero or less adds none.
    */
   public final void moveCheckers(int color, int point, int count) {
      for (int i = 0; i < count; i++)
         moveChecker(color, point, true);
   }

   /**
    * The branches mirror selectDice, so the panel not selected is hidden, e.g. color 1 on a
    * rotated board shows top and hides bottom.
    */
   public final void showDice(Dice aDice, int aColor) {
      DiceSet dr = selectDice(aColor);

      if ((aColor == 2) && !rotated)
         bottomDicePanel.hide();
      else if ((aColor == 1) && rotated)
         bottomDicePanel.hide();
      else
         topDicePanel.hide();

      dr.showRoll(aDice.first, aDice.second);
   }

   /**
    * Disables each of the four dice on the color's panel that is still enabled; each check reads
    * the slot holding that same die.
    */
   public final void disableDice(int aColor) {
      DiceSet dr = selectDice(aColor);
      BoardPiece[] items = null;
      items = new BoardPiece[4];
      items[0] = dr.dieOne;
      items[1] = dr.dieFour;
      items[2] = dr.dieThree;
      items[3] = dr.dieTwo;

      if (items[0].isEnabled())
         dr.dieOne.disable();
      if (items[3].isEnabled())
         dr.dieTwo.disable();
      if (items[2].isEnabled())
         dr.dieThree.disable();
      if (items[1].isEnabled())
         dr.dieFour.disable();

   }

   /**
    * Color 2 unrotated or color 1 rotated gets topDicePanel; every other case, including any other
    * color value, gets bottomDicePanel.
    */
   public final DiceSet selectDice(int aColor) {
      DiceSet result = null;
      if ((aColor == 2) && !rotated)
         result = topDicePanel;
      else if ((aColor == 1) && rotated)
         result = topDicePanel;
      else
         result = bottomDicePanel;
      return result;
   }

   /**
    * Places every piece from resetLayout's metrics; all pieces built by initBoard must exist,
    * since each is dereferenced.
    */
   @Override
   public final void arrangePieces() {
      frameView.arrange(0, 0, viewWidth, viewHeight);

      // Cubes sit in the right strip, one starting barMargin below the top and one ending
      // barMargin above the bottom, each barLength tall.
      topCube.arrange(viewWidth - edgeMargin, barMargin, barMargin, barLength);
      bottomCube.arrange(viewWidth - edgeMargin, viewHeight - barLength - barMargin, barMargin, barLength);

      whiteHomeView.arrange(viewWidth - edgeMargin, 0, barMargin, barMargin);
      blackHomeView.arrange(viewWidth - edgeMargin, viewHeight - barMargin, barMargin, barMargin);

      // Highlights 0..11 form the bottom row running right to left with pointGap skipped after 5;
      // 12..23 form the top row running left to right with the gap skipped before 18. With
      // resetLayout's 800x480 numbers, i=0 starts at x=701, i=6 at 319, i=11 at 44, i=12 at 44 and
      // i=18 at 426.
      for (int i = 0; i < pieceViews.length; i++) {
         BoardPiece pv = pieceViews[i];

         int height = pointHeight;
         int startX = 0;

         int startY = 0;
         if (i < 12) {
            startY = viewHeight - innerOffset - height;
         } else {
            startY = innerMargin;
         }

         if (i < 6) {
            startX = (viewWidth - edgeMargin) - pointWidth * i - pointWidth;
         } else if (i < 12) {
            startX = (viewWidth - edgeMargin) - pointWidth * i - pointWidth - pointGap;
         } else if (i < 18) {
            startX = borderPadding + (i - 12) * pointWidth;
         } else {
            startX = borderPadding + (i - 12) * pointWidth + pointGap;
         }

         pv.arrange(startX, startY, pointWidth, pointHeight);
      }

      // Point stacks get their raw slot index and bar stacks -1, the same indexes moveChecker
      // pushes them with.
      for (int i = 0; i < pointStacks.length; i++) {
         pointStacks[i].relayout(this, i);
      }

      // Borne-off pieces are re-slotted by list position.
      for (int i = 0; i < whiteOffBoard.size(); i++) {
         BoardPiece pv = (BoardPiece) whiteOffBoard.get(i);
         arrangeOffChecker(pv, true, i);
      }
      for (int i = 0; i < blackOffBoard.size(); i++) {
         BoardPiece pv = (BoardPiece) blackOffBoard.get(i);
         arrangeOffChecker(pv, false, i);
      }

      whiteBarStack.relayout(this, -1);
      blackBarStack.relayout(this, -1);

      layoutDice();
   }

   /**
    * Centers one panel on each half at mid-height, e.g. x=209 and x=591 at y=240 with the 800x480
    * numbers.
    */
   public void layoutDice() {
      int dX = borderPadding + boardWidth / 2;
      int dY = viewHeight / 2;
      int dX2 = viewWidth - edgeMargin - boardWidth / 2;

      topDicePanel.arrange(dX, dY, diceSize);
      bottomDicePanel.arrange(dX2, dY, diceSize);
   }

   /**
    * Slots are checkerSize tall in the right strip: true stacks down from barMargin, false from
    * bottomBarY. As bottomBarY is barLength plus barMargin above the bottom, 15 slots fit; with
    * 800x480 numbers slot 14 of the lower column spans 428..436.
    */
   public final void arrangeOffChecker(BoardPiece pv, boolean off, int total) {
      if (off)
         pv.arrange(viewWidth - edgeMargin, barMargin + total * checkerSize, edgeMargin, checkerSize);
      else
         pv.arrange(viewWidth - edgeMargin, bottomBarY + total * checkerSize, edgeMargin, checkerSize);
   }

   /**
    * Color 1 raises and shows topCube, any other color bottomCube; a null cube is skipped.
    */
   public final void showDoubler(int aColor) {
      if (aColor == 1) {
         if (topCube != null) {
            bringToFront(topCube);
            topCube.show();
         }
      } else {
         if (bottomCube != null) {
            bringToFront(bottomCube);
            bottomCube.show();
         }
      }
   }

   /**
    * Hides both cubes and clears every point highlight; update false lets callers batch changes
    * before one invalidate.
    */
   public final void hideDoublers(boolean update) {
      topCube.hide();
      bottomCube.hide();

      for (BoardPiece p : pieceViews) {
         p.diactivate(false);
      }

      if (update)
         invalidate();
   }

   /**
    * Expects an index already mapped by mapIndex; 25 returns a bar stack's top, color 1 from
    * blackBarStack.
    */
   public final CheckerPiece getPieceView(int index, int color) {
      if (index == 25) {
         if (color == 1)
            return blackBarStack.getTop();
         else
            return whiteBarStack.getTop();
      }
      return pointStacks[index].getTop();
   }

   /**
    * Unlike getPieceView, takes an unmapped point and maps it here.
    */
   public final void deactivatePoint(int aPoint, int aColor) {
      if (aPoint != 25) {
         int index = mapIndex(aPoint);
         pointStacks[index].getTop().activate(false);
      } else {
         if (aColor == 1)
            blackBarStack.getTop().activate(false);
         else
            whiteBarStack.getTop().activate(false);
      }
   }

   /**
    * Rebuilds the whole position: clears highlights and stacks, drops borne-off pieces, then
    * refills from two TaskHandler records, state for color 1 and fallback for color 2. Each target
    * int array gives counts for points 0..23, the borne-off count at 24 and the bar count at 25,
    * so it needs at least 26 entries; payload needs 24 flags.
    */
   public final void applyPosition(AdMetadataParser ba) {

      for (Object pv : pieces) {
         ((BoardPiece) pv).diactivate(false);
      }
      this.invalidate();

      for (CheckerStack s : pointStacks) {
         s.removeAllPieces(this);
      }

      whiteBarStack.removeAllPieces(this);
      blackBarStack.removeAllPieces(this);

      // addOffChecker also added these to pieces, so they are removed there before the lists are
      // cleared.
      for (Object p : whiteOffBoard) {
         pieces.remove(p);
      }
      whiteOffBoard.clear();
      for (Object p : blackOffBoard) {
         pieces.remove(p);
      }
      blackOffBoard.clear();

      for (int ii = 0; ii < 24; ii++) {
         int whiteCount = ((int[]) ((TaskHandler) ba.state).target)[ii];
         int blackCount = ((int[]) ((TaskHandler) ba.fallback).target)[ii];
         boolean isWhiteInFS = (ii < 24) && ((boolean[]) ((TaskHandler) ba.state).payload)[ii];
         boolean isBlackInFS = false;
         if (ii < 24)
            isBlackInFS = ((boolean[]) ((TaskHandler) ba.fallback).payload)[ii];

         // state's flag sets push order on a point: set means color 1 goes in first, so color 2
         // ends on top.
         if (isWhiteInFS) {
            moveCheckers(1, ii, whiteCount);
            moveCheckers(2, ii, blackCount);
         } else {
            moveCheckers(2, ii, blackCount);
            moveCheckers(1, ii, whiteCount);
         }
      }

      // Bar counts go to the bar stacks through moveChecker; borne-off counts then rebuild both
      // columns.
      moveCheckers(1, 25, ((int[]) ((TaskHandler) ba.state).target)[25]);
      moveCheckers(2, 25, ((int[]) ((TaskHandler) ba.fallback).target)[25]);

      int home = ((int[]) ((TaskHandler) ba.state).target)[24];
      for (int ii = 0; ii < home; ii++)
         addOffChecker(1);

      home = ((int[]) ((TaskHandler) ba.fallback).target)[24];
      for (int ii = 0; ii < home; ii++)
         addOffChecker(2);

   }

   /**
    * resetLayout runs before any piece is built, and arrangePieces only after all exist;
    * applyThemeColors needs both home labels created first.
    */
   public final void initBoard() {
      boardTheme = getSettings().getSkin();

      resetLayout();

      SkinStyle dl = getSettings().getSkin().getStyle();

      pieces.clear();

      frameView = new BoardPainter(this);
      addPiece(frameView);

      whiteHomeView = new TextPiece(this, dl.whiteGadgetChip);
      blackHomeView = new TextPiece(this, dl.blackGadgetChip);

      applyThemeColors(dl);
      addPiece(whiteHomeView);
      addPiece(blackHomeView);

      // Highlights 0..11 use bottomActiveCell and 12..23 topActiveCell, matching the bottom and
      // top rows in arrangePieces.
      pieceViews = new BoardPiece[24];
      for (int i = 0; i < pieceViews.length; i++) {
         int pieceColor = boardTheme.getStyle().topActiveCell;

         if (i < 12)
            pieceColor = boardTheme.getStyle().bottomActiveCell;

         BoardPiece pv = new HighlightPainter(this, pieceColor, pieceColor);
         pieceViews[i] = pv;
         addPiece(pv);
      }

      createPoints();

      whiteOffBoard = new PieceList();
      blackOffBoard = new PieceList();

      whiteBarStack = new BarCheckerStack();
      blackBarStack = new BarCheckerStack();

      // Dice panels and cubes start hidden until showDice or showDoubler shows them.
      topDicePanel = new DiceSet(this);
      topDicePanel.hide();
      addPiece(topDicePanel);
      bottomDicePanel = new DiceSet(this);
      bottomDicePanel.hide();
      addPiece(bottomDicePanel);
      topCube = new BoardPiece(this, dl.leftBoxActivation);
      topCube.hide();
      addPiece(topCube);
      bottomCube = new BoardPiece(this, dl.rightBoxActivation);
      addPiece(bottomCube);
      bottomCube.hide();

      arrangePieces();

      setFocusable(true);

      setOnTouchListener(this);
   }

   public void createPoints() {
      pointStacks = new CheckerStack[24];
      for (int i = 0; i < pointStacks.length; i++) {
         pointStacks[i] = new CheckerStack();
      }
   }

   /**
    * Example, if dpToPx turns 42 dp into 42 px, for 800x480: borderPadding=max(44,42)=44, first
    * pointGap=44, innerMargin=22, boardWidth=334, pointWidth=55, checkerDiameter=46, diceSize=36,
    * halfBarOffset=20, pointHeight=152, checkerInset=4, checkerSize=min(8,10)=8, then
    * boardWidth=330, pointGap=52, barLength=120, bottomBarY=316.
    */
   @Override
   public final void resetLayout() {

      borderPadding = (int) DensityUtils.dpToPx(this.getContext(), baseSizeDp);

      borderPadding = Math.max(viewWidth / 18, borderPadding);

      edgeMargin = borderPadding;
      pointGap = (viewWidth - borderPadding - borderPadding) / 16;

      // goodHeight is the height at a 480:800 ratio; height beyond it is split above and below,
      // never less than half the first pointGap.
      int goodHeight = (viewWidth * 480) / 800;
      int extra = viewHeight - goodHeight;
      if (extra > 0) {
         innerMargin = extra / 2;
         innerMargin = Math.max(innerMargin, pointGap / 2);
      } else
         innerMargin = pointGap / 2;
      innerOffset = innerMargin;
      boardWidth = (viewWidth - borderPadding - edgeMargin - pointGap) / 2;

      pointWidth = boardWidth / 6;
      checkerDiameter = (int) (pointWidth * (useWideScale ? 0.85f : (2f / 3f)));
      // Halving then doubling truncates to an even diameter, e.g. 47 becomes 46.
      checkerDiameter /= 2;
      checkerDiameter = checkerDiameter * 2;
      diceSize = (2 * pointWidth) / 3;
      halfBarOffset = (4 * (checkerDiameter / 2) / 3) * 2 / 3;

      pointHeight = (viewHeight - innerOffset) / 3;

      checkerInset = (pointWidth - checkerDiameter) / 2;
      barMargin = edgeMargin;

      // A slot is at most a fifth of edgeMargin and at most two fifths of the height inside the
      // margins, split 15 ways.
      checkerSize = Math.min(edgeMargin / 5, (viewHeight - edgeMargin * 2) * 2 / 5 / 15);

      // Redone from the truncated pointWidth, so pointGap absorbs the rounding and 12 points plus
      // the gap exactly fill the width between the margins.
      boardWidth = pointWidth * 6;

      pointGap = viewWidth - borderPadding - edgeMargin - pointWidth * 12;

      barLength = checkerSize * 15;
      bottomBarY = viewHeight - barLength - barMargin;

   }

   /**
    * Every BGView reads settings from the same static GameState.instance.
    */
   public GameState getSettings() {
      return GameState.instance;
   }

   /**
    * While ready is true events are left unconsumed; otherwise all are consumed, but only
    * ACTION_DOWN with a listener set reports a point, -1 if nothing matched.
    */
   @Override
   public final boolean onTouch(View v, MotionEvent event) {

      if (ready)
         return false;

      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         if (moveListener != null) {
            int touchedPoint = -1;
            if (pointStacks != null) {
               // Stacks 23 and 11 are tested first by their own bounds; if both contain the touch,
               // 11 wins as it is checked last.
               CheckerStack cs = pointStacks[23];
               if (cs != null) {
                  Rect r = cs.getBounds2();
                  if (r.contains((int) event.getX(), (int) event.getY()))
                     touchedPoint = mapIndex(23);
               }
               cs = pointStacks[11];
               if (cs != null) {
                  Rect r = cs.getBounds2();
                  if (r.contains((int) event.getX(), (int) event.getY()))
                     touchedPoint = mapIndex(11);
               }
            }

            if (touchedPoint == -1) {
               int x = (int) event.getX();
               int y = (int) event.getY();

               int startY = viewHeight / 2;

               // The band between the halves is the bar (25) and the right strip is borne off
               // (24); with 800x480 numbers the bar band is x 375..425.
               if ((x > ((viewWidth - pointGap) / 2)) && (x < ((viewWidth + pointGap) / 2)))
                  touchedPoint = 25;
               else if (x > (viewWidth - edgeMargin))
                  touchedPoint = 24;
               else {
                  int index = 0;

                  // Columns count 0..11 from the left across both halves; the right half also
                  // subtracts pointGap, so x=500 gives (500-44-52)/55=7 and x=100 gives 1.
                  if ((x > borderPadding) && (x < borderPadding + pointWidth * 6)) {
                     int offset = borderPadding;

                     index = (x - offset) / pointWidth;
                  } else if ((x > (borderPadding + pointWidth * 6 + pointGap))
                        && (x < (viewWidth - edgeMargin))) {
                     int offset = borderPadding;

                     index = (x - offset - pointGap) / pointWidth;
                  } else
                     index = -1;

                  // The upper half adds 12 and the lower half mirrors to 11 - index, matching
                  // arrangePieces: x=500 gives 19 above and 4 below, x=100 gives 13 and 10. A y
                  // from startY to viewHeight - startY matches neither row.
                  if (index != -1)
                     if (y < startY) {
                        index += 12;
                        touchedPoint = mapIndex(index);
                     } else if (y > (viewHeight - startY)) {
                        index = 11 - index;
                        touchedPoint = mapIndex(index);
                     }
               }
            }
            moveListener.onValue(touchedPoint);
            invalidate();
         }
      }

      return true;
   }

   /**
    * With outlinedLabels each label is outlined in the other label's text color; without it
    * outlines are off. Both get fontLevel 3.
    */
   public final void applyThemeColors(SkinStyle dl) {

      if (dl.outlinedLabels) {
         whiteHomeView.textPaint.setColor(0xBBFFFFFF);
         whiteHomeView.fontLevel = 3;

         whiteHomeView.setOutlineColor(0xBB221411);
         blackHomeView.textPaint.setColor(0xBB221411);
         blackHomeView.fontLevel = 3;
         blackHomeView.setOutlineColor(0xBBFFFFFF);
      } else {
         whiteHomeView.textPaint.setColor(0xBB221411);
         whiteHomeView.fontLevel = 3;
         whiteHomeView.hasOutline = false;
         blackHomeView.textPaint.setColor(0xBBFFFFFF);
         blackHomeView.fontLevel = 3;
         blackHomeView.hasOutline = false;
      }
   }

   /**
    * Does nothing if unchanged; otherwise swaps the chips when white is not on top and swaps text
    * colors to match, leaving fontLevel as applyThemeColors set it.
    */
   public void setWhiteOnTop(boolean value) {
      if (value == whiteOnTop)
         return;
      whiteOnTop = value;

      SkinStyle dl = getSettings().getSkin().getStyle();

      if (whiteOnTop) {
         whiteHomeView.rebuild(dl.whiteGadgetChip);
         blackHomeView.rebuild(dl.blackGadgetChip);

         if (dl.outlinedLabels) {
            whiteHomeView.textPaint.setColor(0xBBFFFFFF);
            whiteHomeView.setOutlineColor(0xBB221411);
            blackHomeView.textPaint.setColor(0xBB221411);
            blackHomeView.setOutlineColor(0xBBFFFFFF);
         } else {
            whiteHomeView.textPaint.setColor(0xBB221411);
            whiteHomeView.hasOutline = false;
            blackHomeView.textPaint.setColor(0xBBFFFFFF);
            blackHomeView.hasOutline = false;
         }
      } else {
         whiteHomeView.rebuild(dl.blackGadgetChip);
         blackHomeView.rebuild(dl.whiteGadgetChip);

         if (dl.outlinedLabels) {
            whiteHomeView.textPaint.setColor(0xBB221411);
            whiteHomeView.setOutlineColor(0xBBFFFFFF);
            blackHomeView.textPaint.setColor(0xBBFFFFFF);
            blackHomeView.setOutlineColor(0xBB221411);
         } else {
            whiteHomeView.textPaint.setColor(0xBBFFFFFF);
            whiteHomeView.hasOutline = false;
            blackHomeView.textPaint.setColor(0xBB221411);
            blackHomeView.hasOutline = false;
         }
      }
   }

   /**
    * Same steps as animateMoveNow without touching busy or the queue: a bear-off gets an
    * ActionCallback tagged 1 and a normal move slides with no listener.
    */
   public final void animateCheckerMove(final int aStart, final int aTarget, int aColor) {
      int point = mapIndex(aStart);

      final int color = aColor;

      CheckerPiece view = getPieceView(point, color);

      Rect r1 = view.getBounds();

      if (aTarget == 24) {
         animateView(view, r1.left, r1.top, viewWidth, viewHeight / 2, new ActionCallback(BGView.this, aStart, color, 1));
      } else {
         // As in animateMoveNow, a failed removal is only logged and the push still happens.
         try {
            activatePoint(aStart, color);
         } catch (Exception e) {
            e.printStackTrace();
         }

         moveChecker(color, aTarget, false);
         CheckerPiece cp = getPieceView(mapIndex(aTarget), color);

         Rect r2 = cp.getBounds();

         cp.setLeft(r1.left);
         cp.setTop(r1.top);
         cp.show();

         animateView(cp, r1.left, r1.top, r2.left, r2.top, null);

      }
   }

   /**
    * A non-null listener is wrapped in an AnimListener tagged 1; a null one leaves the slide with
    * no listener.
    */
   public final void animateView(CheckerPiece view, int startX, int startY, int targetX, int targetY, ResultCallback listener) {
      bringToFront(view);

      AnimatorSet objAnimator = buildMoveAnimation(view, startX, startY, targetX, targetY);

      if (listener != null) {
         objAnimator.addListener(new AnimListener(listener, 1));
      }
      post(new AnimatorStarter(objAnimator));
   }

   /**
    * Only the top checker of each non-empty point or bar stack is deactivated; empty stacks are
    * skipped, so getTop is never called on them.
    */
   public final void deactivateAll(boolean update) {
      for (CheckerStack pv : pointStacks) {
         CheckerPiece p = null;
         if (pv.size() > 0) {
            p = pv.getTop();
            p.diactivate(false);
         }

      }
      if (whiteBarStack.size() > 0) {
         CheckerPiece p = whiteBarStack.getTop();
         p.diactivate(false);
      }
      if (blackBarStack.size() > 0) {
         CheckerPiece p = blackBarStack.getTop();
         p.diactivate(false);
      }

      if (update)
         invalidate();
   }
}
