// Stand-in for Google Datatransport: EventInternal, an encoded event.
package services;

public class EncodedPayload {
}
