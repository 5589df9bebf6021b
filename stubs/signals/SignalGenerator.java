// Stand-in for Google Mobile Ads' signal generator (release name signals.SignalGenerator).
package signals;

public class SignalGenerator {
    public Object eventManager;
    public Object requestInfo;
}
