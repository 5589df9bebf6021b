/*
 * Single-method contract that turns an AdMetadataParser into a long result.
 */
package app.zalnovio;

import ads.AdMetadataParser;

public interface Evaluator {

    public long evaluate(AdMetadataParser placer);

}
