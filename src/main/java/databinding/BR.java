/*
 * Plain int ids; _all (0) stands for every variable of a binding at once.
 */
package databinding;

/**
 * The binding variable ids, as the data-binding compiler generates them; every module's
 * bindings and mappers use these.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
