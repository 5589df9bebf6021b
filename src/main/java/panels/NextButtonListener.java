package panels;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import elmelio.ui.ChartExView;

import model.GamePosition;

/**
 * "Next" in the stats dialog: shows the following page, after the last the first again. The
 * reset button is offered only on the highlighted page when the dialog marks one.
 */
public final class NextButtonListener implements View.OnClickListener {
    public final GamePosition pages;
    public final TableLayout table;
    public final ChartExView graph;
    public final boolean marked;
    public final Button resetButton;
    public final TextView message;

    public NextButtonListener(GamePosition pages, TableLayout table, ChartExView graph, boolean marked, Button resetButton, TextView message) {
        this.pages = pages;
        this.table = table;
        this.graph = graph;
        this.marked = marked;
        this.resetButton = resetButton;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        java.util.ArrayList rows = (java.util.ArrayList) pages.rows;
        pages.index = (pages.index + 1) % rows.size();
        pages.current = (StatsRow) rows.get(pages.index);
        pages.render(table, graph);
        if (marked) {
            resetButton.setVisibility(pages.current.highlighted ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
