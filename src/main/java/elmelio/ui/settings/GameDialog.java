/*
 * Builds and shows the game's modal dialogs through static factory methods, each of which creates
 * a GameDialog over a layout, fills its views, attaches listener objects that carry the dialog and
 * the data they act on, then shows it. A dialog's layoutMode is fixed at construction. It picks
 * the layout in the two-argument constructor and decides how setButtonA wires buttons. Static
 * fields hold state shared across calls: the dice pair, the rename dialog's category, and the last
 * new-game and waiting dialogs, so only one of each is tracked at a time. Helper methods build
 * list rows and table cells in code and add them to panels inside these dialogs.
 */
package elmelio.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.timer.ResultCallback;
import app.timer.StringCallback;

import codec.ByteCodec;

import com.google.android.gms.internal.play_billing.g0_2;

import common.Helpers;

import display.DensityUtils;

import app.dispatch2.Dispatcher;

import app.game.DiceButtonListener;
import app.game.NardeGameController;
import app.game.OnlineGameController;

import app.zalnovio.glue.AppDispatcher;
import app.zalnovio.glue.ColoredArrayAdapter;
import app.zalnovio.glue.GameBaseFragment;
import app.zalnovio.glue.GameDialogClickListener;

import elmelio.narde.util.TaggedHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import app.bluetooth.BtButtonClickListener;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.ChartExView;
import elmelio.ui.zalnovio.BGDiceDraw;
import elmelio.ui.zalnovio.GameRecord;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.games.ActionClickListener;
import elmelio.ui.games.DismissClickListener;
import elmelio.ui.games.IndexCallback;
import elmelio.ui.games.MessageDialog;
import elmelio.ui.games.DailyGameRecord;
import elmelio.ui.games.OnlineInfoClickListener;

import model.GamePosition;

import menus.DialogCloseListener;
import panels.CategorySelectListener;
import panels.MoveClickListener;
import panels.MoveRowBuilder;
import panels.NextButtonListener;
import panels.StatsRow;

import game.rating.CounterStats;

import ads.HeaderMap;
import ads.TaggedWrapper;
import ads.ViewClickListener2;

import text.LocalizedStrings;

/**
 * Instances carry only layoutMode; everything else a dialog needs lives in its views, its
 * listeners or the static fields below.
 */
public class GameDialog extends MessageDialog {
  public static RelativeLayout panel;
  /**
   * Dice pair last passed to showDiceDialog; they hold 1 and 6 until the first call overwrites
   * them.
   */
  public static int diceValue1 = 1;
  public static int diceValue2 = 6;
  /**
   * Category of the game last opened in showRenameDialog, taken from Helpers.categoryOf on the
   * full name; categoryIndex is reset to 0 on each opening.
   */
  public static String categoryName;
  public static int categoryIndex;

  /**
   * New-game dialog last shown by showNewGameDialog; the next call hides it, rather than
   * dismissing it, before replacing the reference.
   */
  public static GameDialog currentDialog;
  /**
   * Waiting dialog last shown; showWaitingDialog dismisses the previous one when replacing it, and
   * dismissWaitingDialog clears it.
   */
  public static GameDialog waitingDialog;
  public static final int defaultMode = 0;

  // Selects how setButtonA wires its buttons.
  public final int layoutMode;

  /**
   * Used when the caller names the layout and background itself; layoutMode then matters only to
   * setButtonA.
   */
  public GameDialog(Context context, int layoutId, int backgroundId, int layoutMode) {
    super(context, layoutId, backgroundId);
    this.layoutMode = layoutMode;
  }

  /**
   * Mode 6 makes the two-argument constructor fall through to the double-button layout and makes
   * setButtonA use its mode-6 listeners for both buttons. A null okListener or cancelListener
   * gives that button a listener built from the dialog alone instead of one wrapping a callback.
   */
  public static void showConfirm(Context context, int headerId, int messageId, int okId, int cancelId, final View.OnClickListener okListener, final BtButtonClickListener cancelListener) {
    GameDialog customDialog = new GameDialog(context, 6);
    TextView header = (TextView)customDialog.findViewById(R.id.header);
    header.setText(headerId);
    TextView message = (TextView)customDialog.findViewById(R.id.message);
    message.setText(context.getResources().getString(messageId) + "\n");
    customDialog.setButtonA(R.id.dialogButtonA, okId, okListener);
    customDialog.setButtonA(R.id.dialogButtonB, cancelId, cancelListener);
    showDialog(context, customDialog);
  }

  /**
   * Stores the incoming pair in the static dice fields before wiring the buttons. Both values must
   * be at least 1, since setDiceImage indexes DiceResources with the value minus 1: d1 = 3 shows
   * DiceResources[2].
   */
  public static void showDiceDialog(Context context, int d1, int d2, ResultCallback callback) {
    GameDialog customDialog = new GameDialog(context, R.layout.choose_dice_dialog, R.drawable.message_box, 5);
    diceValue1 = d1;
    diceValue2 = d2;
    ImageButton diceButtonOne = (ImageButton)customDialog.findViewById(R.id.dialogButtonDice1);
    setDiceImage(diceButtonOne, d1);
    // The second argument is 0 for the first die and 1 for the second, so the two listeners differ
    // only by that index.
    diceButtonOne.setOnClickListener(new DiceButtonListener(diceButtonOne, 0));
    ImageButton diceButtonTwo = (ImageButton)customDialog.findViewById(R.id.dialogButtonDice2);
    setDiceImage(diceButtonTwo, d2);
    diceButtonTwo.setOnClickListener(new DiceButtonListener(diceButtonTwo, 1));
    Button buttonOk = (Button)customDialog.findViewById(R.id.dialogButtonOK);
    buttonOk.setOnClickListener(new ActionClickListener(callback, buttonOk, customDialog, 1));
    customDialog.show();
  }

