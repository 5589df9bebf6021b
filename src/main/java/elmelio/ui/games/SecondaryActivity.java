package elmelio.ui.games;

import android.app.Activity;

/**
 * Started by ActionClickListener after it saves a GameRecord.
 */
public abstract class SecondaryActivity extends Activity {
}
