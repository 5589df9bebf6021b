// Stand-in for Google Datatransport: the backend registry.
package services;

public class ContextHolder {
}
