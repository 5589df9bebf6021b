package online;

/**
 * The screen that the sign-in helper reports to; the helper reaches its game through it.
 */
public interface SignInListener {
}
