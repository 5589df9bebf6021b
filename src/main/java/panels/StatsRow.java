package panels;

import java.util.ArrayList;

import model.GamePosition;

/**
 * One page of the stats dialog: a table, or values drawn as a chart.
 */
public final class StatsRow {
    public boolean highlighted;
    public ArrayList values;
    public GamePosition table;
}
