// Stand-in for Play services Tasks: OnSuccessListener.
package ha;

public interface f_2 {
    void onSuccess(Object result);
}
