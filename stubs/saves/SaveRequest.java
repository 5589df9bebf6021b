// Stand-in for Play Games Services v2: a snapshot commit request.
package saves;

public class SaveRequest {
    public boolean retried;
}
