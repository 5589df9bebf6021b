/*
 * Click listener for the online game's menu items and confirm dialogs; the action code fixed at
 * construction selects one of eleven behaviours. Game actions send a payload through sendToServer,
 * built from the string form of ByteCodec.encode(code) and turned into bytes with the platform
 * default charset. ConfirmListener covers the same draw and surrender steps for connected games,
 * using sendMessage instead. The other codes open settings, help or description dialogs, or the
 * Play Games leaderboards.
 */
package app.zalnovio.glue;

import android.app.Application;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.google.android.gms.tasks.Task;

import codec.ByteCodec;
import app.game.OnlineGameController;
import app.gms.PlayGames;
import app.gms.PlayGamesClient;
import app.gms.PlayGamesFactory;
import app.ranking.RankingRequests;
import app.signin.SignInFailureListener;
import app.signin.SignInSuccessListener;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.games.MessageDialog;
import online.SignInMode;

public final class GameMenuListener implements View.OnClickListener {
    public final int action;
    public final OnlineGameController game;

    public GameMenuListener(OnlineGameController game, int action) {
        this.action = action;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.game.showSettingsDialog();
                return;
            case 1:
                {
                    OnlineGameController game = this.game;
                    StringPair opponent = game.opponent;
                    if (opponent != null) {
                        OnlineGameDialog.showOpponentInfo(game, game.gameController, game.pendingProfile, opponent);
                    }
                    return;
                }
            case 2:
                {
                    OnlineGameController game = this.game;
                    // A pending rematch offer makes this cancel the search instead; otherwise the
                    // request flag is set before code 14 is sent.
                    if (game.rematchOffered) {
                        game.cancelSearch();
                    } else {
                        game.rematchRequested = true;
                        game.sendToServer(("" + ByteCodec.encode(14)).getBytes());
                    }
                    return;
                }
            case 3:
                {
                    OnlineGameController game = this.game;
                    // Offering a draw clears any proposal flag and marks this side's offer as
                    // pending, which makes btnProposeDraw_Click ignore clicks while drawOffered
                    // stays set.
                    if (game.drawProposed) {
                        game.drawProposed = false;
                    }
                    game.drawOffered = true;
                    game.sendToServer(("" + ByteCodec.encode(8)).getBytes());
                    return;
                }
            case 4:
                // Accepting the opponent's draw: the draw is recorded and code 9 sent.
                this.game.onSurrenderEvent();
                return;
            case 5:
                {
                    OnlineGameController game = this.game;
                    // Game UI updates are stopped before code 7 is sent.
                    game.gameUi.stop();
                    game.sendToServer(("" + ByteCodec.encode(7)).getBytes());
                    // The game is finished locally only when it is the local side's turn. The view
                    // is reset in either case.
                    if (game.game.getCurrentPlayer().forceCopy) {
                        game.finishGame(-1, game.game.getDiceDifference(), false, false);
                    }
                    game.resetGameView();
                    return;
                }
            case 6:
                {
                    OnlineGameController game = this.game;
                    Spanned spanned = Html.fromHtml(game.gameController.resources.getString(R.string.term_private_room_help));
                    MessageDialog.showGameDescription(game.activity, null, spanned);
                    return;
                }
            case 7:
                this.game.showSettingsDialog();
                return;
            case 8:
                {
                    OnlineGameController game = this.game;
                    // Leaderboards open only in GoogleGames sign-in mode; success goes to
                    // SignInSuccessListener code 1 on the main-thread executor and failure to
                    // SignInFailureListener code 0. Other modes show a dialog asking the user to
                    // sign in with Play Games.
                    if (game.activity.signInHelper.getSignInMode() == SignInMode.GoogleGames) {
                        NardeAppActivity activity = game.activity;
                        PlayGames.init();
                        Application application = PlayGames.application();
                        Task task = new PlayGamesClient(PlayGamesFactory.create(application)).submit(RankingRequests.ALL_LEADERBOARDS);
                        SignInSuccessListener successListener = new SignInSuccessListener(activity, 1);
                        TaskImpl taskImpl = (TaskImpl) task;
                        taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                        taskImpl.addOnFailureListener(new SignInFailureListener(0));
                    } else {
                        MessageDialog.showMessageWithButton(game.activity, game.gameController.resources.getString(R.string.term_notification_header),
                                game.gameController.resources.getString(R.string.term_message_signin_with_play_games),
                                game.gameController.resources.getString(R.string.term_button_ok));
                    }
                    return;
                }
            case 9:
                {
                    OnlineGameController game = this.game;
                    // The Elo and score descriptions are joined with HTML line breaks and parsed;
                    // the title comes from GameState's resources.
                    Spanned spanned = Html.fromHtml(game.gameController.resources.getString(R.string.term_message_desc_elo) + "<br><br>"
                            + game.gameController.resources.getString(R.string.term_message_desc_score) + "<br><br><br>");
                    MessageDialog.showGameDescription(game.activity, GameState.instance.resources.getString(R.string.term_online_description),
                            spanned);
                    return;
                }
            default:
                // Any code above 9 opens the online game dialog.
                OnlineGameDialog.showOnlineGameDialog(this.game.activity, this.game.gameController, this.game);
                return;
        }
    }
}
