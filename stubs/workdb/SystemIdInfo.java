// Stand-in for WorkManager's SystemIdInfo row: a work spec id and its system job id.
package workdb;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