  /**
   * Sets the caption from a string resource and picks the listener by layoutMode. Mode 6 uses
   * ViewClickListener2 or ads.ActionClickListener with code 6. Any other mode uses
   * DialogCloseListener or code 10. A null listener is allowed and gives the button a listener
   * built from the dialog alone, which is how cancel buttons are wired.
   */
  public void setButtonA(int buttonId, int caption, View.OnClickListener okListener) {
    switch (layoutMode) {
      case 6: {
        Button okButton = (Button)findViewById(buttonId);
        okButton.setText(caption);
        if (okListener == null)
          okButton.setOnClickListener(new ViewClickListener2(this, 25));
        else
          okButton.setOnClickListener(new ads.ActionClickListener(6, this, okListener, false));
        break;
      }
      default: {
        Button okButton = (Button)findViewById(buttonId);
        okButton.setText(caption);
        if (okListener == null)
          okButton.setOnClickListener(new DialogCloseListener(this, 1));
        else
          okButton.setOnClickListener(new ads.ActionClickListener(10, this, okListener, false));
        break;
      }
    }
  }

  /**
   * Mode 11 selects text_input_dialog in the two-argument constructor. The OK button receives the
   * StringCallback through setButtonB, while cancel gets null and therefore only a
   * DialogCloseListener.
   */
  public static void showTextInput(Context context, int titleId, StringCallback callback) {
    final GameDialog customDialog = new GameDialog(context, 11);
    TextView header = (TextView)customDialog.findViewById(R.id.header);
    header.setText(titleId);
    customDialog.setButtonB(R.id.dialogButtonA, R.string.term_button_ok, callback);
    customDialog.setButtonB(R.id.dialogButtonB, R.string.term_button_cancel, null);
    customDialog.show();
  }

  /**
   * Unlike setButtonA this ignores layoutMode and always uses code 11 for a non-null callback,
   * pairing it with the text-input dialog.
   */
  public void setButtonB(int buttonId, int caption, StringCallback callback) {
    Button okButton = (Button)findViewById(buttonId);
    okButton.setText(caption);
    if (callback == null)
      okButton.setOnClickListener(new DialogCloseListener(this, 2));
    else
      okButton.setOnClickListener(new ads.ActionClickListener(11, this, callback, false));
  }

  /**
   * Returns without showing anything when controller.newGameAllowed is false. The white and black
   * chip buttons get the same OnlineInfoClickListener shape, differing only in the last argument,
   * 0 for white and 1 for black. Both receive the two checkboxes themselves rather than their
   * current values.
   */
  public static void showNewGameDialog(NardeAppActivity callerActivity, final NardeGameController controller, final IndexCallback reportStart, final TaggedHandler vHandler, final TaggedWrapper dispatcher, final Dispatcher glueDispatcher) {
    if (!controller.newGameAllowed)
      return;
    final GameDialog customDialog = new GameDialog(callerActivity, R.layout.new_board_game_dialog, R.drawable.message_box, 4);
    final CheckBox beginWithWhites = (CheckBox)customDialog.findViewById(R.id.beginWhitesBox);
    // The begin-with-whites box is made visible only when a handler is given; otherwise it keeps
    // the visibility set in the layout.
    if (vHandler != null)
      beginWithWhites.setVisibility(View.VISIBLE);
    final CheckBox singlePlayerBox = (CheckBox)customDialog.findViewById(R.id.singlePlayerBox);
    // Single-player defaults to checked when the IsSinglePlayer preference has never been stored.
    singlePlayerBox.setChecked(controller.prefs.getBoolean("IsSinglePlayer", true));
    Button cancelButton = (Button)customDialog.findViewById(R.id.dialogButtonCancel);
    cancelButton.setOnClickListener(new ViewClickListener2(customDialog, 24));
    ImageButton whiteButton = (ImageButton)customDialog.findViewById(R.id.dialogButtonSkinA);
    // A chip resource id of 0 or less leaves the layout's own image in place. The content
    // description is set in either case.
    if (controller.getSkin().getStyle().whiteChip > 0)
      whiteButton.setImageResource(controller.getSkin().getStyle().whiteChip);
    whiteButton.setContentDescription(controller.resources.getString(R.string.term_new_game_white));
    whiteButton.setOnClickListener(new OnlineInfoClickListener(controller, singlePlayerBox, reportStart, vHandler, beginWithWhites, customDialog, 0));
    ImageButton blackButton = (ImageButton)customDialog.findViewById(R.id.dialogButtonSkinB);
    if (controller.getSkin().getStyle().blackChip > 0)
      blackButton.setImageResource(controller.getSkin().getStyle().blackChip);
    blackButton.setContentDescription(controller.resources.getString(R.string.term_new_game_black));
    blackButton.setOnClickListener(new OnlineInfoClickListener(controller, singlePlayerBox, reportStart, vHandler, beginWithWhites, customDialog, 1));
    Button onlineButton = (Button)customDialog.findViewById(R.id.dialogButtonOnline);
    // When online play is off the button is hidden outright, so it gets no listener.
    if (controller.onlineEnabled) {
      onlineButton.setVisibility(View.VISIBLE);
      onlineButton.setOnClickListener(new DismissClickListener(customDialog, dispatcher, onlineButton, 0));
    }
    else
      onlineButton.setVisibility(View.GONE);
    ImageButton bluetoothButton = (ImageButton)customDialog.findViewById(R.id.dialogButtonBluetooth);
    // Bluetooth play is offline play with a second device: the same flag as the dialog itself.
    if (controller.newGameAllowed) {
      bluetoothButton.setVisibility(View.VISIBLE);
      bluetoothButton.setOnClickListener(new DismissClickListener(customDialog, glueDispatcher, onlineButton, 1));
    }
    else
      bluetoothButton.setVisibility(View.GONE);
    // Any earlier new-game dialog still on screen is hidden first. An exception from that step is
    // swallowed, so the new dialog still opens.
    try {
      if (currentDialog != null && currentDialog.isShowing())
        currentDialog.hide();
    }
    catch (Exception e) {
    }
    currentDialog = customDialog;
    customDialog.show();
  }

