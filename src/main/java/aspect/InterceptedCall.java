package aspect;

/**
 * The intercepted method call a FlowControl holds on to.
 */
public interface InterceptedCall {
}
