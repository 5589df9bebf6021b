/*
 * Abstract Activity base with no members of its own; subclasses get plain Activity behaviour.
 */
package elmelio.ui.games;

import android.app.Activity;

public abstract class BaseActivity extends Activity {
}
