// Stand-in for myTarget SDK: EnvironmentParamsDataProvider, members its callers use.
package ads;

public class EnvironmentParamsDataProvider {
}
