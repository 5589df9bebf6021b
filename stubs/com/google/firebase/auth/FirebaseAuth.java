// Stand-in for Firebase Auth: FirebaseAuth. Anonymous sign-in gives a user with a generated uid;
// a Google or Play Games credential signs in the one stand-in account: a user named "Player",
// whose uid is generated at its first sign-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.IdToken;
import com.google.firebase.auth.internal.UserInfo;
import com.google.firebase.auth.internal.zzh;
import com.google.firebase.auth.internal.zzn;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.auth.ListenerRegistration;
import app.tasks.TaskImpl;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public final app.CloudApp a_4;
    // Id token listeners (unused), auth state listeners, and pending errors.
    public final List<Object> b = new ArrayList<>();
    public final CopyOnWriteArrayList<ListenerRegistration> c = new CopyOnWriteArrayList<>();
    public final List<Object> d = new ArrayList<>();
    public final qb.AuthBackend e = new qb.AuthBackend();
    public final String h_4 = null;
    private FirebaseUser currentUser;
    private zzn account;

    private FirebaseAuth(app.CloudApp app) {
        this.a_4 = app;
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null)
            instance = new FirebaseAuth(app.CloudApp.getDefault());
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void setCurrentUser(FirebaseUser user) {
        currentUser = user;
    }

    public Task signInWithCredential(Object credential) {
        synchronized (this) {
            if (account == null) {
                String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
                account = new zzn(new IdToken(UUID.randomUUID().toString()), new UserInfo(uid, "Player", null), false);
            }
            currentUser = account;
        }
        TaskImpl<Object> task = new TaskImpl<>();
        task.complete(new zzh(account), null, false);
        return task;
    }

    public void signOut() {
        setCurrentUser(null);
    }
}
