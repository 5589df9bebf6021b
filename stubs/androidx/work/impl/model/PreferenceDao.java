// Stand-in for WorkManager's PreferenceDao: long values by key in the Preference table.
package androidx.work.impl.model;

import workmodel.PreferenceEntry;

public interface PreferenceDao {
    Long getLongValue(String key);

    void insertPreference(PreferenceEntry preference);
}
