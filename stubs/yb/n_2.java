// Stand-in for Firebase Realtime Database: Repo (release-build name). One in-memory tree for the
// process; listeners registered on a path hear of its value or its children on the main looper.
package yb;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import snapshot.Node;

public class n_2 {
    public static final int VALUE = 0, CHILD_ADDED = 1, CHILD_CHANGED = 2, CHILD_REMOVED = 3;

    // Receives the events of a registration: the value (key of the path) or a child's change.
    public interface Listener {
        /**
         * There is no cancelled or error event here, unlike Firebase listeners, which also get
         * onCancelled.
         */
        void onEvent(int type, Node node);
    }

    private static final class Registration {
        final String path;
        final boolean children;
        final Object owner;
        final Listener listener;
        Object last;
        boolean delivered;

        Registration(String path, boolean children, Object owner, Listener listener) {
            this.path = path;
            this.children = children;
            this.owner = owner;
            this.listener = listener;
        }
    }

    public static final n_2 INSTANCE = new n_2();

    private final Map<String, Object> root = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static String[] split(String path) {
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/"))
            if (!p.isEmpty())
                parts.add(p);
        return parts.toArray(new String[0]);
    }

    public static String join(String path, String child) {
        String joined = path + "/" + child;
        return String.join("/", split(joined));
    }

    public static String lastKey(String path) {
        String[] parts = split(path);
        return parts.length == 0 ? null : parts[parts.length - 1];
    }

    public synchronized Object read(String path) {
        Object node = root;
        for (String p : split(path)) {
            if (!(node instanceof Map))
                return null;
            node = ((Map<?, ?>) node).get(p);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    public void write(String path, Object value) {
        Object data = toData(value);
        synchronized (this) {
            String[] parts = split(path);
            if (parts.length == 0) {
                root.clear();
                if (data instanceof Map)
                    root.putAll((Map<String, Object>) data);
            } else {
                Map<String, Object> node = root;
                List<Map<String, Object>> trail = new ArrayList<>();
                for (int i = 0; i < parts.length - 1; i++) {
                    trail.add(node);
                    Object next = node.get(parts[i]);
                    if (!(next instanceof Map)) {
                        next = new HashMap<String, Object>();
                        node.put(parts[i], next);
                    }
                    node = (Map<String, Object>) next;
                }
                if (data == null)
                    node.remove(parts[parts.length - 1]);
                else
                    node.put(parts[parts.length - 1], data);
                // Nodes left without children disappear, as in the database.
                for (int i = parts.length - 2; i >= 0 && node.isEmpty(); i--) {
                    Map<String, Object> parent = trail.get(i);
                    parent.remove(parts[i]);
                    node = parent;
                }
            }
        }
        changed(path);
    }

    public void listen(String path, boolean children, Object owner, Listener listener) {
        final Registration r = new Registration(String.join("/", split(path)), children, owner, listener);
        synchronized (this) {
            registrations.add(r);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                deliver(r);
            }
        });
    }

    public synchronized void unlisten(Object owner) {
        for (int i = registrations.size() - 1; i >= 0; i--)
            if (registrations.get(i).owner == owner)
                registrations.remove(i);
    }

    private void changed(String path) {
        String changed = String.join("/", split(path));
        List<Registration> affected = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations)
                if (r.path.isEmpty() || changed.isEmpty() || r.path.equals(changed)
                        || changed.startsWith(r.path + "/") || r.path.startsWith(changed + "/"))
                    affected.add(r);
        }
        for (final Registration r : affected)
            main.post(new Runnable() {
                @Override
                public void run() {
                    deliver(r);
                }
            });
    }

    private void deliver(Registration r) {
        Object now;
        Object before;
        boolean first;
        synchronized (this) {
            if (!registrations.contains(r))
                return;
            now = read(r.path);
            before = r.last;
            first = !r.delivered;
            r.last = now;
            r.delivered = true;
        }
        String key = lastKey(r.path);
        if (!r.children) {
            if (first || (before == null ? now != null : !before.equals(now)))
                r.listener.onEvent(VALUE, new Node(key, now));
            return;
        }
        // Only removed, added and changed events come, without a previous child name; Firebase's
        // ChildEventListener also hears of moved children.
        Map<?, ?> old = before instanceof Map ? (Map<?, ?>) before : new HashMap<>();
        Map<?, ?> cur = now instanceof Map ? (Map<?, ?>) now : new HashMap<>();
        for (Map.Entry<?, ?> e : old.entrySet())
            if (!cur.containsKey(e.getKey()))
                r.listener.onEvent(CHILD_REMOVED, new Node((String) e.getKey(), e.getValue()));
        for (Map.Entry<?, ?> e : cur.entrySet()) {
            if (!old.containsKey(e.getKey()))
                r.listener.onEvent(CHILD_ADDED, new Node((String) e.getKey(), e.getValue()));
            else if (!old.get(e.getKey()).equals(e.getValue()))
                r.listener.onEvent(CHILD_CHANGED, new Node((String) e.getKey(), e.getValue()));
        }
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map))
            return node;
        // Children in key order, as the database hands them (push keys rise with time).
        Map<String, Object> out = new TreeMap<>();
        // Plain string order puts "10" before "2"; Firebase sorts keys that parse as integers
        // numerically, ahead of all other keys.
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet())
            out.put((String) e.getKey(), copy(e.getValue()));
        return out;
    }

    // Turns a written value into database data: numbers as Long or Double, maps and the public
    // fields of objects as child nodes.
    public static Object toData(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean)
            return value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte)
            return ((Number) value).longValue();
        if (value instanceof Number)
            return ((Number) value).doubleValue();
        Map<String, Object> out = new HashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = toData(e.getValue());
                if (v != null)
                    out.put(String.valueOf(e.getKey()), v);
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object v = toData(list.get(i));
                if (v != null)
                    out.put(String.valueOf(i), v);
            }
        } else {
            // Only public non-static fields become children; Firebase's class mapper also reads
            // public getters and honors annotations such as @Exclude.
            for (Field f : value.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers()))
                    continue;
                try {
                    Object v = toData(f.get(value));
                    if (v != null)
                        out.put(f.getName(), v);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return out.isEmpty() ? null : out;
    }
}