  /**
   * Assembles a GamePosition whose rows list holds one StatsRow per page. The first row, if any,
   * carries specialTable, followed by one row for each non-null entry of tables. The Next button
   * pages through them with NextButtonListener and is shown only when there are at least two rows.
   */
  public static void showStatsDialog(NardeAppActivity player, NardeGameController controller, String caption, GamePosition[] tables, ArrayList specialTable, boolean isFirstTable) {
    GameDialog customDialog = new GameDialog(player, R.layout.custom_stats_dialog, R.drawable.message_box, 7);
    TextView message = (TextView)customDialog.findViewById(R.id.message);
    message.setText(caption);
    Button detailsButton = (Button)customDialog.findViewById(R.id.btnReset);
    detailsButton.setOnClickListener(new ActionClickListener(player, controller, customDialog, 2));
    customDialog.setOkButton(R.string.term_button_ok, null);

    final GamePosition activeTable = new GamePosition(11, (byte)0);
    ArrayList rows = new ArrayList();
    activeTable.rows = rows;
    activeTable.current = null;
    activeTable.index = 0;
    // specialTable becomes a page only with more than one element; with size 0 or 1 it is skipped.
    // It must not be null, since size() is called on it.
    if (specialTable.size() > 1) {
      StatsRow firstRow = new StatsRow();
      firstRow.highlighted = false;
      firstRow.values = specialTable;
      rows.add(firstRow);
    }
    // Null entries are skipped; the array itself must not be null.
    for (GamePosition otherTable : tables) {
      if (otherTable == null)
        continue;

      ArrayList tableRows = (ArrayList)activeTable.rows;
      StatsRow row = new StatsRow();
      row.highlighted = false;
      row.table = otherTable;
      tableRows.add(row);
    }
    // At least one row must exist here. With a specialTable of size 1 and every table null, get(0)
    // throws IndexOutOfBoundsException.
    activeTable.current = (StatsRow)((ArrayList)activeTable.rows).get(0);
    // With isFirstTable set, the row that ByteCodec.fromEnd(1, rows) returns is flagged before the
    // first render, so the flag is in place from the first draw.
    if (isFirstTable)
      ((StatsRow)ByteCodec.fromEnd(1, (ArrayList)activeTable.rows)).highlighted = true;

    ChartExView graph = (ChartExView)customDialog.findViewById(R.id.chartDetails);
    TableLayout table = (TableLayout)customDialog.findViewById(R.id.gridStatsDetails);
    // The same grid and chart views go to NextButtonListener below, so later pages draw into the
    // views used here.
    activeTable.render(table, graph);

    final Button nextButton = (Button)customDialog.findViewById(R.id.dialogButtonNext);
    if (((ArrayList)activeTable.rows).size() > 1) {
      nextButton.setVisibility(View.VISIBLE);
      nextButton.setOnClickListener(new NextButtonListener(activeTable, table, graph, isFirstTable, detailsButton, message));
    }
    else {
      nextButton.setVisibility(View.GONE);
    }
    customDialog.show();
  }

  /**
   * Mode 12 selects waiting_dialog. The cast to AnimationDrawable requires R.drawable.progress to
   * be an animation drawable; any other drawable type throws ClassCastException.
   */
  public static void showWaitingDialog(Context context) {
    GameDialog customDialog = new GameDialog(context, 12);
    showDialog(context, customDialog);
    ImageView progress = (ImageView)customDialog.findViewById(R.id.customProgress);
    progress.setBackgroundResource(R.drawable.progress);
    AnimationDrawable progressAnimation = (AnimationDrawable)progress.getBackground();
    progressAnimation.start();
    // The older waiting dialog is dismissed only after the new one has been shown, so a spinner
    // stays on screen throughout. waitingDialog then points at the new one.
    if (waitingDialog != null)
      waitingDialog.dismiss();
    waitingDialog = customDialog;
  }

