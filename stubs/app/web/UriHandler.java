// Stand-in for myTarget SDK: UriHandler, members its callers use.
package app.web;

public class UriHandler {
}
