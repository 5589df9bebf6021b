// Stand-in for ExoPlayer's ParsingLoadable: the data type it loads and the parsed result.
package o2;

public class ParsingTask implements LoadTask {
    public int dataType;
    public Object result;
}