  /**
   * Splits the stored name into the part after the first backslash, shown in the edit field, and a
   * category computed by Helpers.categoryOf from the full name. For Openings\Game 1 the field
   * shows Game 1. The spinner list is a copy of the state's categories with two fixed entries
   * inserted in front.
   */
  public static void showRenameDialog(NardeAppActivity callerActivity, GameState state, final GameRecord key, Button buttonToRemove) {
    List categories = state.getCategories();
    String name = key.name;
    // The split is skipped when g0_2.b(name) is true. A name with no backslash stays whole,
    // because indexOf returns -1.
    if (!g0_2.b(name)) {
      int slashIndex = name.indexOf("\\");
      if (slashIndex >= 0)
        name = name.substring(slashIndex + 1);
    }
    final String categoryName = Helpers.categoryOf(key.name);

    // saveName is the OK action and receives the key, the state and buttonToRemove. createCategory
    // is handed on to the spinner's selection listener.
    LocalizedStrings saveName = new LocalizedStrings(key, state, buttonToRemove, 9);
    HeaderMap createCategory = new HeaderMap(state, 22);

    final GameDialog customDialog = new GameDialog(callerActivity, R.layout.rename_dialog, R.drawable.message_box, 9);
    TextView header = (TextView)customDialog.findViewById(R.id.header);
    header.setText(R.string.term_message_set_title);
    final Button okButton = (Button)customDialog.findViewById(R.id.dialogButtonA);
    okButton.setText(R.string.term_button_ok);
    okButton.setOnClickListener(new ads.ActionClickListener(8, customDialog, saveName, false));
    Button cancelButton = (Button)customDialog.findViewById(R.id.dialogButtonB);
    cancelButton.setText(R.string.term_button_cancel);
    cancelButton.setOnClickListener(new DialogCloseListener(customDialog, 0));

    EditText nameEdit = (EditText)customDialog.findViewById(R.id.message);
    nameEdit.setText(name);
    final Spinner listBox = (Spinner)customDialog.findViewById(R.id.spinnerCategory);
    // new ArrayList copies the categories, so inserting the two fixed entries leaves the state's
    // own list unchanged.
    List items = new ArrayList(categories);
    items.add(0, callerActivity.getString(R.string.term_menu_no_category));
    items.add(1, callerActivity.getString(R.string.term_menu_new_category));
    final ColoredArrayAdapter adapter = new ColoredArrayAdapter(callerActivity, android.R.layout.simple_spinner_item, items, 1);
    adapter.textColor = Color.parseColor("#BB330000");
    adapter.backgroundColor = Color.parseColor("#99ABAAAA");
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    listBox.setAdapter(adapter);
    // The category is published in the static field before the selection listener is attached.
    GameDialog.categoryName = categoryName;
    // Index 0, the no-category entry, is the default. A found category replaces it only when its
    // index is above 0. Real categories start at index 2: categories [A, B] with category B give
    // items [none, new, A, B] and selection 3.
    listBox.setSelection(0);
    if (!g0_2.b(categoryName)) {
      int index = items.indexOf(categoryName);
      if (index > 0)
        listBox.setSelection(index);
    }
    // categoryIndex starts at 0 on every opening, whatever the previous dialog left in it.
    GameDialog.categoryIndex = 0;
    listBox.setOnItemSelectedListener(new CategorySelectListener(callerActivity, adapter, listBox, createCategory, items));
    customDialog.show();
  }

  /**
   * Adds a vertical wrapper to panel holding a non-clickable Button used as a section label. It
   * uses the same margins and padding as the entries from addGameEntry, but a fixed background
   * colour instead of the menu button drawable.
   */
  public static void addLabel(NardeAppActivity context, LinearLayout panel, String text) {
    LinearLayout.LayoutParams buttonParams;
    Button labelView;

    buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonParams.setMargins(0, 0, 0, 0);
    LinearLayout horzPanel = new LinearLayout(context);
    horzPanel.setLayoutParams(buttonParams);
    horzPanel.setOrientation(LinearLayout.VERTICAL);
    panel.addView(horzPanel);

    buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonParams.setMargins(4, 4, 4, 2);
    labelView = new Button(context);
    labelView.setLayoutParams(buttonParams);
    labelView.setBackgroundColor(-1152904429);
    labelView.setTextColor(-4683);
    labelView.setGravity(Gravity.LEFT);
    // 3 dp is converted through DensityUtils, so the padding scales with screen density.
    int padding = (int)DensityUtils.dpToPx(context, 3.0f);
    labelView.setPadding(padding, padding, padding, padding);
    labelView.setClickable(false);
    labelView.setText(text);
    horzPanel.addView(labelView);
  }

