package model;

import ads.AdMetadataParser;

import app.dispatch.TaskHandler;

import eval.PositionEvaluator;

import nn.WeightMatrix;

/**
 * The level-8 evaluator: firstLayer rates positions with contact (248 inputs), secondLayer races
 * (224 inputs). The indexes hold each side's counts along its own way to bearing off (24 = off),
 * the values the inputs of the last evaluation.
 */
public final class NeuralNetwork implements PositionEvaluator {
    public int[] firstIndexes;
    public int[] secondIndexes;
    public WeightMatrix firstLayer;
    public WeightMatrix secondLayer;
    public float[] firstValues;
    public float[] secondValues;
    public boolean race;

    /** Equity for the side to move, in millionths: win minus loss, with the marses. */
    @Override
    public long evaluate(AdMetadataParser position) {
        order(position.getActiveTrack(), firstIndexes);
        order(position.getInactiveTrack(), secondIndexes);
        float[] in = race ? secondValues : firstValues;
        int units = race ? 4 : 5;
        java.util.Arrays.fill(in, 0);
        int base = 0;
        for (int[] side : new int[][]{firstIndexes, secondIndexes}) {
            for (int step = 0; step < 24; step++) {
                int count = side[step];
                for (int u = 0; u < units - 1; u++) {
                    in[base + u] = count > u ? 1 : 0;
                }
                in[base + units - 1] = count >= units ? (count - units + 1) / 2.0f : 0;
                base += units;
            }
        }
        in[base] = firstIndexes[24] / 15.0f;
        in[base + 1] = secondIndexes[24] / 15.0f;
        float[] out = (race ? secondLayer : firstLayer).apply(in);
        float equity = 2 * out[0] - 1 + out[1] - out[3] + out[2] - out[4];
        return (long) (equity * 1000000);
    }

    /** The side's counts by distance to bearing off, nearest first; slot 24 the borne-off ones. */
    private static void order(TaskHandler side, int[] into) {
        int[] counts = (int[]) side.target;
        for (int point = 0; point < 24; point++) {
            int step = side.flag ? point : (point <= 11 ? point + 12 : point - 12);
            into[step] = counts[point];
        }
        into[24] = counts[24];
    }
}
