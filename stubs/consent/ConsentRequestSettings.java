// Stand-in for Google UMP consent SDK: ConsentRequestParameters.
package consent;

public class ConsentRequestSettings {
}