  /**
   * Adds a clickable header for one saved game, titled by gameTitle. It attaches a
   * MoveClickListener that receives the row builder, the four action listeners built below and a
   * controller from state.createController for this record.
   */
  public static void addGameEntry(NardeAppActivity callerActivity, NardeAppActivity a4Activity, GameState state, List sortedGames, GameRecord gameRecord, GameDialog parentDialog, LinearLayout panel, TaggedHandler usageMode) {
    LinearLayout.LayoutParams buttonParams;
    Button gameHeader;

    buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonParams.setMargins(0, 0, 0, 0);
    LinearLayout horzPanel = new LinearLayout(callerActivity);
    horzPanel.setLayoutParams(buttonParams);
    horzPanel.setOrientation(LinearLayout.VERTICAL);
    panel.addView(horzPanel);

    buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonParams.setMargins(4, 4, 4, 2);
    gameHeader = new Button(callerActivity);
    gameHeader.setLayoutParams(buttonParams);
    gameHeader.setTextColor(-12053741);
    gameHeader.setGravity(Gravity.LEFT);
    gameHeader.setBackgroundResource(R.drawable.menu_dialog_button);
    int padding = (int)DensityUtils.dpToPx(callerActivity, 3.0f);
    gameHeader.setPadding(padding, padding, padding, padding);
    gameHeader.setText(gameTitle(state, gameRecord));
    horzPanel.addView(gameHeader);

    // Only the entry that is first in sortedGames is opened at once, by calling onClick directly
    // after the listener is attached. sortedGames must therefore be non-empty, or get(0) throws.
    boolean initialized = false;
    if (sortedGames.get(0) == gameRecord)
      initialized = true;

    MoveRowBuilder moveRowBuilder = new MoveRowBuilder(callerActivity, a4Activity, state, sortedGames, gameRecord, parentDialog, panel, usageMode, horzPanel, gameHeader);
    GameDialogClickListener destroyButtonOnClickListener = new GameDialogClickListener(panel, horzPanel, state, gameRecord);
    ActionClickListener shareButtonOnClickListener = new ActionClickListener(state, gameRecord, callerActivity, parentDialog);
    ActionClickListener exportToPdnOnClickListener = new ActionClickListener(gameRecord, callerActivity, parentDialog, 4);
    GameDialogClickListener renameButtonClickListener = new GameDialogClickListener(callerActivity, state, gameRecord, gameHeader);
    AppDispatcher controller = state.createController(gameRecord);

    MoveClickListener onClickListener = new MoveClickListener(horzPanel, gameHeader, callerActivity, controller, state, moveRowBuilder, shareButtonOnClickListener, exportToPdnOnClickListener, renameButtonClickListener, destroyButtonOnClickListener);
    gameHeader.setOnClickListener(onClickListener);

    if (initialized)
      onClickListener.onClick(gameHeader);
  }

  /**
   * Builds the HTML caption for a saved game: the saved label with the timestamp in bold, then a
   * second line. When g0_2.b(name) is true that line is the white-move or black-move text chosen
   * by key.animationsEnabled; otherwise it is the bold name. Names longer than 36 characters are
   * cut to 34 plus two dots, so a 40-character name shows as 36 characters.
   */
  public static Spanned gameTitle(GameState state, GameRecord key) {
    String name = key.name;
    long timestamp = key.savedAt;
    if (!g0_2.b(name)) {
      int slashIndex = name.indexOf("\\");
      if (slashIndex >= 0)
        name = name.substring(slashIndex + 1);
    }
    Helpers.categoryOf(key.name);
    String caption;
    if (g0_2.b(name)) {
      caption = state.resources.getString(R.string.term_choose_game_saved);
      // The timestamp text is whatever TaggedWrapper's string form yields when concatenated.
      caption += ": <b>" + new TaggedWrapper(timestamp) + "</b><br>";
      if (key.animationsEnabled)
        caption += state.resources.getString(R.string.term_choose_game_white_move);
      else
        caption += state.resources.getString(R.string.term_choose_game_black_move);
    }
    else {
      if (name.length() > 36)
        name = name.substring(0, 34) + "..";
      caption = state.resources.getString(R.string.term_choose_game_saved);
      caption += ": <b>" + new TaggedWrapper(timestamp) + "</b><br>";
      caption += "<b>" + name + "</b>";
    }
    // Html.fromHtml turns the <b> and <br> tags into styled spans for the Button text.
    return Html.fromHtml(caption);
  }

  /**
   * Sends plain text through ACTION_SEND inside a chooser, so the user picks the receiving app.
   * The chooser title is a fixed string, not a resource.
   */
  public static void shareText(NardeAppActivity activity, String subject, String text) {
    Intent sendIntent = new Intent(Intent.ACTION_SEND);
    sendIntent.setType("text/plain");
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
    sendIntent.putExtra(Intent.EXTRA_TEXT, text);
    activity.startActivity(Intent.createChooser(sendIntent, "Export to PDN"));
  }

  /**
   * Wraps value in a span with an inline color style, for a later Html.fromHtml call. The value is
   * inserted as given.
   */
  public static String colorText(String value, String color) {
    return "<span style='color:" + color + "'>" + value + "</span>";
  }

  /**
   * Positive values get an explicit plus sign and the first colour. Zero and negatives get the
   * second colour, with any minus coming from the number itself. Example: 5 with C gives +5C, -3
   * gives -3C, and 0 gives 0C.
   */
  public static String formatSignedValue(int value, String suffix) {
    if (value > 0)
      return colorText("+" + value + suffix, "#267F00");
    return colorText(value + suffix, "#EA0000");
  }

