/*
 * Provides the shared behaviour of the game screens: button handlers for the menu, the store
 * rating page and a statistics dialog built from the game's counters, plus sharing the app link or
 * a screenshot of a view. Sign-in follows the activity lifecycle: onCreate sets up the helper with
 * serverKey, onStart may create a guest online user after checkSignIn, and onDestroy signs out.
 * Subclasses supply the menu, the view refresh and the current user. They must set the game field
 * before the stats or share methods run, since those methods read its stats and resources.
 */
package app.zalnovio.glue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import ads.ViewClickListener2;

import app.game.GameController;
import app.game.NardeGameController;

import game.rating.CounterStats;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;

import elmelio.games.services.firebase.SignInHelper;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;
import elmelio.ui.games.ActionClickListener;
import elmelio.ui.settings.GameDialog;

import online.SignInListener;
import online.SignInMode;

import statistics.Codec;

public abstract class GameBaseFragment extends FragmentActivity

implements SignInListener
{
	public GameController presenter;
	public byte[] expectedSignature;
	public byte[] fallbackSignature;
	public NardeGameController game;
	/**
	 * Passed to the sign-in helper in onCreate, so a subclass must assign it before calling
	 * super.onCreate for the value to reach the helper.
	 */
	public String serverKey;
	/**
	 * Created in onCreate only if a subclass has not already assigned one; checkSignIn and
	 * onDestroy dereference it directly, so they rely on onCreate having run first.
	 */
	public SignInHelper signInHelper;

	//--------------------------------------------------
	public void btnMenu_Click(View view)
	{
		openMenu();
	}

	//--------------------------------------------------
	public void btnReview_Click(View view)
	{
		try
		{
			// Opens the store page for this package. Any failure, such as no app able to handle
			// the link, is swallowed, so the button then does nothing.
			String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
			Intent rateIntent = new Intent(Intent.ACTION_VIEW);
			rateIntent.setData(Uri.parse(url));
			startActivity(rateIntent);
		}
		catch(Exception ignore){}
	}

	//--------------------------------------------------
	public void btnStats_Click(View view)
	{
		// The game field is read as a GameState, which supplies the stats, the two column flags
		// and the localized resources used below.
		final GameState game = this.game;
		final GameDialog p = new GameDialog(this, R.layout.game_stats_dialog, R.drawable.bkg_control_box, 3);
		Codec stats = game.getStats();
		// The draw column appears only when chatEnabled is set, and the term_mars column after
		// lost only when tutorialShown is set. The same two flags gate the data cells below, so
		// each row lines up with the header.
		boolean isScoring = game.chatEnabled;
		boolean noTitle = game.tutorialShown;
		// Fill the table with events and results
		TableLayout table = p.findViewById(R.id.scores_table);
		table.setGravity(Gravity.LEFT);
		table.setStretchAllColumns(true);

		// Starts at 1, so the first data row keeps the default background; the flag flips after
		// each row, which tints the second, fourth and later even rows.
		int color = 1;

		// Add header row
		TableRow row = new TableRow(this);
		row.setGravity(Gravity.LEFT);
		row.setBackgroundColor(0xFF481313);
		row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		// Add table head
		TextView column = new TextView(this);
		column.setGravity(Gravity.LEFT);
		column.setText("#");
		column.setTypeface(null, Typeface.BOLD);
		column.setTextColor(0xFFFFEDB5);
		column.setPadding(2, 2, 2, 2);
		column.setTextSize(12);
		row.addView(column);

		GameDialog.addHeaderCell(this, row, R.string.term_stats_won);

		if (isScoring)
			GameDialog.addHeaderCell(this, row, R.string.term_stats_draw);

		GameDialog.addHeaderCell(this, row, R.string.term_stats_lost);

		if (noTitle)
		{
			GameDialog.addHeaderCell(this, row, R.string.term_mars);
		}

		table.addView(row, new TableLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		for (CounterStats item : stats.getCounters())
		{
			row = new TableRow(this);
			row.setGravity(Gravity.LEFT);

			if (color == 0)
			{
				row.setBackgroundColor(0x11000000);
			}

			// Alternate the row backgrounds
			color ^= 1;

			row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			// Counts of zero or less show as a dash, e.g. slot 3 shows "3" and slot 0 shows "-".
			// Cells follow the header order: slot, zeroCount under won, twoCount under draw,
			// oneCount under lost, then sharedCount.
			String number = item.slot > 0 ? ("" + item.slot) : "-";
			GameDialog.addTextCell(this, row, number);

			number = item.zeroCount > 0 ? ("" + item.zeroCount) : "-";
			GameDialog.addTextCell(this, row, number);

			if (isScoring)
			{
				number = item.twoCount > 0 ? ("" + item.twoCount) : "-";
				GameDialog.addTextCell(this, row, number);
			}
			number = item.oneCount > 0 ? ("" + item.oneCount) : "-";
			GameDialog.addTextCell(this, row, number);

			if (noTitle)
			{
				number = item.sharedCount > 0 ? ("" + item.sharedCount) : "-";
				GameDialog.addTextCell(this, row, number);
			}

			table.addView(row, new TableLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}

		TextView scoresView = (TextView) p.findViewById(R.id.scores);
		StringBuilder sb = new StringBuilder();
		sb.append(game.resources.getString(R.string.term_stats_scores));
		sb.append(": ");

		int score = 0;

		// Sums over the entries map, not the counters list used for the table. A slot with any
		// zeroCount adds 1000 for each step of slot above 1. Any played counts add 2×slot per
		// zeroCount and 1×slot per twoCount. Example: slot 3, zeroCount 2, twoCount 1 gives 2000 +
		// 12 + 3 = 2015.
		for (CounterStats s : game.getStats().entries.values())
		{
			if (s.zeroCount > 0)
			{
				score += 1000 * Math.max(0, s.slot - 1);
			}
			if (s.zeroCount + s.oneCount + s.twoCount > 0)
			{
				score += 2 * s.zeroCount * s.slot;
				score += s.twoCount * s.slot;
			}
		}

		sb.append(score);
		scoresView.setText(sb.toString());
		Button btnReset = (Button) p.findViewById(R.id.dialogButtonReset);

		btnReset.setOnClickListener(new ActionClickListener(this, game, p, 0));

		Button btnCancel = (Button) p.findViewById(R.id.dialogButtonCancel);

		btnCancel.setOnClickListener(new ViewClickListener2(p, 23));

		p.show();
	}

	public abstract void openMenu();

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// A subclass may assign its own helper before this point; otherwise a default one is
		// created here.
		if (signInHelper == null)
		{
			signInHelper = new SignInHelper();
		}

		signInHelper.setup(this, this, serverKey);
	}

	/**
	 * Returns true if the SHA digest of any signing certificate of this package equals the given
	 * hash. Only the first digest-length bytes of hash are compared, so a longer input matches on
	 * its prefix. A shorter input throws inside the loop; that exception, like any lookup failure,
	 * is caught and yields false.
	 */
	public final boolean verifySignature(byte[] hash)
	{
		try
		{
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);

			for (Signature signature : info.signatures)
			{
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());

				byte[] actualHash = md.digest();
				boolean isMatched = true;
				for (int k = 0; k < actualHash.length; k++)
				{
					if (actualHash[k] != hash[k])
					{
						isMatched = false;
						break;
					}
				}
				if (isMatched)
				{
					return true;
				}
			}
		}
		catch (Exception ignore)
		{
		}

		return false;
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu)
	{
		// Shows the app's own menu instead; returning false keeps the platform options menu from
		// being displayed.
		openMenu();
		return false;
	}

	public abstract void refreshView();

	/**
	 * Call when your Activity becomes visible.
	 */
	@Override
	public void onStart()
	{
		super.onStart();
		// The order of the checks matters: the helper must exist and be configured before
		// checkSignIn runs, since checkSignIn can sign out as a side effect. getCurrentUser is
		// consulted last.
		if (signInHelper != null && signInHelper.isConfigured() && checkSignIn() && getCurrentUser() == null)
		{
			signInHelper.createGuestOnlineUser();
		}
	}

	public final void shareApp()
	{
		try
		{
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, game.resources.getString(R.string.app_name));
			// The message is the localized invitation, a blank line, then the store link for this
			// package; failures are only logged.
			intent.putExtra(Intent.EXTRA_TEXT, game.resources.getString(R.string.term_text_try_app) + "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
			startActivity(Intent.createChooser(intent, game.resources.getString(R.string.term_menu_recommend_friend)));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public abstract PlayerInfo getCurrentUser();

	/**
	 * Returns true only when the helper is configured and signed in, the mode is not None, and a
	 * current user exists. A signed-in session that fails either of the last two conditions is
	 * signed out before returning false, so calling this can end the session.
	 */
	public final boolean checkSignIn()
	{
		if (signInHelper.isConfigured() && signInHelper.isSignedIn())
		{
			if (signInHelper.getSignInMode() == SignInMode.None)
			{
				signInHelper.signOut();
				return false;
			}
			else if (getCurrentUser() == null)
			{
				signInHelper.signOut();
				return false;
			}
		}
		else
		{
			return false;
		}
		return true;
	}

	@SuppressWarnings("ResultOfMethodCallIgnored")
	public void shareScreenshot(View view)
	{
		String screenshotPath;
		// Returns without doing anything if external storage is not mounted.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			screenshotPath = Environment.getExternalStorageDirectory() + "/screenshots";
		}
		else
		{
			return;
		}

		File path = new File(screenshotPath);
		if (!path.exists())
		{
			path.mkdir();
		}

		view.setDrawingCacheEnabled(true);
		view.buildDrawingCache(true);
		Bitmap bm = view.getDrawingCache();
		// The file name is fixed, so each share overwrites the previous screenshot in the same
		// folder.
		File f = new File(path + "/Solved!.jpg");
		FileOutputStream fos = null;
		try
		{
			f.createNewFile();
			fos = new FileOutputStream(f);
			Bitmap whole = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight());

			// The share chooser opens only if JPEG compression at quality 100 succeeds. The stream
			// is flushed and closed either way, and the finally block closes it again after an
			// exception.
			if (whole.compress(Bitmap.CompressFormat.JPEG, 100, fos))
			{
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/jpeg");
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(screenshotPath + "/Solved!.jpg")));
				startActivity(Intent.createChooser(intent, game.resources.getString(R.string.term_menu_recommend_friend)));
			}

			fos.flush();
			fos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (fos != null)
			{
				try { fos.close(); } catch (Exception ignore) {}
			}
		}
		// Runs after success or after a caught exception, releasing the drawing cache built above.
		view.destroyDrawingCache();
	}

	@Override
	public void onDestroy()
	{
		// Each destruction of the activity ends the sign-in session before the framework teardown
		// runs.
		signInHelper.signOut();
		super.onDestroy();
	}
}
