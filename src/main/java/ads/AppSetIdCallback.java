/*
 * Receives a result carrying an id and a scope. It persists whichever of the two differs from the
 * value captured at construction, writing it both to SharedPreferences and to the owner's store
 * under "asid" or "asis".
 */
package ads;

public final class AppSetIdCallback implements ha.f_2 {

    public final ads.AppSetIdProvider owner;
    public final int scope;
    public final ads.TaggedWrapper prefs;
    public final String storedId;

    public AppSetIdCallback(ads.AppSetIdProvider owner, int scope, ads.TaggedWrapper prefs, String storedId) {
        this.owner = owner;
        this.scope = scope;
        this.prefs = prefs;
        this.storedId = storedId;
    }

    @Override
    public final void onSuccess(Object value) {
        ads.DataStore store = this.owner;
        n8.b_2 result = (n8.b_2)value;

        // Fails fast with a NullPointerException when owner is null.
        store.getClass();

        int scope = result.b;
        int oldScope = this.scope;

        ads.TaggedWrapper prefs = this.prefs;

        // Example: constructed with scope 1, a result with scope 2 writes int 2 to prefs and "2"
        // to the store; equal scopes write nothing.
        if (scope != oldScope) {
            try {
                android.content.SharedPreferences.Editor editor = ((android.content.SharedPreferences)prefs.value).edit();
                editor.putInt("asis", scope);
                // commit() writes synchronously, and a failure is only logged, so the store update
                // below still runs.
                editor.commit();
            }
            catch (Throwable e) {
                logging.Logger2.error("PrefsCache exception - " + e);
            }

            logging.Logger2.info("AppSetIdProvider: new scope value has been received: " + scope);
            store.putValue("asis", String.valueOf(scope));
        }

        String value2 = result.a;
        String storedId = this.storedId;

        // A null storedId never equals the result, so the id is written.
        if (!value2.equals(storedId)) {
            prefs.putPref("asid", value2);
            store.putValue("asid", value2);

            logging.Logger2.info("AppSetIdProvider: new id value has been received: " + value2);
        }
    }
}