  /**
   * Builds a header row and one row per CounterStats. The draw and mars columns appear only when
   * chatEnabled and tutorialShown are set. Each data row adds its matching cells under the same
   * two flags, so every row lines up with the header. A count of zero or less prints as a dash.
   */
  public static GamePosition buildStatsTable(NardeGameController controller) {
    GamePosition result = new GamePosition(1, 9);
    boolean zeroColumn = controller.chatEnabled;
    boolean twoColumn = controller.tutorialShown;

    ArrayList line = new ArrayList();
    line.add("#");
    line.add(controller.resources.getString(R.string.term_stats_won));
    if (zeroColumn)
      line.add(controller.resources.getString(R.string.term_stats_draw));
    line.add(controller.resources.getString(R.string.term_stats_lost));
    if (twoColumn)
      line.add(controller.resources.getString(R.string.term_mars));
    result.addHeader(line);

    // Cells map by position: slot under #, zeroCount under won, twoCount under draw, oneCount
    // under lost, sharedCount under mars. With both flags off, slot 2, zeroCount 3 and oneCount 0
    // give the row 2, 3, -.
    List headerLists1 = controller.getStats().getCounters();
    for (Object obj : headerLists1) {
      CounterStats headerLists2 = (CounterStats)obj;
      line = new ArrayList();
      line.add((headerLists2.slot > 0) ? (headerLists2.slot + "") : "-");
      line.add((headerLists2.zeroCount > 0) ? (headerLists2.zeroCount + "") : "-");
      if (zeroColumn)
        line.add((headerLists2.twoCount > 0) ? (headerLists2.twoCount + "") : "-");
      line.add((headerLists2.oneCount > 0) ? (headerLists2.oneCount + "") : "-");
      if (twoColumn)
        line.add((headerLists2.sharedCount > 0) ? (headerLists2.sharedCount + "") : "-");
      result.addRow(line);
    }

    return result;
  }

  /**
   * Shows one header per history entry with name, rating, time played, duration and result; no
   * click listener is attached to these headers. An empty history gets a single message label
   * instead.
   */
  public static void showHistoryDialog(Context context, final GameState state) {
    final List sortedGames = state.getHistory();
    final GameDialog customDialog = new GameDialog(context, R.layout.online_games_history_dialog, R.drawable.back_toolbar_transparent, 2);
    LinearLayout.LayoutParams buttonParams;
    Button gameHeader;

    LinearLayout panel = (LinearLayout)customDialog.findViewById(R.id.LoadGamePanel);
    if (sortedGames.size() == 0) {
      buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      TextView emptyLabel = new TextView(context);
      emptyLabel.setLayoutParams(buttonParams);
      emptyLabel.setTextColor(-12053741);
      emptyLabel.setBackgroundColor(570425344);
      int padding = (int)DensityUtils.dpToPx(context, 3.0f);
      emptyLabel.setPadding(padding, padding, padding, padding);
      emptyLabel.setText(R.string.term_choose_game_no_games);
      panel.addView(emptyLabel);
    }
    else {
      // Walks from the end, so the last entry returned by getHistory appears at the top of the
      // panel.
      for (int index = sortedGames.size() - 1; index >= 0; index--) {
        // Every history entry must be a DailyGameRecord, or the cast throws ClassCastException.
        final DailyGameRecord gameRecord = (DailyGameRecord)sortedGames.get(index);

        buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.setMargins(0, 0, 0, 0);
        LinearLayout horzPanel = new LinearLayout(context);
        horzPanel.setLayoutParams(buttonParams);
        horzPanel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(horzPanel);

        buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.setMargins(4, 4, 4, 2);
        gameHeader = new Button(context);
        gameHeader.setLayoutParams(buttonParams);
        gameHeader.setTextColor(-12053741);
        gameHeader.setGravity(Gravity.LEFT);
        gameHeader.setBackgroundResource(R.drawable.menu_dialog_button);
        int padding = (int)DensityUtils.dpToPx(context, 3.0f);
        gameHeader.setPadding(padding, padding, padding, padding);

        // The score part appears only when count is nonzero. The second-count part also needs
        // state.avatarEnabled and carries a C suffix.
        String scoreCaption = (gameRecord.count != 0) ? formatSignedValue(gameRecord.count, "") + ", " : "";
        String moveCaption = (gameRecord.secondCount != 0 && state.avatarEnabled) ? formatSignedValue(gameRecord.secondCount, "C") + ", " : "";
        // The ELO change is truncated, not rounded, to two decimals: 12.345 becomes 1234 and then
        // 12.34. -12.345 becomes -12.34 because the int cast truncates toward zero. A change of
        // exactly 0 takes the second branch.
        float ea = ((int)(gameRecord.value * 100)) / 100.0f;
        String eloCaption = scoreCaption + moveCaption + (ea > 0 ? colorText("+" + ea + "ELO", "#267F00") : colorText(ea + "ELO", "#EA0000"));
        // The sign of mode picks the suffix: positive gives W, negative gives L, zero gives D.
        String resultCaption = (gameRecord.mode > 0) ? (eloCaption + ", W") : ((gameRecord.mode < 0) ? (eloCaption + ", L") : (eloCaption + ", D"));
        String nameCaption = g0_2.f(gameRecord.label);
        int rating = (int)gameRecord.secondValue;
        Date playedAt = new Date(gameRecord.playedOn);
        // getMonth is zero-based, hence the +1. The integer addition runs before the string joins
        // because + is left-associative. Fields are not zero-padded, so 5 March at 14:07 in the
        // device time zone gives 3/5 14:7.
        String playedCaption = playedAt.getMonth() + 1 + "/" + playedAt.getDate() + " " + playedAt.getHours() + ":" + playedAt.getMinutes();
        // Minutes, hours and days are each reduced, then recombined into total minutes; seconds
        // are the remainder modulo 60. For 3725000 ms: minutes 2, hours 1, days 0, giving 62:5.
        long duration = gameRecord.playedOn - gameRecord.created;
        int minutes = (int)((duration / (60 * 1000)) % 60);
        int hours = (int)((duration / (60 * 60 * 1000)) % 24);
        int days = (int)((duration / (24 * 60 * 60 * 1000)));
        String durationString = (minutes + hours * 60 + days * 24 * 60) + ":" + (int)((duration / 1000) % 60);
        String gameCaption = "<b>" + nameCaption + "</b>, ELO: " + rating + "<br>" + playedCaption + "[" + durationString + "], " + resultCaption;
        gameHeader.setText(Html.fromHtml(gameCaption));

        horzPanel.addView(gameHeader);
      }
    }
    Button cancelButton = (Button)customDialog.findViewById(R.id.dialogButtonCancel);
    cancelButton.setOnClickListener(new ViewClickListener2(customDialog, 20));
    customDialog.show();
  }

