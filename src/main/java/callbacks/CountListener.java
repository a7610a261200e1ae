/*
 * Single-method, so a host can supply it as a lambda.
 */
package callbacks;

/**
 * Called by the verse adapter with the number of verses pinned (selected) after each tap.
 */
public interface CountListener {
    void invoke(Integer count);
}
