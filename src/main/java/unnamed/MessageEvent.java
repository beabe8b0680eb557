package unnamed;

/**
 * An EventBus event: what happened and what it carries.
 */
public class MessageEvent {

    public String action;
    /**
     * May be null, as for "FINISH_ACTIVITY"; the action decides its type.
     */
    public Object data;

    public MessageEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }
}
