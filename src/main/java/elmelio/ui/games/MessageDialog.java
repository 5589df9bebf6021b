/*
 * Untitled dialog that fills a chosen layout with a title, a message and an OK button, plus static
 * helpers that build and show common message boxes. The style field picks the behaviour of show
 * and setTitle. The layout constructors leave style at 1, which fills the layout's own title view
 * and handles full-screen mode; the two-argument constructor can set any other style. The static
 * randomness and animationType fields are shared settings read by describeRandomness and show.
 */
package elmelio.ui.games;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import ads.ViewClickListener2;

import util.BoardRules;

import strings.HtmlBuilder;

import app.timer.ResultCallback;

import elmelio.narde.NardeAppActivity;
import elmelio.narde.R;
import elmelio.ui.zalnovio.GameState;

public class MessageDialog extends Dialog {
	//region Fields
	public static int randomness;
	/**
	 * Only the value 2 turns on the slide window animation in show.
	 */
	public static int animationType = 1;
	//endregion

	//region Constructor
	public MessageDialog(Context context) {
		// The default layout is the single-button box on the message box background.
		this(context, R.layout.single_button_dialog, R.drawable.message_box);
	}

	public MessageDialog(Context context, int layoutId, int backgroundResourceId) {
		super(context);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(layoutId);
		// A zero or negative id keeps the theme's window background.
		if (backgroundResourceId > 0) {
			this.getWindow().setBackgroundDrawableResource(backgroundResourceId);
		}
	}
	//endregion

	//region Protected & Public
	public static Spanned describeRandomness(GameState game) {
		// Builds the HTML "title: <B>name</B>" and parses it so the setting name shows in bold.
		// Values 1 to 5 pick a named mode, with 4 using the literal Freedom; any other value,
		// including the initial 0, gives the default mode.
		String title = game.resources.getString(R.string.term_settings_randomness);
		String description = null;
		switch (randomness) {
			case 1:
				description = HtmlBuilder.concat(title, ": <B>")
						.append(game.resources.getString(R.string.term_settings_random_simple)).append("</B>").toString();
				break;
			case 2:
				description = HtmlBuilder.concat(title, ": <B>")
						.append(game.resources.getString(R.string.term_settings_random_mersenne)).append("</B>").toString();
				break;
			case 3:
				description = HtmlBuilder.concat(title, ": <B>")
						.append(game.resources.getString(R.string.term_settings_random_mersenne_balanced)).append("</B>").toString();
				break;
			case 4:
				description = title + ": <B>Freedom</B>";
				break;
			case 5:
				description = HtmlBuilder.concat(title, ": <B>")
						.append(game.resources.getString(R.string.term_settings_random_manual)).append("</B>").toString();
				break;
			default:
				description = HtmlBuilder.concat(title, ": <B>")
						.append(game.resources.getString(R.string.term_settings_random_default)).append("</B>").toString();
				break;
		}
		return Html.fromHtml(description);
	}

	public static boolean isTapInside(View view, MotionEvent event) {
		// Action 1 is ACTION_UP, so only a finger lift counts; downs and moves return false.
		if (event.getAction() != 1) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		int width = view.getWidth();
		int height = view.getHeight();
		// Coordinates are view-local and the bounds are inclusive: on a 100x40 view a lift at x
		// 100, y 0 counts, but x 100.5 does not.
		return x >= 0.0f && x <= ((float) width) && y >= 0.0f && y <= ((float) height);
	}

	public static void showMessage(Context context, int headerResourceId, int messageResourceId, int okButtonResourceId) {
		MessageDialog dialog = new MessageDialog(context);
		// Uncentred text; the OK button has no callback, so it only closes the box.
		dialog.setTitleAndMessage(headerResourceId, messageResourceId, false);
		dialog.setOkButton(okButtonResourceId, null);
		showDialog(context, dialog);
	}

	public static void showMessageWithButton(Context context, String header, String message, String message2) {
		MessageDialog dialog = new MessageDialog(context);
		// Note the order: message becomes the body and header the title, while message2 labels the
		// button.
		dialog.setTitleAndText(message, header);
		// Mode 1 dismisses on a release inside the button and runs no callback.
		DialogTouchListener listener = new DialogTouchListener(dialog, null, 1);
		Button okButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		okButton.setText(message2);
		okButton.setOnTouchListener(listener);
		showDialog(context, dialog);
	}

