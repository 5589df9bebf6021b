package eval;

import ads.AdMetadataParser;

/**
 * Values a position for its side to move; higher is better.
 */
public interface PositionEvaluator {
    long evaluate(AdMetadataParser position);
}
