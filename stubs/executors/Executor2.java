// Stand-in for Google Datatransport: the uploader's executor. Nothing is reported: submitted uploads are dropped.
package executors;

public class Executor2 implements uploads.Uploader {
    public void submit(Runnable upload) {
    }
}
