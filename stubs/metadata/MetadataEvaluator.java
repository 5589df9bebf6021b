// Stand-in for a library evaluator of a parsed value (release-build name).
package metadata;

public interface MetadataEvaluator {
    long evaluate(Object parser);
}