  /**
   * Lists blocked players from getVisibleBlockedPlayers, one button each via addBlockedEntry, and
   * offers an add button for the current opponent. The add button is disabled and recoloured when
   * there is no opponent or isBlocked(name, false) is true for that opponent. Otherwise
   * StarRatingListener receives the panel, the dialog and the empty label, which is null when the
   * list already had entries.
   */
  public static void showBlockedPlayersDialog(final Context context, final NardeGameController controller, final OnlineGameController onlineController) {
    final GameDialog customDialog = new GameDialog(context, R.layout.blocked_players_dialog, R.drawable.back_toolbar_transparent, 0);
    final LinearLayout panel = (LinearLayout)customDialog.findViewById(R.id.listPanel);
    Set set = controller.getVisibleBlockedPlayers();
    TextView emptyLabel = null;
    if (set.size() == 0) {
      LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      emptyLabel = new TextView(context);
      emptyLabel.setLayoutParams(buttonParams);
      emptyLabel.setTextColor(-12053741);
      emptyLabel.setBackgroundColor(570425344);
      int padding = (int)DensityUtils.dpToPx(context, 3.0f);
      emptyLabel.setPadding(padding, padding, padding, padding);
      emptyLabel.setText(R.string.term_message_empty_list);
      panel.addView(emptyLabel);
    }
    else {
      for (Object obj : set) {
        // Every element of the set must be a String, or the cast throws ClassCastException.
        addBlockedEntry(context, controller, panel, (String)obj);
      }
    }
    final Button addButton = (Button)customDialog.findViewById(R.id.btnAdd);
    if (onlineController.opponent == null) {
      addButton.setEnabled(false);
      addButton.setTextColor(1715999507);
    }
    else {
      final String opponentName = onlineController.opponent.value;
      if (controller.isBlocked(opponentName, false)) {
        addButton.setEnabled(false);
        addButton.setTextColor(1715999507);
      }
      else {
        final TextView emptyLabelLocal = emptyLabel;
        addButton.setOnClickListener(new StarRatingListener(controller, opponentName, onlineController, emptyLabelLocal, panel, context, customDialog, addButton));
      }
    }
    final Button okButton = (Button)customDialog.findViewById(R.id.btnOK);
    okButton.setOnClickListener(new ViewClickListener2(customDialog, 17));
    customDialog.show();
  }

  /**
   * Top and bottom padding is four times the base, so these rows are taller than game headers. The
   * label shows g0_2.f(name), while the listener gets the raw name, the panel and this row's
   * wrapper, with mode 0.
   */
  public static void addBlockedEntry(Context context, final GameState state, LinearLayout panel, String name) {
    LinearLayout.LayoutParams buttonParams;
    Button player;

    buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonParams.setMargins(0, 0, 0, 0);
    LinearLayout horzPanel = new LinearLayout(context);
    horzPanel.setLayoutParams(buttonParams);
    horzPanel.setOrientation(LinearLayout.VERTICAL);
    panel.addView(horzPanel);

    buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonParams.setMargins(4, 4, 4, 2);
    player = new Button(context);
    player.setLayoutParams(buttonParams);
    player.setTextColor(-12053741);
    player.setGravity(Gravity.LEFT);
    player.setBackgroundResource(R.drawable.menu_dialog_button);
    int padding = (int)DensityUtils.dpToPx(context, 3.0f);
    player.setPadding(padding, padding*4, padding, padding*4);
    player.setText(g0_2.f(name));
    player.setOnClickListener(new elmelio.ui.settings.ActionClickListener(context, state, name, panel, horzPanel, 0));
    horzPanel.addView(player);
  }

