package unnamed;

/**
 * An adapter whose rows can be reordered.
 */
public interface SortableAdapter {
}
