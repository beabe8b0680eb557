package unnamed;

/**
 * Stand-in for the native ad object that may sit in the sort list.
 */
public class hz {
}
