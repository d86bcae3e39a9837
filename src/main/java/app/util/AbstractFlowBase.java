/*
 * Abstract FlowBase subclass whose constructor only calls the parent's no-argument constructor.
 */
package app.util;

public abstract class AbstractFlowBase extends FlowBase {

    public AbstractFlowBase() {
        super();
    }
}
