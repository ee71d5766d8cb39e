// Stand-in replacement for the outside navigation library "architect" (mortar-architect), written from
// this project's callers.
package architect;

/**
 * Direction of a change of screen. This navigator does not animate, so it is only a hint.
 */
public enum ViewTransitionDirection {
    FORWARD,
    BACKWARD,
    REPLACE
}
