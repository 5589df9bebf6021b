package model;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

import elmelio.ui.ChartExView;

import panels.StatsRow;

/**
 * A stats table (a header line and rows of texts) or, built with kind 11, the pager of the stats
 * dialog: its rows are StatsRow pages, current is the one shown.
 */
public final class GamePosition {
    public final int kind;
    public Object rows;
    public StatsRow current;
    public int index;
    public ArrayList header;

    public GamePosition(int kind, byte marker) {
        this.kind = kind;
    }

    public GamePosition(int kind, int columns) {
        this.kind = kind;
        this.rows = new ArrayList();
    }

    public void addHeader(ArrayList line) {
        this.header = line;
    }

    public void addRow(ArrayList line) {
        ((ArrayList) this.rows).add(line);
    }

    // Shows the current page: its table, or its values as a chart.
    public void render(TableLayout table, ChartExView graph) {
        StatsRow page = this.current;
        if (page.table != null) {
            graph.setVisibility(View.GONE);
            table.setVisibility(View.VISIBLE);
            page.table.fill(table);
        } else {
            table.setVisibility(View.GONE);
            graph.setVisibility(View.VISIBLE);
            graph.setValues(page.values);
        }
    }

    // Writes the header and the rows into the table view, one cell per text.
    public void fill(TableLayout table) {
        table.removeAllViews();
        if (this.header != null) {
            table.addView(row(table, this.header));
        }
        for (Object line : (ArrayList) this.rows) {
            table.addView(row(table, (ArrayList) line));
        }
    }

    private static TableRow row(TableLayout table, ArrayList line) {
        TableRow row = new TableRow(table.getContext());
        for (Object cell : line) {
            TextView text = new TextView(table.getContext());
            text.setText(String.valueOf(cell));
            text.setPadding(8, 2, 8, 2);
            row.addView(text);
        }
        return row;
    }

    // The table as text, a line per row with tab-separated cells.
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.header != null) {
            line(sb, this.header);
        }
        if (this.rows instanceof ArrayList && this.kind != 11) {
            for (Object line : (ArrayList) this.rows) {
                line(sb, (ArrayList) line);
            }
        }
        return sb.toString();
    }

    private static void line(StringBuilder sb, ArrayList cells) {
        for (int i = 0; i < cells.size(); i++) {
            sb.append(i == 0 ? "" : "\t").append(cells.get(i));
        }
        sb.append('\n');
    }
}
