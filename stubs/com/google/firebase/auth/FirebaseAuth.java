// Stand-in for Firebase Auth: FirebaseAuth. Anonymous sign-in gives a user with a generated uid;
// credential sign-in fails as unavailable.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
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
        TaskImpl<Object> task = new TaskImpl<>();
        task.complete(null, new network.NetworkException("Credential sign-in is not available."), false);
        return task;
    }

    public void signOut() {
        setCurrentUser(null);
    }
}
