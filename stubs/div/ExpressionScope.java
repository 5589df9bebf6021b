// Stand-in for a DivKit expression scope type (release name div.ExpressionScope); the app only names it.
package div;

public final class ExpressionScope {
}
