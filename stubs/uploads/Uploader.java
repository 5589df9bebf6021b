// Stand-in for Google Datatransport: Uploader.
package uploads;

public interface Uploader {
}
