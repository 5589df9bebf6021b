/*
 * Checks that ColoredArrayAdapter builds its rows in the colours set on its textColor and
 * backgroundColor fields. A plain row from getView takes only the text colour, and a drop-down row
 * takes the text colour and a ColorDrawable background.
 */
package app.zalnovio.glue;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColoredArrayAdapterTest {
    /** The settings dialog's spinners show their rows in the adapter's colours. */
    @Test
    public void rowsTakeTheTextColourAndDropDownRowsTheBackgroundToo() {
        Application app = RuntimeEnvironment.getApplication();
        // The colours are set on the fields after construction and before any view is built, so
        // each row is made with them.
        ColoredArrayAdapter adapter = new ColoredArrayAdapter(app, android.R.layout.simple_list_item_1,
                Arrays.asList("Level 1", "Level 2"), 0);
        adapter.textColor = Color.WHITE;
        adapter.backgroundColor = Color.BLACK;
        FrameLayout parent = new FrameLayout(app);
        // Position 1 selects the second item, so the row must read "Level 2". A null convertView
        // means no old row is reused.
        TextView row = (TextView) adapter.getView(1, null, parent);
        assertEquals("Level 2", row.getText().toString());
        assertEquals(Color.WHITE, row.getCurrentTextColor());
        TextView drop = (TextView) adapter.getDropDownView(0, null, parent);
        assertEquals(Color.WHITE, drop.getCurrentTextColor());
        // The cast fails the test if the drop-down background is not a plain ColorDrawable.
        assertEquals(Color.BLACK, ((ColorDrawable) drop.getBackground()).getColor());
    }
}
