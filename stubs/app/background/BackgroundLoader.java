// Stand-in for Google Mobile Ads' overlay background loader (release name app.background.BackgroundLoader).
package app.background;

public class BackgroundLoader {
    public Object owner;
}
