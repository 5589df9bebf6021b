/*
 * Callback contract that receives an AdEventListener and a string result.
 */
package ads;

import app.holder2.AdEventListener;

public interface AppSetIdCallback2
{
    void onResult(AdEventListener listener, String asid);
}
