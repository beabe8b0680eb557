package unnamed;

/**
 * The screen that hosts a sortable photo list.
 */
public interface SortListener {
}
