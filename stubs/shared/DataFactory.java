// Stand-in for media3 DataSource.Factory (release-build name).
package shared;

public interface DataFactory {
    DataReader createDataSource();
}
