// Stand-in for Google Mobile Ads' listener of an intent launch's result (release name b8.k_2):
// launched or not (zza), or a result code (zzb).
package b8;

public interface k_2 {
    void zza(boolean launched);

    void zzb(int code);
}