  /**
   * Uses the same list-and-add layout as the blocked-players dialog, over getChatBlackList, plus
   * two checkboxes tied to preferences. The add button is disabled when g0_2.B(opponentName) is
   * true, with opponentName null when there is no opponent.
   */
  public static void showChatSettingsDialog(final Context context, final NardeGameController controller, final OnlineGameController onlineController) {
    final GameDialog customDialog = new GameDialog(context, R.layout.chat_settings_dialog, R.drawable.back_toolbar_transparent, 1);
    final LinearLayout panel = (LinearLayout)customDialog.findViewById(R.id.listPanel);
    Set set = controller.getChatBlackList();
    TextView emptyLabel = null;
    if (set.size() == 0) {
      LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      emptyLabel = new TextView(context);
      emptyLabel.setLayoutParams(buttonParams);
      emptyLabel.setTextColor(-12053741);
      emptyLabel.setBackgroundColor(570425344);
      int padding = (int)DensityUtils.dpToPx(context, 3.0f);
      emptyLabel.setPadding(padding, padding, padding, padding);
      emptyLabel.setText(R.string.term_message_empty_list);
      panel.addView(emptyLabel);
    }
    else {
      for (Object obj : set) {
        addChatEntry(context, controller, panel, (String)obj);
      }
    }
    String opponentName = (onlineController.opponent != null) ? onlineController.opponent.value : null;
    final Button addButton = (Button)customDialog.findViewById(R.id.btnAdd);
    if (g0_2.B(opponentName)) {
      addButton.setEnabled(false);
      addButton.setTextColor(1715999507);
    }
    else {
      final TextView emptyLabelLocal = emptyLabel;
      addButton.setOnClickListener(new elmelio.ui.settings.ActionClickListener(controller, opponentName, emptyLabelLocal, panel, context, customDialog));
    }

    Button okButton = (Button)customDialog.findViewById(R.id.btnOK);
    okButton.setOnClickListener(new ViewClickListener2(customDialog, 19));
    final CheckBox chkDisableChat = (CheckBox)customDialog.findViewById(R.id.chDisableChat);
    // The box means chat is disabled, so it shows the negation of IsChatEnabledKey. With no stored
    // value, chat counts as enabled and the box starts clear.
    chkDisableChat.setChecked(!controller.prefs.getBoolean("IsChatEnabledKey", true));
    chkDisableChat.setOnCheckedChangeListener(new ChatToggleListener(controller, 0));

    CheckBox chkDisableInvites = (CheckBox)customDialog.findViewById(R.id.chDontPlayWithPlayers);
    chkDisableInvites.setChecked(controller.prefs.getBoolean("ignorePlayersFromBlackList", false));
    // The box is enabled only when at least one blocked player is visible. Its checked state still
    // reflects the stored preference either way.
    chkDisableInvites.setEnabled(controller.getVisibleBlockedPlayers().size() > 0);
    chkDisableInvites.setOnCheckedChangeListener(new BlackListToggleListener(controller, chkDisableInvites));

    customDialog.show();
  }

  /**
   * Builds the same row as addBlockedEntry; the only difference is mode 1 on the listener.
   */
  public static void addChatEntry(Context context, final GameState state, LinearLayout panel, String name) {
    LinearLayout.LayoutParams buttonParams;
    Button player;

    buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonParams.setMargins(0, 0, 0, 0);
    LinearLayout horzPanel = new LinearLayout(context);
    horzPanel.setLayoutParams(buttonParams);
    horzPanel.setOrientation(LinearLayout.VERTICAL);
    panel.addView(horzPanel);

    buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonParams.setMargins(4, 4, 4, 2);
    player = new Button(context);
    player.setLayoutParams(buttonParams);
    player.setTextColor(-12053741);
    player.setGravity(Gravity.LEFT);
    player.setBackgroundResource(R.drawable.menu_dialog_button);
    int padding = (int)DensityUtils.dpToPx(context, 3.0f);
    player.setPadding(padding, padding*4, padding, padding*4);
    player.setText(g0_2.f(name));
    player.setOnClickListener(new elmelio.ui.settings.ActionClickListener(context, state, name, panel, horzPanel, 1));
    horzPanel.addView(player);
  }

  /**
   * diceValue is 1-based. A value of 0, or one beyond the array length, throws
   * ArrayIndexOutOfBoundsException.
   */
  public static void setDiceImage(ImageButton button, int diceValue) {
    int resource = BGDiceDraw.DiceResources[diceValue - 1];
    button.setImageResource(resource);
  }

  /**
   * The field is cleared only after a showing dialog has been dismissed, so a dialog that is not
   * showing stays referenced. Exceptions are printed, not rethrown.
   */
  public static void dismissWaitingDialog() {
    try {
      if (waitingDialog != null && waitingDialog.isShowing()) {
        waitingDialog.dismiss();
        waitingDialog = null;
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Body cell for stats tables. addHeaderCell differs by taking a string resource, bold type, a
   * larger size and wider vertical padding.
   */
  public static void addTextCell(GameBaseFragment context, TableRow row, String text) {
    TextView cellText = new TextView(context);
    cellText.setText(text);
    cellText.setTextColor(-12053741);
    cellText.setPadding(2, 1, 2, 1);
    cellText.setTextSize(11);
    row.addView(cellText);
  }

  public static void addHeaderCell(GameBaseFragment context, TableRow row, int textId) {
    TextView cellText = new TextView(context);
    cellText.setGravity(Gravity.LEFT);
    cellText.setText(textId);
    cellText.setTypeface(null, Typeface.BOLD);
    cellText.setTextColor(-4683);
    cellText.setPadding(2, 2, 2, 2);
    cellText.setTextSize(12);
    row.addView(cellText);
  }

  /**
   * Chooses the layout from layoutMode: 11 gives text input, 12 gives waiting, and any other value
   * gives the two-button layout, always over message_box. showConfirm passes 6 and so gets the
   * two-button layout.
   */
  public GameDialog(Context context, int layoutMode) {
    super(context, (layoutMode == 11) ? R.layout.text_input_dialog : ((layoutMode == 12) ? R.layout.waiting_dialog : R.layout.double_button_dialog), R.drawable.message_box);
    this.layoutMode = layoutMode;
  }
}
