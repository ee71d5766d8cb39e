// Stand-in replacement for the outside navigation library "architect" (mortar-architect), written from
// this project's callers.
package architect;

/**
 * Implemented by a presenter that wants the result handed to {@link Navigator#back(Object)} by the
 * screen or modal above it.
 *
 * @param <T> The type of the result.
 */
public interface ReceivesResult<T> {

    void onReceivedResult(T result);
}
