package nn;

/**
 * One layer pair of the network: inputs x hidden weights, then hidden x 5 output weights, in one
 * array as load gives them.
 */
public final class WeightMatrix {
    public final int inputs;
    public final int hidden;
    public final float[] weights;

    public WeightMatrix(int inputs, int hidden) {
        this.inputs = inputs;
        this.hidden = hidden;
        this.weights = new float[inputs * hidden + hidden * 5];
    }

    public void load(float[] values) {
        System.arraycopy(values, 0, weights, 0, Math.min(values.length, weights.length));
    }

    /** The five output probabilities (sigmoid units) for the inputs. */
    public float[] apply(float[] in) {
        float[] out = new float[5];
        int outputBase = inputs * hidden;
        for (int h = 0; h < hidden; h++) {
            float sum = 0;
            for (int i = 0; i < inputs; i++) {
                sum += in[i] * weights[i * hidden + h];
            }
            float unit = sigmoid(sum);
            for (int o = 0; o < 5; o++) {
                out[o] += unit * weights[outputBase + h * 5 + o];
            }
        }
        for (int o = 0; o < 5; o++) {
            out[o] = sigmoid(out[o]);
        }
        return out;
    }

    private static float sigmoid(float x) {
        return (float) (1.0 / (1.0 + Math.exp(-x)));
    }
}
