/*
 * FlowControlTest shows that a FlowControl with no strategy set lets no request through.
 */
package flowcontrol;

/**
 * How a FlowControl thins repeated requests: pass the first of each interval, pass the last of
 * each interval, or pass one only after the requests stop for an interval.
 */
public enum FlowControlStrategy {
    throttleFirst,
    throttleLast,
    debounce
}