	public static void showGameDescription(NardeAppActivity activity, String title, Spanned description) {
		// Style 2 sends show to its plain branch, which skips full-screen handling and animation.
		MessageDialog dialog = new MessageDialog(activity, 2);
		// Android requires the feature request to come before setContentView.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.game_description_dialog);
		dialog.getWindow().setBackgroundDrawableResource(R.drawable.bkg_control_box);
		// A null title leaves the layout's own header text.
		if (title != null) {
			TextView header = (TextView) dialog.findViewById(R.id.title);
			header.setText(title);
		}
		TextView descriptionBoxView = (TextView) dialog.findViewById(R.id.description);
		descriptionBoxView.setText(description);
		Button okButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
		okButton.setOnClickListener(new ViewClickListener2(dialog, 27));
		// Shown directly, without the finishing-activity check in showDialog.
		dialog.show();
	}

	public static void showDialog(Context context, MessageDialog dialog) {
		// A finishing activity gets no dialog, so no window is attached to an activity that is
		// going away; other contexts show the dialog unconditionally.
		if (context instanceof Activity) {
			if (!((Activity) context).isFinishing()) {
				dialog.show();
				return;
			}
			return;
		}
		dialog.show();
	}

	public void setOkButton(int messageId, ResultCallback callback) {
		// Uses touch, not click: the box closes on a release inside the button, then the optional
		// callback receives this dialog.
		DialogTouchListener listener = new DialogTouchListener(this, callback, 1);
		Button okButton = (Button) findViewById(R.id.dialogButtonOK);
		okButton.setText(messageId);
		okButton.setOnTouchListener(listener);
	}

	public void setTitleAndMessage(int titleId, int messageId, boolean center) {
		TextView headerView = (TextView) findViewById(R.id.title);
		headerView.setText(titleId);
		// center applies to both views; false keeps the layout's gravity.
		if (center) {
			headerView.setGravity(Gravity.CENTER);
		}
		TextView messageView = (TextView) findViewById(R.id.message);
		messageView.setText(messageId);
		if (center) {
			messageView.setGravity(Gravity.CENTER);
		}
	}

	public void setTitleAndText(CharSequence messageBoxText, String headerViewText) {
		TextView headerView = (TextView) findViewById(R.id.title);
		headerView.setText(headerViewText);
		TextView messageView = (TextView) findViewById(R.id.message);
		messageView.setText(messageBoxText);
		// Text over 260 characters drops to 11 dip so long bodies fit: 261 characters shrink, 260
		// keep the layout size, and null is left alone.
		if (messageBoxText != null && messageBoxText.length() > 260) {
			messageView.setTextSize(1, (float) 11.0d);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Both branches run the same step: Dialog's own onCreate.
		switch (style) {
			case 1:
				super.onCreate(savedInstanceState);
				return;
			default:
				super.onCreate(savedInstanceState);
				return;
		}
	}

	@Override
	public void setTitle(int titleId) {
		// Style 1 writes into the layout's title view; other styles use Dialog's own title.
		switch (style) {
			case 1:
				((TextView) findViewById(R.id.title)).setText(titleId);
				return;
			default:
				super.setTitle(titleId);
				return;
		}
	}

	/**
	 * Leaves the content view and window features to the caller, whereas the layout constructors
	 * get style 1 from the field initializer.
	 */
	public MessageDialog(Context activity, int style) {
		super(activity);
		this.style = style;
	}

	@Override
	public void show() {
		// Styles 0 and 1 differ only in that style 1 also animates when not full screen.
		switch (this.style) {
			case 0:
				if (!BoardRules.fullScreen) {
					super.show();
				} else {
					// keep the dialog unfocusable while showing so the system bars stay hidden
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
					BoardRules.hideSystemUi(this.getWindow());
					if (animationType == 2) {
						getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnimation;
						BoardRules.applyAnimation(this);
					}
					super.show();
					// Clearing FLAG_NOT_FOCUSABLE after showing lets the dialog take input again.
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
				}
				return;
			case 1:
				if (!BoardRules.fullScreen) {
					if (animationType == 2) {
						getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnimation;
						BoardRules.applyAnimation(this);
					}
					super.show();
				} else {
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
					BoardRules.hideSystemUi(this.getWindow());
					if (animationType == 2) {
						getWindow().getAttributes().windowAnimations = R.style.DialogSlideAnimation;
						BoardRules.applyAnimation(this);
					}
					super.show();
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
				}
				return;
			default:
				super.show();
				return;
		}
	}

	//endregion
	public int style = 1;
}
